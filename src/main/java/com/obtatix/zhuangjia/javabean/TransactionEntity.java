/*
 * Parses a Gson response whose "obj" list holds change records, each with a changeMoney amount, a
 * changeType and a createDate, all kept as Strings.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionEntity {
    @SerializedName("obj")
    public List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        /**
         * A JSON number such as 12.5 is stored as "12.5", so totals need parsing.
         */
        @SerializedName("changeMoney")
        public String changeMoney;
        @SerializedName("changeType")
        public String changeType;
        @SerializedName("createDate")
        public String createDate;

        public String getChangeMoney() {
            return changeMoney;
        }

        public String getChangeType() {
            return changeType;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
