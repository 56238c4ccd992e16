/*
 * Gson-mapped result of creating an order: it carries the created order's business type, coupon
 * flag, code and pay price, plus a remaining-count int.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class OrderCreateEntity {
    @SerializedName("order")
    public OrderBean order;
    /**
     * Primitive int, so a missing "remainNumber" key reads as 0 and looks the same as an explicit
     * zero.
     */
    @SerializedName("remainNumber")
    public int remainNumber;

    public OrderBean getOrder() {
        return order;
    }

    public int getRemainNumber() {
        return remainNumber;
    }

    public static class OrderBean {
        @SerializedName("businessType")
        public String businessType;
        /**
         * Primitive boolean, so an absent value reads as false; its getter is named
         * getCouponIsUsed rather than isCouponIsUsed.
         */
        @SerializedName("couponIsUsed")
        public boolean couponIsUsed;
        @SerializedName("orderCode")
        public String orderCode;
        /**
         * payPrice is a double, so decimal amounts may carry binary rounding error when summed.
         */
        @SerializedName("payPrice")
        public double payPrice;

        public String getBusinessType() {
            return businessType;
        }

        public boolean getCouponIsUsed() {
            return couponIsUsed;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public double getPayPrice() {
            return payPrice;
        }
    }
}
