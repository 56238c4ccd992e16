/*
 * Models a Gson-deserialized list of orders in three nested levels: each order, the listed source
 * it refers to, and that source's label and pricing details. Unlike most beans in the package it
 * has no getters, so every reader takes the public fields as they are and must handle null for
 * strings, boxed numbers and nested objects alike. Each type implements Serializable, so the whole
 * tree can go through Java serialization.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderTryToLiveInBean implements Serializable {

    /**
     * Null when the JSON has no "list" key; check it before iterating.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("price")
        public Double price;
        /**
         * A Long here, while startDate and endDate are strings, so code that handles these dates
         * must treat them differently.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("checkUserName")
        public String checkUserName;
        @SerializedName("num")
        public Integer num;
        @SerializedName("discountDetail")
        public String discountDetail;
        @SerializedName("checkUserPhone")
        public String checkUserPhone;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("name")
        public String name;
        @SerializedName("phoneBak")
        public String phoneBak;
        @SerializedName("startDate")
        public String startDate;
        /**
         * Nested object that stays null if an order has no "sourceListVO"; read its fields only
         * after a null check.
         */
        @SerializedName("sourceListVO")
        public SourceListVODTO sourceListVO;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("endDate")
        public String endDate;
        /**
         * price and payPrice come from separate keys, and nothing here computes one from the
         * other.
         */
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("businessType")
        public String businessType;

        public static class SourceListVODTO implements Serializable {
            @SerializedName("browseNum")
            public Integer browseNum;
            @SerializedName("endTime")
            public String endTime;
            /**
             * The JSON keys are spelled "exchanage" and, further down, "lables"; the annotation
             * strings must keep those spellings for the values to map.
             */
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("detailAddress")
            public String detailAddress;
            /**
             * wholeArea and houseArea are Integers, so a fractional value such as 85.5 in the JSON
             * makes Gson's integer parsing fail rather than round it.
             */
            @SerializedName("wholeArea")
            public Integer wholeArea;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("startTime")
            public String startTime;
            @SerializedName("vrShow")
            public String vrShow;
            /**
             * Another level of nesting for label and pricing details; null when the key is absent.
             */
            @SerializedName("sourceLabelsVO")
            public SourceLabelsVODTO sourceLabelsVO;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("price")
            public Double price;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sign")
            public Integer sign;
            @SerializedName("sourceName")
            public String sourceName;
            /**
             * price and lastPrice are both boxed Doubles, so comparing them needs a null check on
             * each.
             */
            @SerializedName("lastPrice")
            public Double lastPrice;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("lables")
            public String lables;
            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("useYear")
            public Integer useYear;
            @SerializedName("createBy")
            public String createBy;

            /**
             * Pricing and label extras. Every numeric field is boxed, so any of them is null when
             * its key is missing.
             */
            public static class SourceLabelsVODTO implements Serializable {
                @SerializedName("discount")
                public Integer discount;
                @SerializedName("commissionAfter")
                public Double commissionAfter;
                @SerializedName("eventuallyPrice")
                public Double eventuallyPrice;
                @SerializedName("hotShot")
                public String hotShot;
                @SerializedName("riseOrFall")
                public String riseOrFall;
                @SerializedName("reductionDay")
                public String reductionDay;
                @SerializedName("commissionBefore")
                public Double commissionBefore;
                @SerializedName("attentionNum")
                public Integer attentionNum;
                @SerializedName("tags")
                public String tags;
                @SerializedName("fieldWork")
                public String fieldWork;
                @SerializedName("trialFee")
                public Double trialFee;
                @SerializedName("trialDeposit")
                public Double trialDeposit;
                @SerializedName("reductionPrice")
                public Double reductionPrice;
            }
        }
    }
}
