/*
 * Reads a payment response under "payObj": a result string, a message, and an obj block holding
 * nonceStr, partnerId, prepayId, sign and timeStamp. Reaching those values takes getPayObj() then
 * getObj(). Either step can return null when its key is missing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class WeiChatEntity {
    @SerializedName("payObj")
    public PayObjBean payObj;

    public PayObjBean getPayObj() {
        return payObj;
    }

    public static class PayObjBean {
        @SerializedName("message")
        public String message;
        @SerializedName("obj")
        public ObjBean obj;
        @SerializedName("result")
        public String result;

        public String getMessage() {
            return message;
        }

        public ObjBean getObj() {
            return obj;
        }

        public String getResult() {
            return result;
        }

        /**
         * All five values stay strings, so a numeric timeStamp such as 1700000000 is kept as the
         * text "1700000000" rather than a number.
         */
        public static class ObjBean {
            @SerializedName("nonceStr")
            public String nonceStr;
            @SerializedName("partnerId")
            public String partnerId;
            @SerializedName("prepayId")
            public String prepayId;
            @SerializedName("sign")
            public String sign;
            @SerializedName("timeStamp")
            public String timeStamp;

            public String getNonceStr() {
                return nonceStr;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public String getSign() {
                return sign;
            }

            public String getTimeStamp() {
                return timeStamp;
            }
        }
    }
}
