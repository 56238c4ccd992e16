/*
 * Reads a "list" of records, each with name, address, content, countryCode, deviceType and
 * distance, all as strings. Distance stays text, so sorting records by it needs parsing first;
 * comparing strings puts "10" before "9".
 */
package com.obtatix.zhuangjia.javabean.param;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryAroundRecordEntity {
    /**
     * Null when the response lacks "list", while an empty JSON array gives an empty list, so
     * callers need both checks.
     */
    @SerializedName("list")
    public List<CountryAroundRecordBean> list;

    public List<CountryAroundRecordBean> getList() {
        return list;
    }

    public static class CountryAroundRecordBean {
        @SerializedName("address")
        public String address;
        @SerializedName("content")
        public String content;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("deviceType")
        public String deviceType;
        @SerializedName("distance")
        public String distance;
        @SerializedName("name")
        public String name;

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDistance() {
            return distance;
        }

        public String getName() {
            return name;
        }
    }
}
