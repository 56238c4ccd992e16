/*
 * Gson-mapped list of saved occupant records under nUserOccupantsList, each carrying name parts,
 * sex, phone, birthdate, ID number, codes and status flags as public fields. Only isSelect,
 * idCardNumber, userName and authResult also have accessor methods; the other fields are reached
 * directly.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommonInformationBean implements Serializable {

    @SerializedName("nUserOccupantsList")
    public List<NUserOccupantsListDTO> nUserOccupantsList;

    public static class NUserOccupantsListDTO implements Serializable{
        @SerializedName("sex")
        public String sex;
        @SerializedName("authResult")
        public String authResult;
        @SerializedName("lastName")
        public String lastName;
        @SerializedName("phone")
        public String phone;
        /**
         * The one primitive field: a missing key leaves it false, and because it is a boolean
         * while isDelete and isAcquiesce are Strings, each flag has to be checked in its own way.
         */
        @SerializedName("isSelect")
        public boolean isSelect;
        @SerializedName("isDelete")
        public String isDelete;
        @SerializedName("birthdate")
        public String birthdate;
        @SerializedName("idCardNumber")
        public String idCardNumber;
        @SerializedName("uid")
        public String uid;
        @SerializedName("userName")
        public String userName;
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("isAcquiesce")
        public String isAcquiesce;
        @SerializedName("userCode")
        public String userCode;

        /**
         * Follows the boolean bean naming, so isSelect() and setSelect(...) read and write the
         * same field as a property called select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAuthResult() {
            return authResult;
        }

        public void setAuthResult(String authResult) {
            this.authResult = authResult;
        }
    }
}
