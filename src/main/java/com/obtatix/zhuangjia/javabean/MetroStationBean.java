/*
 * Gson-mapped metro-station data: a top-level result list of ResultDTO groups, each with a subName
 * and a sub list of SubDTO stations. Every class implements Serializable so the whole graph,
 * including the ArrayList fields, can pass through Java serialization. SubDTO's String getters
 * turn null into "" while the public fields themselves keep null, so code reading the fields
 * directly bypasses that defaulting.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MetroStationBean implements Serializable {

    /**
     * Null when the JSON has no "result" key; no getter here supplies an empty list.
     */
    @SerializedName("result")
    public ArrayList<ResultDTO> result;

    /**
     * One named group holding its station list; both fields are public and have no accessors.
     */
    public static class ResultDTO implements Serializable {

        @SerializedName("subName")
        public String subName;
        /**
         * May be null when the JSON omits "sub".
         */
        @SerializedName("sub")
        public ArrayList<SubDTO> sub;

        /**
         * One station entry with public fields plus setters and null-safe getters.
         */
        public static class SubDTO implements Serializable {

            @SerializedName("cityName")
            public String cityName;
            @SerializedName("location")
            public String location;
            @SerializedName("name")
            public String name;
            @SerializedName("searchCode")
            public String searchCode;
            @SerializedName("subName")
            public String subName;
            @SerializedName("type")
            public String type;
            /**
             * Boxed Integer, so an absent "uid" stays null, and getUid returns it unchanged,
             * unlike the String getters.
             */
            @SerializedName("uid")
            public Integer uid;

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSearchCode(String searchCode) {
                this.searchCode = searchCode;
            }

            public void setSubName(String subName) {
                this.subName = subName;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUid(Integer uid) {
                this.uid = uid;
            }

            /**
             * Returns "" for a missing value, so callers cannot tell an absent cityName from an
             * empty one.
             */
            public String getCityName() {
                return null == cityName ? "" : cityName;
            }

            public String getLocation() {
                return null == location ? "" : location;
            }

            public String getName() {
                return null == name ? "" : name;
            }

            public String getSearchCode() {
                return null == searchCode ? "" : searchCode;
            }

            public String getSubName() {
                return null == subName ? "" : subName;
            }

            public String getType() {
                return null == type ? "" : type;
            }

            public Integer getUid() {
                return uid;
            }
        }
    }
}
