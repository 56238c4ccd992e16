/*
 * Maps a JSON object with a single "result" key onto a nested holder of Integer counts and a few
 * text fields, filled by Gson through the keys in each @SerializedName. There are no accessors, so
 * callers read the public fields directly, as in bean.result.browsingNum. Both classes are static
 * or top-level Serializable types, so the parsed object can be serialized as one graph.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 求租流量数据
 */
public class BegRentBrowsingDataBean implements Serializable {

    /**
     * Null when the JSON has no result key, so bean.result must be checked before any of its
     * fields are read.
     */
    @SerializedName("result")
    public ResultDTO result;

    /**
     * The Integer fields stay null for absent keys, and a fractional number or non-numeric text in
     * any of them makes the parse fail. The String fields browsingKey, keyword, phoneKey and
     * proposalContent accept any scalar as text.
     */
    public static class ResultDTO implements Serializable {

        @SerializedName("browsingDifference")
        public Integer browsingDifference;
        @SerializedName("browsingKey")
        public String browsingKey;
        @SerializedName("browsingNum")
        public Integer browsingNum;
        @SerializedName("contactService")
        public Integer contactService;
        @SerializedName("contactServiceDifference")
        public Integer contactServiceDifference;
        @SerializedName("days")
        public Integer days;
        @SerializedName("exposureDifference")
        public Integer exposureDifference;
        @SerializedName("exposureNum")
        public Integer exposureNum;
        @SerializedName("exposureRaise")
        public Integer exposureRaise;
        @SerializedName("findSource")
        public Integer findSource;
        @SerializedName("findSourceDifference")
        public Integer findSourceDifference;
        @SerializedName("findSourceRaise")
        public Integer findSourceRaise;
        @SerializedName("homeSourceFind")
        public Integer homeSourceFind;
        @SerializedName("homeSourceFindDifference")
        public Integer homeSourceFindDifference;
        @SerializedName("homeSourceFindRaise")
        public Integer homeSourceFindRaise;
        @SerializedName("isBuyNum")
        public Integer isBuyNum;
        @SerializedName("keyword")
        public String keyword;
        @SerializedName("naturalPosition")
        public Integer naturalPosition;
        @SerializedName("naturalPositionDifference")
        public Integer naturalPositionDifference;
        @SerializedName("naturalPositionRaise")
        public Integer naturalPositionRaise;
        @SerializedName("phoneKey")
        public String phoneKey;
        @SerializedName("phoneNum")
        public Integer phoneNum;
        @SerializedName("phoneNumDifference")
        public Integer phoneNumDifference;
        @SerializedName("proposalContent")
        public String proposalContent;
        @SerializedName("sourceFindNum")
        public Integer sourceFindNum;
        @SerializedName("topSourceFind")
        public Integer topSourceFind;
        @SerializedName("topSourceFindDifference")
        public Integer topSourceFindDifference;
        @SerializedName("topSourceFindRaise")
        public Integer topSourceFindRaise;
        /**
         * Filled only from the exact key totleBrowsing; a key spelled any other way is ignored and
         * leaves this field null.
         */
        @SerializedName("totleBrowsing")
        public Integer totleBrowsing;
        @SerializedName("urgentRent")
        public Integer urgentRent;
        @SerializedName("urgentRentDifference")
        public Integer urgentRentDifference;
        @SerializedName("urgentRentRaise")
        public Integer urgentRentRaise;
    }
}
