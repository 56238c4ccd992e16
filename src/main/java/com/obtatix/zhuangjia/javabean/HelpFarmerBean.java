/*
 * Gson target for a "helpFarmList" array. Each HelpFarmListDTO carries scalar fields plus one
 * nested SourceListVODTO, which in turn nests one SourceLabelsVODTO. No class here has getters, so
 * every level can be null when its key is absent. Callers walking helpFarmList, sourceListVO and
 * sourceLabelsVO need a null check at each step. All three nested types implement Serializable,
 * which Java serialization of the outer bean requires.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HelpFarmerBean implements Serializable {

    @SerializedName("helpFarmList")
    public List<HelpFarmListDTO> helpFarmList;

    public static class HelpFarmListDTO implements Serializable {
        @SerializedName("type")
        public String type;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("name")
        public String name;
        @SerializedName("createBy")
        public String createBy;
        /**
         * createDate, startDate, endDate and updateDate are Long values at this level. The nested
         * SourceListVODTO keeps updateDate, startTime and endTime as Strings, so the same key can
         * need different handling depending on the level.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("startDate")
        public Long startDate;
        @SerializedName("uid")
        public String uid;
        @SerializedName("sort")
        public String sort;
        @SerializedName("linkType")
        public String linkType;
        @SerializedName("code")
        public String code;
        @SerializedName("displayLocation")
        public String displayLocation;
        @SerializedName("linkUrl")
        public String linkUrl;
        @SerializedName("endDate")
        public Long endDate;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("deleteFlag")
        public String deleteFlag;
        /**
         * Parsed from a single JSON object; an array under "sourceListVO" makes Gson throw instead
         * of yielding null.
         */
        @SerializedName("sourceListVO")
        public SourceListVODTO sourceListVO;
        @SerializedName("remarks")
        public String remarks;

        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("isAlwaysShow")
        public String isAlwaysShow;
        @SerializedName("mainPic")
        public String mainPic;

        /**
         * Holds numeric keys of mixed types: price and lastPrice are Double, while useYear,
         * houseArea, browseNum, wholeArea and sign are Integer. A fractional value in any Integer
         * key makes parsing of the whole response fail.
         */
        public static class SourceListVODTO implements Serializable {
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("vrShow")
            public String vrShow;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("useYear")
            public Integer useYear;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("price")
            public Double price;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("browseNum")
            public Integer browseNum;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("wholeArea")
            public Integer wholeArea;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("sourceLabelsVO")
            public SourceLabelsVODTO sourceLabelsVO;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("townName")
            public String townName;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("startTime")
            public String startTime;
            @SerializedName("endTime")
            public String endTime;
            @SerializedName("lastPrice")
            public Double lastPrice;
            /**
             * Gson matches the key text exactly, so this annotation string must equal what the
             * JSON sends for the value to be read.
             */
            @SerializedName("lables")
            public String lables;

            @SerializedName("sign")
            public Integer sign;

            /**
             * Mostly Double and Integer amounts with a few String values. reductionPayPrice is a
             * String while reductionPrice is a Double, so arithmetic between them needs a parse
             * first.
             */
            public static class SourceLabelsVODTO implements Serializable {
                @SerializedName("fieldWork")
                public String fieldWork;
                @SerializedName("hotShot")
                public String hotShot;
                @SerializedName("allTags")
                public String allTags;
                @SerializedName("tags")
                public String tags;
                @SerializedName("commissionBefore")
                public Double commissionBefore;
                @SerializedName("commissionAfter")
                public Double commissionAfter;
                @SerializedName("reductionDay")
                public String reductionDay;
                @SerializedName("reductionPrice")
                public Double reductionPrice;
                @SerializedName("riseOrFall")
                public String riseOrFall;
                @SerializedName("reductionPayPrice")
                public String reductionPayPrice;
                @SerializedName("trialFee")
                public Double trialFee;
                @SerializedName("trialDeposit")
                public Double trialDeposit;
                /**
                 * discount and attentionNum are Integer; unboxing them to int throws
                 * NullPointerException when the key was missing from the JSON.
                 */
                @SerializedName("discount")
                public Integer discount;
                @SerializedName("attentionNum")
                public Integer attentionNum;
                @SerializedName("eventuallyPrice")
                public Double eventuallyPrice;

            }
        }
    }
}
