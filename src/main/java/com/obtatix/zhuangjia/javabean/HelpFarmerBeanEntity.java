/*
 * Gson target for a "list" array of ListDTO entries. Each entry may carry a
 * SourceImageCompressionDTO of string values and a SourceLabelsVODTO of label and amount values.
 * No getters exist, so each entry's nested objects and fields are null when their keys are
 * missing. The SourceLabelsVODTO here has the same keys as the one in HelpFarmerBean but is a
 * separate class, so an object of one cannot be passed where the other is expected.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HelpFarmerBeanEntity implements Serializable {

    /**
     * Declared as List, so Gson fills it with an ArrayList. It is null, not empty, when the
     * response lacks "list".
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("vrShow")
        public String vrShow;
        @SerializedName("sourceImageCompression")
        public SourceImageCompressionDTO sourceImageCompression;
        @SerializedName("sourceLabelsVO")
        public SourceLabelsVODTO sourceLabelsVO;
        @SerializedName("mainPic")
        public String mainPic;
        /**
         * price and lastPrice are Double, and roomNum, houseArea, browseNum, wholeArea and useYear
         * are Integer. A fractional value in an Integer key makes Gson throw and abort parsing of
         * the whole list.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("naturalScenery")
        public String naturalScenery;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("roomNum")
        public Integer roomNum;
        @SerializedName("createByHead")
        public String createByHead;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("browseNum")
        public Integer browseNum;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("scenic4A")
        public String scenic4A;
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("score")
        public String score;
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("townName")
        public String townName;
        @SerializedName("lastPrice")
        public Double lastPrice;
        @SerializedName("lables")
        public String lables;
        /**
         * isCollect and isPaySource are String flags read by string comparison. A missing key
         * leaves null, so put the literal on the left of equals to avoid NullPointerException.
         */
        @SerializedName("isCollect")
        public String isCollect;
        @SerializedName("scoreLevel")
        public String scoreLevel;
        @SerializedName("useYear")
        public Integer useYear;
        @SerializedName("isPaySource")
        public String isPaySource;

        /**
         * Every field is a String, so Gson accepts JSON numbers here by taking their text. A value
         * sent as a JSON array or object would make parsing fail.
         */
        public static class SourceImageCompressionDTO implements Serializable{
            @SerializedName("mainDetail")
            public String mainDetail;
            @SerializedName("outSideImgs")
            public String outSideImgs;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("mainImg1")
            public String mainImg1;
            @SerializedName("mainImg3")
            public String mainImg3;
            @SerializedName("roundImgs")
            public String roundImgs;
            @SerializedName("sourceImgs")
            public String sourceImgs;
            @SerializedName("uid")
            public String uid;
        }

        public static class SourceLabelsVODTO implements Serializable {
            @SerializedName("fieldWork")
            public String fieldWork;
            @SerializedName("hotShot")
            public String hotShot;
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
            @SerializedName("allTags")
            public String allTags;
            @SerializedName("reductionPayPrice")
            public String reductionPayPrice;
            @SerializedName("trialFee")
            public Double trialFee;
            @SerializedName("trialDeposit")
            public Double trialDeposit;
            @SerializedName("discount")
            public Integer discount;
            @SerializedName("attentionNum")
            public Integer attentionNum;
            @SerializedName("eventuallyPrice")
            public Double eventuallyPrice;
        }
    }
}
