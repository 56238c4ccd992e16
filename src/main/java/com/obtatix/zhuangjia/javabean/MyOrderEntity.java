/*
 * Holds a parsed order-list response: a top-level list of order records, each field filled from
 * its JSON key through a Gson SerializedName annotation, with a nested list of sub-orders in each
 * record. Callers read a record through its getters. For strings, an absent value comes back as an
 * empty string. For payPrice and price, an absent value comes back as 0.0. The getters for
 * sourcePrice, couponPrice, totlePrice, createDate and payDate return the stored value, which may
 * be null. The fields are public too, so reading them directly skips these defaults.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyOrderEntity implements Serializable {


    /**
     * May be null when the response has no list key. No getter substitutes an empty list here, so
     * callers must check before iterating.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {
        /**
         * name : 20210322015计划单
         * orderStatus : 1
         * payPrice : 2
         * price : 10
         * remarks :
         * sourceCode : xxxx
         * sourceType : planOrder
         * subOrder : []
         */

        @SerializedName("sourcePrice")
        public Double sourcePrice;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("architecturalStyle")
        public String architecturalStyle;
        @SerializedName("checkDateStr")
        public String checkDateStr;

        /**
         * Returns the boxed value untouched. If the key was absent, assigning the result to a
         * primitive double throws NullPointerException on unboxing. getCouponPrice, getTotlePrice,
         * getPayDate and getCreateDate behave the same way.
         */
        public Double getSourcePrice() {
            return sourcePrice;
        }

        /**
         * Every string getter in this class follows one rule: null becomes "". A missing name
         * therefore shows as blank text rather than the word null.
         */
        public String getSourceName() {
            return sourceName==null?"":sourceName;
        }

        public String getArchitecturalStyle() {
            return architecturalStyle==null?"":architecturalStyle;
        }

        public String getCheckDateStr() {
            return checkDateStr==null?"":checkDateStr;
        }

        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("name")
        public String name;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("price")
        public Double price;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("subOrder")
        public List<SubOrderDTO> subOrder;


        public String getMainPic() {
            return mainPic==null?"":mainPic;
        }

        @SerializedName("businessType")
        public String businessType;
        @SerializedName("sourceFindName")
        public String sourceFindName;
        @SerializedName("sourceFindUrl")
        public String sourceFindUrl;

        public String getBusinessType() {
            return businessType==null?"":businessType;
        }

        public String getSourceFindName() {
            return sourceFindName==null?"":sourceFindName;
        }

        public Double getCouponPrice() {
            return couponPrice;
        }

        @SerializedName("couponPrice")
        public Double couponPrice;
        @SerializedName("createBy")
        public String createBy;
        /**
         * Dates come in two shapes in this record. createDate and payDate are Long values.
         * startDate, endDate and checkDateStr are kept as text exactly as received.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("endDate")
        public String endDate;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("payDate")
        public Long payDate;
        @SerializedName("startDate")
        public String startDate;
        /**
         * The JSON key is spelled totlePrice, and this field is filled only while the annotation
         * matches that key.
         */
        @SerializedName("totlePrice")
        public Double totlePrice;

        public Double getTotlePrice() {
            return totlePrice;
        }

        public Long getPayDate() {
            return payDate;
        }

        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getEndDate() {
            return endDate==null?"":endDate;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getOrderCode() {
            return orderCode==null?"":orderCode;
        }

        public String getOrderStatus() {
            return orderStatus==null?"":orderStatus;
        }

        /**
         * The int literal 0 and the Double field are promoted to double. A null payPrice therefore
         * yields 0.0 boxed as a Double, and 12.5 yields 12.5. The null test runs first, so a null
         * is never unboxed. getPrice works the same way.
         */
        public Double getPayPrice() {
            return payPrice==null?0:payPrice;
        }

        public Double getPrice() {
            return price==null?0:price;
        }

        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        public String getSourceCode() {
            return sourceCode==null?"":sourceCode;
        }

        public String getSourceType() {
            return sourceType==null?"":sourceType;
        }

        public String getStartDate() {
            return startDate==null?"":startDate;
        }

        public String getSourceFindUrl() {
            return sourceFindUrl==null?"":sourceFindUrl;
        }


        /**
         * A null list yields a fresh empty ArrayList that is not stored back. Items added to that
         * returned list are lost. When subOrder is non-null, the field's own list is returned, so
         * changes to it stay in this record.
         */
        public List<SubOrderDTO> getSubOrder() {
            return subOrder==null?new ArrayList<>():subOrder;
        }

    }

}
