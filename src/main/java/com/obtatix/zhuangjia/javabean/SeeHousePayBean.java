/*
 * Gson model for a response whose "result" object holds a "landlord" array. Each LandlordDTO
 * carries a detail address, a contact name, a phone and the sourceCode it belongs to. Fields are
 * public and the getters only return them, so absent keys show up as null at every level: result,
 * the list and each string.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeeHousePayBean {
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO {
        @SerializedName("landlord")
        public List<LandlordDTO> landlord;

        public static class LandlordDTO {
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("linkMan")
            public String linkMan;
            @SerializedName("phone")
            public String phone;
            @SerializedName("sourceCode")
            public String sourceCode;

            public String getDetailAddress() {
                return detailAddress;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public String getPhone() {
                return phone;
            }

            public String getSourceCode() {
                return sourceCode;
            }
        }
    }
}
