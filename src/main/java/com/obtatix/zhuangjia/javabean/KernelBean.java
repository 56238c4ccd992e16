/*
 * Holds the promotion statistics for a listing under result. Most values are strings: totals,
 * Difference and Raise figures for exposure, browsing, contact, phone, urgent-rent and sourcing
 * counts. Only createDate and topSourceFind are boxed numbers. No getters exist, so every caller
 * reads the public fields and must handle null itself.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 推广内核
 */
public class KernelBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    /**
     * The counts and deltas come as strings, so any numeric comparison or sum needs parsing first,
     * and a null or non-numeric value makes the parse throw.
     */
    public static class ResultDTO implements Serializable {
        @SerializedName("browsingDifference")
        public String browsingDifference;
        @SerializedName("browsingNum")
        public String browsingNum;
        @SerializedName("contactService")
        public String contactService;
        @SerializedName("contactServiceDifference")
        public String contactServiceDifference;
        /**
         * A boxed Long, left null when the key is absent.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("days")
        public String days;
        @SerializedName("exposureDifference")
        public String exposureDifference;
        @SerializedName("exposureNum")
        public String exposureNum;
        @SerializedName("exposureRaise")
        public String exposureRaise;
        @SerializedName("findSource")
        public String findSource;
        @SerializedName("findSourceDifference")
        public String findSourceDifference;
        @SerializedName("findSourceRaise")
        public String findSourceRaise;
        @SerializedName("homeSourceFind")
        public String homeSourceFind;
        @SerializedName("homeSourceFindDifference")
        public String homeSourceFindDifference;
        @SerializedName("homeSourceFindRaise")
        public String homeSourceFindRaise;
        @SerializedName("isBuyNum")
        public String isBuyNum;
        @SerializedName("naturalPosition")
        public String naturalPosition;
        @SerializedName("naturalPositionDifference")
        public String naturalPositionDifference;
        @SerializedName("naturalPositionRaise")
        public String naturalPositionRaise;
        @SerializedName("phoneNum")
        public String phoneNum;
        @SerializedName("phoneNumDifference")
        public String phoneNumDifference;
        @SerializedName("sourceFindNum")
        public String sourceFindNum;
        @SerializedName("sourceFindUid")
        public String sourceFindUid;
        /**
         * The only Integer among the metrics. Its Difference and Raise companions are still
         * strings, so the three cannot be used in the same arithmetic without converting.
         */
        @SerializedName("topSourceFind")
        public Integer topSourceFind;
        @SerializedName("topSourceFindDifference")
        public String topSourceFindDifference;
        @SerializedName("topSourceFindRaise")
        public String topSourceFindRaise;
        /**
         * The key "totleBrowsing" must match the server spelling exactly; changing it would leave
         * the field null.
         */
        @SerializedName("totleBrowsing")
        public String totleBrowsing;
        @SerializedName("urgentRent")
        public String urgentRent;
        @SerializedName("urgentRentDifference")
        public String urgentRentDifference;
        @SerializedName("urgentRentRaise")
        public String urgentRentRaise;
    }
}
