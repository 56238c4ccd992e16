/*
 * Wraps a single user object whose only field is a user code string, read through getUser then
 * getUserCode.
 */
package com.obtatix.zhuangjia.javabean;

public class CreditScoreEntity {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private String userCode;

        public String getUserCode() {
            return userCode;
        }
    }
}
