/*
 * Maps a JSON object whose "list" key holds an array of order entries into public fields that Gson
 * fills by the keys in @SerializedName; each entry may embed a nested sourceFindVO object. There
 * are no accessors, so callers read fields directly, as in bean.list.get(0).sourceFindVO.cityName.
 * Any absent key leaves null, so that path needs a null check at each level. Every class is
 * Serializable, so the whole parsed list can be serialized together.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 充值订单
 */
public class BegRentOrderListBean implements Serializable {

    /**
     * Declared as List, so Gson builds an ArrayList. An empty array gives an empty list, and a
     * missing key gives null.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {

        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("businessType")
        public String businessType;
        /**
         * Boxed Boolean that is null when absent, so unboxing it without a check throws
         * NullPointerException.
         */
        @SerializedName("couponIsUsed")
        public Boolean couponIsUsed;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("discountDetail")
        public String discountDetail;
        @SerializedName("endDate")
        public String endDate;
        @SerializedName("number")
        public Integer number;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("orderStatus")
        public String orderStatus;
        /**
         * payPrice and price are separate Double values, and nothing here derives one from the
         * other. A price of 100.0 with a payPrice of 80.0 is simply stored as sent.
         */
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("price")
        public Double price;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceFindVO")
        public SourceFindVODTO sourceFindVO;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("supOrderCode")
        public String supOrderCode;
        @SerializedName("userCode")
        public String userCode;

        /**
         * Nested under each entry's sourceFindVO key; it is null when that key is absent.
         */
        public static class SourceFindVODTO implements Serializable {

            @SerializedName("area")
            public Integer area;
            @SerializedName("browsingNum")
            public Integer browsingNum;
            @SerializedName("checkinNumber")
            public Integer checkinNumber;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("company")
            public String company;
            @SerializedName("contactNum")
            public Integer contactNum;
            @SerializedName("content")
            public String content;
            @SerializedName("createBy")
            public String createBy;
            /**
             * createDate and updateDate are Long here, while ListDTO.createDate is a String, so
             * the same key name yields different Java types at the two levels. A non-numeric date
             * string sent here makes the parse fail.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("endPrice")
            public Double endPrice;
            @SerializedName("exposureNum")
            public Integer exposureNum;
            @SerializedName("isBuy")
            public Integer isBuy;
            @SerializedName("leaseYear")
            public String leaseYear;
            @SerializedName("monthRent")
            public Double monthRent;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("phone")
            public String phone;
            /**
             * price is a String here, while startPrice, endPrice and monthRent are Double. Only
             * price keeps the text as sent, so "1000" stays "1000" and needs parsing before use in
             * arithmetic.
             */
            @SerializedName("price")
            public String price;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("roomNumber")
            public Integer roomNumber;
            @SerializedName("sort")
            public String sort;
            @SerializedName("sourceFindUrl")
            public String sourceFindUrl;
            @SerializedName("startPrice")
            public Double startPrice;
            @SerializedName("status")
            public String status;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("userName")
            public String userName;
        }
    }
}
