/*
 * Gson target for a response whose "sourceFind" object is parsed into one SourceFindDTO with
 * public fields and no getters. Every field callers read can therefore be null when its key is
 * missing. Unlike the same-named DTO in FindByEntity, several values here are typed Integer, Long
 * or Double instead of String, so Gson enforces numeric parsing on them.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FindByUidBean implements Serializable {

    @SerializedName("sourceFind")
    public SourceFindDTO sourceFind;

    /**
     * Integer fields such as area, roomNumber and startPrice make Gson throw when the JSON holds a
     * fractional value like 12.5 or non-numeric text. Auto-unboxing any of them to int throws
     * NullPointerException when the key was absent.
     */
    public static class SourceFindDTO implements Serializable {
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("area")
        public Integer area;
        @SerializedName("browsingNum")
        public Integer browsingNum;
        @SerializedName("checkinNumber")
        public String checkinNumber;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("contactNum")
        public Integer contactNum;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("courtyardMatching")
        public String courtyardMatching;
        @SerializedName("createBy")
        public String createBy;
        /**
         * createDate and updateDate are Long here, whereas FindByEntity keeps createDate as a
         * String. The two beans cannot share date handling code without a conversion.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("endPrice")
        public Integer endPrice;
        @SerializedName("exposureNum")
        public Integer exposureNum;
        @SerializedName("leaseYear")
        public String leaseYear;
        @SerializedName("phone")
        public String phone;
        @SerializedName("price")
        public Double price;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("purpose")
        public String purpose;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("roomNumber")
        public Integer roomNumber;
        @SerializedName("sort")
        public String sort;
        @SerializedName("startPrice")
        public Integer startPrice;
        @SerializedName("status")
        public String status;
        @SerializedName("surroundCondition")
        public String surroundCondition;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("userCode")
        public String userCode;
    }
}
