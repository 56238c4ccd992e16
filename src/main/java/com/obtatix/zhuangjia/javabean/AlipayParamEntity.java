/*
 * Read-only nested holder: a payObj wrapping an obj, a result string and a message string, with
 * getters only.
 */
package com.obtatix.zhuangjia.javabean;

public class AlipayParamEntity {
    private PayObjBean payObj;

    public PayObjBean getPayObj() {
        return payObj;
    }

    public static class PayObjBean {
        private ObjBean obj;
        private String result;
        private String message;

        public ObjBean getObj() {
            return obj;
        }

        public String getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Declares no fields, so an obj instance carries no data.
         */
        public static class ObjBean {
        }
    }
}
