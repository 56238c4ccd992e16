/*
 * Unwraps a Gson response holding a "user" object into UserBean, whose getters expose account and
 * profile values as Strings. Only sex and userName have setters, so those two can change on a
 * parsed object while the rest keep what Gson read.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class UserEntity {
    @SerializedName("user")
    public UserBean user;

    /**
     * Returns null when the response has no "user" key, so getUser().getUserCode() needs a null
     * check first.
     */
    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        @SerializedName("address")
        public String address;
        @SerializedName("email")
        public String email;
        @SerializedName("headPic")
        public String headPic;
        /**
         * inviteCode and registerInviteCode map separate keys, and neither is derived from the
         * other here.
         */
        @SerializedName("inviteCode")
        public String inviteCode;
        @SerializedName("password")
        public String password;
        @SerializedName("phone")
        public String phone;
        @SerializedName("registerInviteCode")
        public String registerInviteCode;
        /**
         * role is a String, so checks on it compare text, and a missing key yields null.
         */
        @SerializedName("role")
        public String role;
        @SerializedName("sex")
        public String sex;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("userId")
        public String userId;
        @SerializedName("userName")
        public String userName;

        public String getAddress() {
            return address;
        }

        public String getEmail() {
            return email;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegisterInviteCode() {
            return registerInviteCode;
        }

        public String getRole() {
            return role;
        }

        public String getSex() {
            return sex;
        }

        /**
         * Changes only this in-memory object; nothing in the class sends or stores the new value.
         */
        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
