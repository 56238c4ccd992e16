/*
 * Holds a Gson-deserialized payment order under an "order" key, with codes, status, business and
 * source types, price and coupon state. String getters turn null into "", getPayPrice turns null
 * into 0.0, and getCouponIsUsed returns null unchanged. The outer order field has no getter.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayOrderEntity implements Serializable {

    /**
     * Null when the response lacks "order"; check it before calling any getter below.
     */
    @SerializedName("order")
    public OrderDTO order;

    public static class OrderDTO implements Serializable{
        @SerializedName("briefIntro")
        public String briefIntro;
        @SerializedName("couponIsUsed")
        public Boolean couponIsUsed;
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("remarks")
        public String remarks;
        /**
         * allowPayType is held as one plain string, and nothing here splits or validates it.
         */
        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("sourceType")
        public String sourceType;
        /**
         * Kept separate from orderCode. getSupOrderCode gives "" when the value is absent, so a
         * single isEmpty() check covers both a missing and an empty value.
         */
        @SerializedName("supOrderCode")
        public String supOrderCode;
        @SerializedName("businessType")
        public String businessType;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("name")
        public String name;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("sourceCode")
        public String sourceCode;

        public String getAllowPayType() {
            return allowPayType == null ? "" : allowPayType;
        }

        public String getBriefIntro() {
            return briefIntro == null ? "" : briefIntro;
        }

        public String getBusinessType() {
            return businessType == null ? "" : businessType;
        }

        /**
         * Returns the Boolean as is. A condition such as if (getCouponIsUsed()) unboxes it and
         * throws NullPointerException when the key was missing.
         */
        public Boolean getCouponIsUsed() {
            return couponIsUsed;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

        public String getOrderStatus() {
            return orderStatus == null ? "" : orderStatus;
        }

        /**
         * Mixing int 0 with Double widens the result to double, so null gives 0.0 and 30.0 stays
         * 30.0. Callers cannot tell a zero price from a missing one.
         */
        public Double getPayPrice() {
            return payPrice == null ? 0 : payPrice;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getSourceType() {
            return sourceType == null ? "" : sourceType;
        }

        public String getSupOrderCode() {
            return supOrderCode == null ? "" : supOrderCode;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }
    }
}
