/*
 * Maps a "success" object into SuccessBean, which holds one remark string. Reading it as
 * getSuccess().getRemark() needs a null check, because getSuccess returns null when the key is
 * absent.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class ResonAuditEntity {
    @SerializedName("success")
    public SuccessBean success;

    public SuccessBean getSuccess() {
        return success;
    }

    public static class SuccessBean {
        @SerializedName("remark")
        public String remark;

        public String getRemark() {
            return remark;
        }
    }
}
