/*
 * Gson model for a response whose payObj object carries three strings: message, obj and result.
 * payObj is null when the key is absent.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

public class HjzAlipayParamEntity {
    @SerializedName("payObj")
    public PayObjBean payObj;

    public PayObjBean getPayObj() {
        return payObj;
    }

    public static class PayObjBean {
        @SerializedName("message")
        public String message;
        @SerializedName("obj")
        public String obj;
        /**
         * result is a string, not a boolean, so it must be compared as text.
         */
        @SerializedName("result")
        public String result;

        public String getMessage() {
            return message;
        }

        public String getObj() {
            return obj;
        }

        public String getResult() {
            return result;
        }
    }
}
