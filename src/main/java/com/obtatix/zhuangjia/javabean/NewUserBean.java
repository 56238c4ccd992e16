/*
 * Gson-mapped holder for one user, whose fields are email, headPic, phone, sex, userCode and
 * userName. All fields are public, and sex alone also has a setter.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class NewUserBean {
    /**
     * user is null when the JSON has no "user" key, so check getUser() before reading any field.
     */
    @SerializedName("user")
    public UserDTO user;

    public UserDTO getUser() {
        return user;
    }

    public static class UserDTO {
        @SerializedName("email")
        public String email;
        @SerializedName("headPic")
        public String headPic;
        @SerializedName("phone")
        public String phone;
        @SerializedName("sex")
        public String sex;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("userName")
        public String userName;

        public String getEmail() {
            return email;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getPhone() {
            return phone;
        }

        public String getSex() {
            return sex;
        }

        /**
         * setSex is the only setter here; it overwrites the value in place without any check, so
         * null or any string is accepted.
         */
        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getUserName() {
            return userName;
        }
    }
}
