/*
 * Gson-mapped order list: a list field of ListDTO records whose getters replace null with a
 * default, "" for text, 0 for number and 0.0 for payPrice. Because of that defaulting, an absent
 * value and an empty or zero one read back the same through the getters, while the public fields
 * still hold null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyOrder1Entity implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {

        @SerializedName("orderId")
        public String orderId;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("businessType")
        public String businessType;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("payType")
        public String payType;
        @SerializedName("tradeNo")
        public String tradeNo;
        /**
         * Dates here are Strings, so any parsing or formatting falls to callers.
         */
        @SerializedName("payDate")
        public String payDate;
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("number")
        public Integer number;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("businessTypeStr")
        public String businessTypeStr;

        public String getBusinessTypeStr() {
            return businessTypeStr == null ? "" : businessTypeStr;
        }

        /**
         * Null becomes 0, so callers can unbox the result without a check.
         */
        public Integer getNumber() {
            return number == null ? 0 : number;
        }

        public String getPayDate() {
            return payDate == null ? "" : payDate;
        }

        public String getPayType() {
            return payType == null ? "" : payType;
        }

        public String getTradeNo() {
            return tradeNo == null ? "" : tradeNo;
        }

        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        /**
         * Null becomes 0.0, so a missing price and a free order look identical.
         */
        public Double getPayPrice() {
            return payPrice == null ? 0.0 : payPrice;
        }

        public String getOrderStatus() {
            return orderStatus == null ? "" : orderStatus;
        }

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

        public String getBusinessType() {
            return businessType == null ? "" : businessType;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }
    }
}
