/*
 * Maps a response whose "list" array becomes ListDTO entries, each holding an address, country
 * code, device type, distance, name and uid, all as strings. Both levels are Serializable, so a
 * parsed result can be passed whole through Java serialization.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CountryAroundBean implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {
        @SerializedName("address")
        public String address;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("deviceType")
        public String deviceType;
        @SerializedName("distance")
        public String distance;
        @SerializedName("name")
        public String name;
        @SerializedName("uid")
        public String uid;

        @Override
        public String toString() {
            // Each string field is wrapped in quotes, and a null field prints as 'null'.
            return "ListDTO{" +
                    "address='" + address + '\'' +
                    ", countryCode='" + countryCode + '\'' +
                    ", deviceType='" + deviceType + '\'' +
                    ", distance='" + distance + '\'' +
                    ", name='" + name + '\'' +
                    ", uid='" + uid + '\'' +
                    '}';
        }

        /**
         * Sets every field except uid, which stays null unless Gson fills it or code assigns the
         * public field afterwards.
         */
        public ListDTO(String address, String countryCode, String deviceType, String distance, String name) {
            this.address = address;
            this.countryCode = countryCode;
            this.deviceType = deviceType;
            this.distance = distance;
            this.name = name;
        }
    }
}
