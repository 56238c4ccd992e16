/*
 * Reads a payment result under "payObj" as two strings, result and message. A boolean or number
 * sent for result arrives as its text, so true becomes "true"; compare it as a string.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class WalletPayResultEntity {
    @SerializedName("payObj")
    public PayObjBean payObj;

    public PayObjBean getPayObj() {
        return payObj;
    }

    public static class PayObjBean {
        @SerializedName("message")
        public String message;
        @SerializedName("result")
        public String result;

        public String getMessage() {
            return message;
        }

        public String getResult() {
            return result;
        }
    }
}
