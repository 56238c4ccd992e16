/*
 * Holds the order returned when a purchase is created: a single object under the order key. Its
 * fields are filled by Gson SerializedName annotations and read directly as public fields.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyWantTobeHotCreateOrder implements Serializable {


    /**
     * order : {"allowPayType":"xxx","businessType":"xxx","couponIsUsed":false,"createDate":"2021-12-10 15:59:34","number":10,"orderCode":"C3402DBE5FEC33BCE615484E22C25025","orderStatus":"xxx","payPrice":0,"price":0,"remarks":"xxx","sourceCode":"xxx","sourceType":"xxx","supOrderCode":"xxx","userCode":"xxx"}
     */

    @SerializedName("order")
    public OrderDTO order;

    /**
     * Every field is a boxed type or a String, so any key missing from the response stays null.
     * couponIsUsed, number, payPrice and price must be null-checked before unboxing into boolean,
     * int or double.
     */
    public static class OrderDTO  implements Serializable{
        /**
         * allowPayType : xxx
         * businessType : xxx
         * couponIsUsed : false
         * createDate : 2021-12-10 15:59:34
         * number : 10
         * orderCode : C3402DBE5FEC33BCE615484E22C25025
         * orderStatus : xxx
         * payPrice : 0
         * price : 0
         * remarks : xxx
         * sourceCode : xxx
         * sourceType : xxx
         * supOrderCode : xxx
         * userCode : xxx
         */

        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("businessType")
        public String businessType;
        @SerializedName("couponIsUsed")
        public Boolean couponIsUsed;
        /**
         * createDate is kept as the received text, unlike the Long creation time in MyOrderEntity.
         * Turning it into a time value is left to the caller.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("number")
        public Integer number;
        @SerializedName("orderCode")
        public String orderCode;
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
        @SerializedName("supOrderCode")
        public String supOrderCode;
        @SerializedName("userCode")
        public String userCode;
    }
}
