/*
 * Gson reads an order object holding businessType and orderCode strings plus a numeric payPrice,
 * each returned by a getter.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

public class HjzOrderCreateEntity {
    @SerializedName("order")
    public OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean {
        @SerializedName("businessType")
        public String businessType;
        @SerializedName("orderCode")
        public String orderCode;
        /**
         * Primitive double: a JSON 88.5 reads as 88.5 and an absent key as 0.0, never null.
         */
        @SerializedName("payPrice")
        public double payPrice;

        public String getBusinessType() {
            return businessType;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public double getPayPrice() {
            return payPrice;
        }
    }
}
