/*
 * Maps the "sourceFindVO" object: location names and codes from province down to town, a price and
 * price bounds, area, room and occupant counts, and free-text fields. Numeric values use boxed
 * Integer and Double, so absent keys stay null. toString gives a readable dump of most of the
 * fields.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReleaseRentalInformationBean implements Serializable
{

    @SerializedName("sourceFindVO")
    public SourceFindVODTO sourceFindVO;

    public static class SourceFindVODTO implements Serializable
    {

        @SerializedName("surroundCondition")
        public String surroundCondition;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("purpose")
        public String purpose;
        @SerializedName("sort")
        public String sort;
        @SerializedName("roomNumber")
        public Integer roomNumber;
        @SerializedName("uid")
        public String uid;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("leaseYear")
        public String leaseYear;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("townName")
        public String townName;
        @SerializedName("area")
        public Integer area;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("price")
        public Double price;
        @SerializedName("checkinNumber")
        public Integer checkinNumber;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("step")
        public String step;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("courtyardMatching")
        public String   courtyardMatching;
        @SerializedName("phone")
        public String phone;
        /**
         * startPrice and endPrice are whole-number Integers, while price is a Double, so a
         * fractional bound fails to parse.
         */
        @SerializedName("startPrice")
        public Integer startPrice;
        @SerializedName("endPrice")
        public Integer endPrice;

        /**
         * Lists nineteen fields in alphabetical order and leaves out surroundCondition, purpose,
         * leaseYear, remarks and courtyardMatching. String fields are wrapped in single quotes, so
         * a null cityName prints as cityName='null', whereas a null number prints as plain
         * area=null.
         */
        @Override
        public String toString()
        {
            return "SourceFindVODTO{" +
                    "area=" + area +
                    ", checkinNumber=" + checkinNumber +
                    ", cityCode='" + cityCode + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", districtCode='" + districtCode + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", endPrice=" + endPrice +
                    ", phone='" + phone + '\'' +
                    ", price=" + price +
                    ", provinceCode='" + provinceCode + '\'' +
                    ", provinceName='" + provinceName + '\'' +
                    ", roomNumber=" + roomNumber +
                    ", sort='" + sort + '\'' +
                    ", startPrice=" + startPrice +
                    ", step='" + step + '\'' +
                    ", townCode='" + townCode + '\'' +
                    ", townName='" + townName + '\'' +
                    ", uid='" + uid + '\'' +
                    ", userCode='" + userCode + '\'' +
                    '}';
        }
    }
}
