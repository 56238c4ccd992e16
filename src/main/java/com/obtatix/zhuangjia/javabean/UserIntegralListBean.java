/*
 * Holds a parsed summary with three totals kept as strings (availableIntegral, consumeCount,
 * revenueCount) and a list of ListDTO groups, each pairing a date2 string with its own alist of
 * AlistDTO entries. The @SerializedName keys tell Gson which JSON key fills each public field, and
 * keys absent from the JSON leave the field null. The getters turn those nulls into an empty
 * string or an empty list, while getOperateDate and the alist field pass null through.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserIntegralListBean implements Serializable{

    @SerializedName("availableIntegral")
    public String availableIntegral;
    @SerializedName("consumeCount")
    public String consumeCount;
    @SerializedName("list")
    public List<ListDTO> list;
    @SerializedName("revenueCount")
    public String revenueCount;

    /**
     * Returns a fresh empty ArrayList when list is null but does not store it, so items added to
     * that returned list are lost and the next call yields another empty list; when list is set,
     * the stored list itself comes back and changes to it show in the bean.
     */
    public List<ListDTO> getList() {
        return list == null?new ArrayList<>():list;
    }

    public String getAvailableIntegral() {
        return availableIntegral == null?"":availableIntegral;
    }

    public String getConsumeCount() {
        return consumeCount == null?"": consumeCount;
    }

    public String getRevenueCount() {
        return revenueCount == null?"":revenueCount;
    }

    /**
     * Static nested and Serializable, like AlistDTO, because serializing the outer bean writes
     * every object it reaches and a non-serializable element would make that throw
     * NotSerializableException.
     */
    public static class ListDTO implements Serializable{
        /**
         * No getter wraps alist, so it is null when a group's JSON lacks the key; check it before
         * iterating.
         */
        @SerializedName("alist")
        public List<AlistDTO> alist;
        @SerializedName("date2")
        public String date2;

        public String getDate2() {
            return date2 == null?"":date2;
        }

        public static class AlistDTO implements Serializable{
            @SerializedName("afterBalance")
            public String afterBalance;
            @SerializedName("content")
            public String content;
            @SerializedName("operateBy")
            public String operateBy;
            @SerializedName("operateDate")
            public Long operateDate;
            @SerializedName("operatingIntegral")
            public String operatingIntegral;
            @SerializedName("operatingType")
            public String operatingType;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("tags")
            public String tags;
            @SerializedName("uid")
            public String uid;
            @SerializedName("userCode")
            public String userCode;

            public String getOperateBy() {
                return operateBy == null?"":operateBy;
            }

            public String getUid() {
                return uid == null?"":uid;
            }

            public String getOperatingIntegral() {
                return operatingIntegral == null?"":operatingIntegral;
            }

            public String getAfterBalance() {
                return afterBalance ==null?"":afterBalance;
            }

            /**
             * Returned as is, so a missing operateDate gives null, and long t = getOperateDate()
             * then throws NullPointerException while unboxing.
             */
            public Long getOperateDate() {
                return operateDate;
            }

            public String getContent() {
                return content == null?"":content;
            }

            public String getRemarks() {
                return remarks == null?"":remarks;
            }

            public String getUserCode() {
                return userCode == null?"":userCode;
            }

            public String getOperatingType() {
                return operatingType == null?"":operatingType;
            }

            public String getTags() {
                return tags == null?"":tags;
            }
        }
    }
}
