/*
 * Parsed form of an order-list response: Gson fills list with one ListDTO per JSON array element,
 * using the key in each @SerializedName. The getters replace null with "" for Strings and 0 for
 * the numeric fields, so rows can be read without null checks. list itself has no such guard.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RentOrderListEntity implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {

        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("orderStatus")
        public String orderStatus;

        @SerializedName("businessType")
        public String businessType;
        @SerializedName("name")
        public String name;
        /**
         * number is an Integer here, while RentOrderDetailsBean keeps number as a String. A
         * missing key reads as 0 through getNumber.
         */
        @SerializedName("number")
        public Integer number;
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("pics")
        public String pics;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("isWithdrawal")
        public Integer isWithdrawal;

        /**
         * Comparing against the literal 0 unboxes isWithdrawal only when it is non-null, so an
         * absent key returns 0 instead of throwing.
         */
        public Integer getIsWithdrawal() {
            return isWithdrawal == null ? 0 : isWithdrawal;
        }

        public String getBusinessType() {
            return businessType == null ? "" : businessType;
        }

        public String getAllowPayType() {
            return allowPayType == null ? "" : allowPayType;
        }

        public Integer getNumber() {
            return number == null ? 0 : number;
        }

        public Double getPayPrice() {
            return payPrice == null ? 0 : payPrice;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getOrderStatus() {
            return orderStatus == null ? "" : orderStatus;
        }

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

        public String getPics() {
            return pics == null ? "" : pics;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }
    }
}
