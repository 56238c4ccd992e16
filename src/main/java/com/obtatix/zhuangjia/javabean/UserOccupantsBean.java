/*
 * Carries one parsed occupant record under the key nUserOccupants, a single NUserOccupantsDTO
 * whose values, birthdate, sex and isDelete included, are all strings.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserOccupantsBean implements Serializable {

    /**
     * No getters exist here, so callers read the public fields directly and get null for any key
     * absent from the JSON, this wrapper included.
     */
    @SerializedName("nUserOccupants")
    public NUserOccupantsDTO nUserOccupants;


    public static class NUserOccupantsDTO implements Serializable {

        @SerializedName("authResult")
        public String authResult;
        @SerializedName("birthdate")
        public String birthdate;
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("idCardNumber")
        public String idCardNumber;
        @SerializedName("isAcquiesce")
        public String isAcquiesce;
        @SerializedName("isDelete")
        public String isDelete;
        @SerializedName("lastName")
        public String lastName;
        @SerializedName("phone")
        public String phone;
        @SerializedName("sex")
        public String sex;
        @SerializedName("uid")
        public String uid;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("userName")
        public String userName;

    }
}
