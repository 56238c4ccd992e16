/*
 * Wraps a payment object holding result, message and obj as text; getPayObj returns null until
 * filled, and no setters exist.
 */
package com.obtatix.zhuangjia.javabean;

public class AlipayBean {
    private PayObjBean payObj;

    public PayObjBean getPayObj() {
        return payObj;
    }

    public static class PayObjBean {
        private String result;
        private String message;
        private String obj;

        public String getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }

        public String getObj() {
            return obj;
        }
    }
}
