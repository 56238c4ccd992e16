/*
 * Holds a Gson-parsed response whose "obj" array lists audit results, each pairing a sourceCode
 * with an auditStatus and a reason.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SourceErrorListEntity {
    /**
     * Null when the JSON has no "obj" key, because Gson leaves absent fields unset instead of
     * making an empty list.
     */
    @SerializedName("obj")
    public ArrayList<ObjBean> obj;

    public ArrayList<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("reason")
        public String reason;
        @SerializedName("sourceCode")
        public String sourceCode;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getReason() {
            return reason;
        }

        public String getSourceCode() {
            return sourceCode;
        }
    }
}
