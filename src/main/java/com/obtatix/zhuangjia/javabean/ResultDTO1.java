/*
 * Parsed form of a response whose "result" key is an array of records, with fields matched by
 * @SerializedName. The String getters turn null into "". result itself and distance have no such
 * guard.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResultDTO1 implements Serializable {

    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {

        @SerializedName("address")
        public String address;
        @SerializedName("adname")
        public String adname;
        @SerializedName("aroundId")
        public String aroundId;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("deviceType")
        public String deviceType;
        /**
         * The only non-String field here. It stays null when the key is absent.
         */
        @SerializedName("distance")
        public Double distance;
        @SerializedName("location")
        public String location;
        @SerializedName("name")
        public String name;
        @SerializedName("photo")
        public String photo;
        @SerializedName("typeName")
        public String typeName;
        @SerializedName("uid")
        public String uid;

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getAdname() {
            return adname == null ? "" : adname;
        }

        public String getAroundId() {
            return aroundId == null ? "" : aroundId;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public String getDeviceType() {
            return deviceType == null ? "" : deviceType;
        }

        /**
         * Unlike the other getters, this one returns the field as is, so it can be null. Assigning
         * the result to a double unboxes it and throws NullPointerException when the key was
         * missing.
         */
        public Double getDistance() {
            return distance;
        }

        public String getLocation() {
            return location == null ? "" : location;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPhoto() {
            return photo == null ? "" : photo;
        }

        public String getTypeName() {
            return typeName == null ? "" : typeName;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }
    }
}
