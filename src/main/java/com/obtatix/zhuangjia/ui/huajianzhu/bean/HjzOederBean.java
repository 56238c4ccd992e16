/*
 * Gson reads an order object into OrderBean with orderCode, orderStatus and price strings, each
 * returned by a getter; a JSON price 88 is kept as "88".
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

public class HjzOederBean {
    @SerializedName("order")
    public OrderBean order;

    public static class OrderBean {
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("price")
        public String price;

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPrice() {
            return price;
        }
    }
}
