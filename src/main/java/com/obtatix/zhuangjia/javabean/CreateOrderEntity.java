/*
 * Maps the "order" object of an order-creation response: codes, names, status, pay type and
 * remarks as strings, two Double prices and a coupon flag. Getters replace null strings with ""
 * and null prices with 0.0, so display code can skip null checks. getCouponIsUsed returns the raw
 * Boolean, and the order field itself can be null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateOrderEntity implements Serializable {

    @SerializedName("order")
    public OrderDTO order;

    public static class OrderDTO implements Serializable {
        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("briefIntro")
        public String briefIntro;
        @SerializedName("businessType")
        public String businessType;
        /**
         * This flag has no default in its getter, so unboxing it into a boolean while it is null
         * throws NullPointerException.
         */
        @SerializedName("couponIsUsed")
        public Boolean couponIsUsed;
        @SerializedName("createBy")
        public String createBy;
        /**
         * This date is a String, unlike the Long dates in CourtyardDataBean. Its getter gives ""
         * when the key is missing.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("name")
        public String name;
        @SerializedName("number")
        public String number;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("orderStatus")
        public String orderStatus;
        /**
         * Both prices are Double, and their getters turn null into 0.0.
         */
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("pics")
        public String pics;
        @SerializedName("price")
        public Double price;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("supOrderCode")
        public String supOrderCode;
        @SerializedName("userCode")
        public String userCode;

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
         * Returns the field unchanged, so the result can be null.
         */
        public Boolean getCouponIsUsed() {
            return couponIsUsed;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

        public String getOrderStatus() {
            return orderStatus == null ? "" : orderStatus;
        }

        /**
         * A null payPrice reads as 0.0, which looks the same as a real zero. Read the public field
         * directly to tell the two apart.
         */
        public Double getPayPrice() {
            return payPrice == null ? 0.0 : payPrice;
        }

        public String getPics() {
            return pics == null ? "" : pics;
        }

        /**
         * Follows the same rule as getPayPrice: null comes back as 0.0.
         */
        public Double getPrice() {
            return price == null ? 0.0 : price;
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

        /**
         * Like the other String getters, returns "" when the key is absent.
         */
        public String getSupOrderCode() {
            return supOrderCode == null ? "" : supOrderCode;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }
    }
}
