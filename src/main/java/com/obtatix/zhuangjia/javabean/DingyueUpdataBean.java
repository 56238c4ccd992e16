/*
 * Wraps one object whose only field is a uid string, read through getObj then getUid.
 */
package com.obtatix.zhuangjia.javabean;

public class DingyueUpdataBean {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String uid;

        public String getUid() {
            return uid;
        }
    }
}
