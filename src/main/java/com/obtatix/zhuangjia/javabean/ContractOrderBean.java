/*
 * Gson-mapped order list: the top-level list holds ListDTO orders, each with status codes, dates,
 * prices and a nested SourceListVODTO describing the listed property. Numeric fields use boxed
 * types, so a key absent from the JSON leaves null rather than zero, and unboxing such a value, as
 * in double p = dto.price, throws NullPointerException. Every class implements Serializable, so
 * the list can go through Java serialization as long as any new field type is Serializable too.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ContractOrderBean implements Serializable {

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList and callers get its
     * concrete API; the field is null when the payload has no list key.
     */
    @SerializedName("list")
    public ArrayList<ListDTO> list;

    public static class ListDTO  implements Serializable{
        @SerializedName("checkUserName")
        public String checkUserName;
        @SerializedName("endDate")
        public String endDate;
        /**
         * A Long, while startDate and endDate are Strings, so comparing expiry with the start or
         * end needs a conversion step.
         */
        @SerializedName("expirationTime")
        public Long expirationTime;
        @SerializedName("name")
        public String name;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("price")
        public Double price;
        @SerializedName("sourceListVO")
        public SourceListVODTO sourceListVO;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("verifyStatus")
        public String verifyStatus;
        @SerializedName("businessType")
        public String businessType;

        /**
         * Builds the text from the fields in order, printing null ones as the word null and
         * expanding sourceListVO through its own toString; price and businessType are not
         * included.
         */
        @Override
        public String toString() {
            return "ListDTO{" +
                    "checkUserName='" + checkUserName + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", expirationTime=" + expirationTime +
                    ", name='" + name + '\'' +
                    ", orderCode='" + orderCode + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    ", payPrice=" + payPrice +
                    ", sourceListVO=" + sourceListVO +
                    ", startDate='" + startDate + '\'' +
                    ", verifyStatus='" + verifyStatus + '\'' +
                    '}';
        }

        /**
         * No serialVersionUID is declared in these classes, so Java derives one from the class
         * shape and adding a field changes it, which makes older serialized copies fail to load.
         */
        public static class SourceListVODTO implements Serializable{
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
            @SerializedName("lables")
            public String lables;
            @SerializedName("mainPic")
            public String mainPic;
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

            /**
             * Same pattern as ListDTO.toString, covering every field of this class; Integer and
             * Double values print through their own toString, for example 120.0 for a price of
             * 120.
             */
            @Override
            public String toString() {
                return "SourceListVODTO{" +
                        "browseNum=" + browseNum +
                        ", createBy='" + createBy + '\'' +
                        ", detailAddress='" + detailAddress + '\'' +
                        ", districtName='" + districtName + '\'' +
                        ", houseArea=" + houseArea +
                        ", lables='" + lables + '\'' +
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
    }
}
