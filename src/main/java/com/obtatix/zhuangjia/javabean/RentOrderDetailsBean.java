/*
 * Holds the parsed form of an order-detail JSON response. Gson fills one DetailDTO from the
 * "detail" key and a list of ListDTO records from "list", matching each field to the key in its
 * @SerializedName. Fields missing from the JSON stay null. The getters turn a null String into ""
 * and a null payPrice into 0.0, but the public fields themselves can still be null. Every class
 * implements Serializable, so a parsed instance can go through Java serialization as one tree.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RentOrderDetailsBean implements Serializable {

    /**
     * A single object, not a list. It is null when the response has no "detail" key, and no getter
     * guards it.
     */
    @SerializedName("detail")
    public DetailDTO detail;
    /**
     * Null when the key is absent. Unlike the String fields it has no null-safe getter, so check
     * it before iterating.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * The order header. Every field here has a getter that maps null to an empty value.
     */
    public static class DetailDTO implements Serializable {
        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("name")
        public String name;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("supOrderCode")
        public String supOrderCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("businessType")
        public String businessType;
        @SerializedName("briefIntro")
        public String briefIntro;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("payDate")
        public String payDate;
        /**
         * The only numeric field in DetailDTO. price and number are kept as Strings, so arithmetic
         * on them needs parsing first.
         */
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("price")
        public String price;
        @SerializedName("number")
        public String number;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("pics")
        public String pics;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("userCode")
        public String userCode;

        /**
         * Each getter below returns "" for a missing key, so through the getter an empty string
         * cannot be told apart from an absent one. Read the field directly to see null.
         */
        public String getAllowPayType() {
            return allowPayType == null ? "" : allowPayType;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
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

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getBusinessType() {
            return businessType == null ? "" : businessType;
        }

        public String getBriefIntro() {
            return briefIntro == null ? "" : briefIntro;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getPayDate() {
            return payDate == null ? "" : payDate;
        }

        /**
         * The int literal 0 makes the conditional numeric, so a non-null payPrice is unboxed and
         * boxed again. A missing "payPrice" key gives 0.0 rather than null.
         */
        public Double getPayPrice() {
            return payPrice == null ? 0 : payPrice;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getPics() {
            return pics == null ? "" : pics;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getOrderStatus() {
            return orderStatus == null ? "" : orderStatus;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }
    }

    /**
     * One entry of the "list" array. Its getters follow the same null-to-"" rule as DetailDTO.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("type")
        public String type;
        @SerializedName("uid")
        public String uid;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("name")
        public String name;
        @SerializedName("phone")
        public String phone;
        @SerializedName("content")
        public String content;

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }
}
