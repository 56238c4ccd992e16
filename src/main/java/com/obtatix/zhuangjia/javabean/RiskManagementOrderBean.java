/*
 * Parsed form of an order-list response: Gson fills list with ListDTO orders. Each order may carry
 * one SourceListVODTO under "sourceListVO" and an array of SubOrderDTO entries under "subOrder".
 * Fields are public with no getters, so absent keys reach callers as null, including the boxed
 * numbers. Every class overrides toString, and ListDTO's version concatenates sourceListVO and
 * subOrder, so printing one order prints its whole nested tree. All types are Serializable, so the
 * tree goes through Java serialization together.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RiskManagementOrderBean implements Serializable {

    /**
     * Null when the key is absent, so callers must check before iterating.
     */
    @SerializedName("list")
    public ArrayList<ListDTO> list;

    public static class ListDTO implements Serializable {

        @SerializedName("checkUserName")
        public String checkUserName;
        /**
         * createDate is a number, while startDate and endDate stay Strings. As a Long it can hold
         * values beyond the int range, and it is null when absent.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("discountDetail")
        public String discountDetail;
        @SerializedName("endDate")
        public String endDate;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("orderStatus")
        public String orderStatus;
        /**
         * payPrice and price are both Double and both may be null. Unboxing either one without a
         * check throws NullPointerException.
         */
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("price")
        public Double price;
        @SerializedName("sourceListVO")
        public SourceListVODTO sourceListVO;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("subOrder")
        public ArrayList<SubOrderDTO> subOrder;

        /**
         * String fields are wrapped in quotes and numbers are not. A missing orderCode prints as
         * orderCode='null' and a missing price as price=null. sourceListVO and subOrder expand
         * through their own toString, and subOrder prints as a bracketed list or as null.
         */
        @Override
        public String toString() {
            return "ListDTO{" +
                    "checkUserName='" + checkUserName + '\'' +
                    ", createDate=" + createDate +
                    ", discountDetail='" + discountDetail + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", orderCode='" + orderCode + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    ", payPrice=" + payPrice +
                    ", price=" + price +
                    ", sourceListVO=" + sourceListVO +
                    ", startDate='" + startDate + '\'' +
                    ", subOrder=" + subOrder +
                    '}';
        }

        /**
         * The nested object under "sourceListVO". houseArea, useYear, wholeArea and browseNum are
         * Integer, so absent keys stay null.
         */
        public static class SourceListVODTO implements Serializable {

            @SerializedName("browseNum")
            public Integer browseNum;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("mainPic")
            public String mainPic;
            /**
             * price and priceUnit are separate fields, and the unit is not part of the number.
             */
            @SerializedName("price")
            public Double price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("useYear")
            public Integer useYear;
            @SerializedName("wholeArea")
            public Integer wholeArea;

            @Override
            public String toString() {
                return "SourceListVODTO{" +
                        "browseNum=" + browseNum +
                        ", createBy='" + createBy + '\'' +
                        ", detailAddress='" + detailAddress + '\'' +
                        ", districtName='" + districtName + '\'' +
                        ", houseArea=" + houseArea +
                        ", mainPic='" + mainPic + '\'' +
                        ", price=" + price +
                        ", priceUnit='" + priceUnit + '\'' +
                        ", sourceCode='" + sourceCode + '\'' +
                        ", sourceName='" + sourceName + '\'' +
                        ", sourceType='" + sourceType + '\'' +
                        ", updateDate='" + updateDate + '\'' +
                        ", useYear=" + useYear +
                        ", wholeArea=" + wholeArea +
                        '}';
            }
        }

        /**
         * An element of the "subOrder" array. supOrderCode is a plain field, and nothing here
         * links the entry back to the enclosing ListDTO object.
         */
        public static class SubOrderDTO implements Serializable {

            @SerializedName("businessType")
            public String businessType;
            @SerializedName("checkUserName")
            public String checkUserName;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("orderCode")
            public String orderCode;
            @SerializedName("orderStatus")
            public String orderStatus;
            @SerializedName("payPrice")
            public Double payPrice;
            @SerializedName("price")
            public Double price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            /**
             * sourcePrice sits beside price and payPrice as a third Double. Each is null when its
             * key is absent.
             */
            @SerializedName("sourcePrice")
            public Double sourcePrice;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("startDate")
            public String startDate;
            @SerializedName("supOrderCode")
            public String supOrderCode;

            /**
             * Fields are printed in a different order from their declarations, starting with
             * priceUnit. String values are quoted as in ListDTO.toString.
             */
            @Override
            public String toString() {
                return "SubOrderDTO{" +
                        "priceUnit='" + priceUnit + '\'' +
                        ", orderStatus='" + orderStatus + '\'' +
                        ", supOrderCode='" + supOrderCode + '\'' +
                        ", sourcePrice=" + sourcePrice +
                        ", sourceCode='" + sourceCode + '\'' +
                        ", sourceType='" + sourceType + '\'' +
                        ", price=" + price +
                        ", payPrice=" + payPrice +
                        ", houseArea=" + houseArea +
                        ", mainPic='" + mainPic + '\'' +
                        ", checkUserName='" + checkUserName + '\'' +
                        ", orderCode='" + orderCode + '\'' +
                        ", sourceName='" + sourceName + '\'' +
                        ", businessType='" + businessType + '\'' +
                        ", startDate='" + startDate + '\'' +
                        '}';
            }
        }
    }
}
