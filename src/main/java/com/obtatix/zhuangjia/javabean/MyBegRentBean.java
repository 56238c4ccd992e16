/*
 * Gson-mapped list of rent-request records: sourceFindList holds one SourceFindListDTO per entry,
 * every field public and keyed by its @SerializedName. The numeric fields are boxed types, so any
 * key missing from the JSON leaves null and unboxing it throws NullPointerException. Only isSelect
 * is a primitive, read from JSON when present and otherwise false, with its own accessor pair.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyBegRentBean implements Serializable {

    /**
     * Null when the JSON has no "sourceFindList" key.
     */
    @SerializedName("sourceFindList")
    public List<SourceFindListDTO> sourceFindList;

    public static class SourceFindListDTO implements Serializable {

        @SerializedName("isBuy")
        public String isBuy;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("phone")
        public String phone;
        @SerializedName("provinceName")
        public String provinceName;
        /**
         * Boxed like the other counters below, so null when absent.
         */
        @SerializedName("exposureNum")
        public Integer exposureNum;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("provinceCode")
        public String provinceCode;
        /**
         * Long rather than long; assigning it to a primitive without a null check throws when the
         * JSON lacks "updateDate".
         */
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("sort")
        public String sort;
        @SerializedName("area")
        public Integer area;
        /**
         * Paired with endPrice as an Integer range; nothing here checks that the start is not
         * above the end.
         */
        @SerializedName("startPrice")
        public Integer startPrice;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("roomNumber")
        public Integer roomNumber;
        @SerializedName("townName")
        public String townName;
        @SerializedName("uid")
        public String uid;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("browsingNum")
        public Integer browsingNum;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("checkinNumber")
        public Integer checkinNumber;
        /**
         * Same boxed Long rule as updateDate.
         */
        @SerializedName("createDate")
        public Long createDate;
        /**
         * Double, unlike the Integer startPrice and endPrice, so it can hold fractions.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("content")
        public String content;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("sourceFindUrl")
        public String sourceFindUrl;
        @SerializedName("contactNum")
        public Integer contactNum;
        @SerializedName("endPrice")
        public Integer endPrice;
        @SerializedName("status")
        public String status;
        /**
         * Primitive boolean: false unless the JSON supplies "isSelect" or setSelect changes it,
         * and the annotation means Gson reads and writes it like the others.
         */
        @SerializedName("isSelect")
        public boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
