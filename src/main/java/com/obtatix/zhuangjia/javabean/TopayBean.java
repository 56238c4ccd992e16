/*
 * Holds a JSON response that Gson parses into objects: the top-level "obj" key fills an ObjDTO,
 * whose "sourceLabelsVO" key in turn fills a SourceLabelsVODTO. No class here has getters or null
 * defaults. Every field is public and stays null when its key is missing or null in the JSON.
 * Callers must therefore null-check each value, including the boxed Integer and Double fields
 * before unboxing them. Both nested classes are static and implement Serializable, so the whole
 * object tree can go through Java serialization with its outer object.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopayBean implements Serializable {

    /**
     * Null when the response has no "obj" key, so check this before reading any field below.
     */
    @SerializedName("obj")
    public ObjDTO obj;

    /**
     * Carries the fields of the "obj" JSON object, with nearly all text values as String and
     * counts, areas and amounts as boxed numbers.
     */
    public static class ObjDTO implements Serializable {
        @SerializedName("collectionNum")
        public Integer collectionNum;
        /**
         * Gson matches the JSON key in the annotation, not the field name. A field here can be
         * renamed freely, but changing the annotation string stops that value from being read.
         */
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourceIntroduce")
        public String sourceIntroduce;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("linkMan")
        public String linkMan;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("detailAddress")
        public String detailAddress;
        /**
         * This picture field, like the others, is kept as one raw String and is not split into a
         * list here, so any splitting is up to the caller.
         */
        @SerializedName("sourcePics")
        public String sourcePics;
        @SerializedName("effectsPics")
        public String effectsPics;
        @SerializedName("roundPics")
        public String roundPics;
        @SerializedName("dataSources")
        public String dataSources;

        @SerializedName("isMyself")
        public String isMyself;
        @SerializedName("sourceType")
        public String sourceType;
        /**
         * Gson reads an integer into an Integer field and also accepts numeric text such as "12".
         * A fractional value makes parsing of the whole response fail.
         */
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("construcStatus")
        public String construcStatus;
        @SerializedName("hourseRule")
        public String hourseRule;
        /**
         * Nested object. It is null when the key is absent, even if "obj" itself is present.
         */
        @SerializedName("sourceLabelsVO")
        public SourceLabelsVODTO sourceLabelsVO;
        @SerializedName("lables")
        public String lables;
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("provinceName")
        public String provinceName;


        /**
         * Boxed Double, so a missing score is null rather than 0.0.
         */
        @SerializedName("totalScore")
        public Double totalScore;

        @SerializedName("agentCode")
        public String agentCode;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("decorationStyle")
        public String decorationStyle;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("cityName")
        public String cityName;

        @SerializedName("scoreLevel")
        public String scoreLevel;

        @SerializedName("vrPics")
        public String vrPics;
        @SerializedName("vrShow")
        public String vrShow;
        /**
         * Kept as text. Gson stores a JSON number here as its string form, so the value must be
         * parsed before any numeric use.
         */
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("landlordInfo")
        public String landlordInfo;
        @SerializedName("signContractByCompany")
        public String signContractByCompany;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("deviceCodes")
        public String deviceCodes;
        @SerializedName("outSidePics")
        public String outSidePics;
        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("townName")
        public String townName;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("phone")
        public String phone;
        @SerializedName("exchanageProperty")
        public String exchanageProperty;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("sourceLayout")
        public String sourceLayout;
        @SerializedName("useProperty")
        public String useProperty;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("startTime")
        public String startTime;
        /**
         * price and discountPrice are separate boxed values; either can be null while the other is
         * set.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("payStyle")
        public String payStyle;
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("sourceHuxing")
        public String sourceHuxing;

        @SerializedName("discountPrice")
        public Double discountPrice;



        /**
         * Filled from the "sourceLabelsVO" object, and like its parent it has only public fields
         * that stay null when absent.
         */
        public static class SourceLabelsVODTO implements Serializable {
            /**
             * Boxed Double, so a missing amount is null, not zero.
             */
            @SerializedName("eventuallyPrice")
            public Double eventuallyPrice;

            @SerializedName("reductionPrice")
            public Double reductionPrice;

            @SerializedName("hotShot")
            public String hotShot;

            @SerializedName("reductionDay")
            public String reductionDay;
            @SerializedName("riseOrFall")
            public String riseOrFall;
            @SerializedName("fieldWork")
            public String fieldWork;
            /**
             * Boxed Integer, so a missing count reads as null rather than 0.
             */
            @SerializedName("attentionNum")
            public Integer attentionNum;
            @SerializedName("trialFee")
            public Double trialFee;

            @SerializedName("trialDeposit")
            public Double trialDeposit;

            @SerializedName("tags")
            public String tags;
        }
    }
}
