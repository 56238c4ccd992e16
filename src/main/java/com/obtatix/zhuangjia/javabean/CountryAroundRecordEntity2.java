/*
 * Maps a response whose "list" key holds one object rather than an array. That object carries a
 * single nearest spot, a list of scenic spots and a list of traffic entries. Getters on the inner
 * types turn null lists into empty ArrayLists and null strings into "", so callers can loop over
 * and show values without null checks. The distance getters return a nullable Integer unchanged,
 * and getList and getLatelyScenicSpot can also return null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountryAroundRecordEntity2 implements Serializable {

    /**
     * The same "list" key is an array in CountryAroundBean but a single object here, so the two
     * beans cannot parse each other's JSON.
     */
    @SerializedName("list")
    public ListDTO list;

    /**
     * Returns the field as is, so the result is null when the key was absent.
     */
    public ListDTO getList() {
        return list;
    }

    public static class ListDTO implements Serializable {
        @SerializedName("latelyScenicSpot")
        public LatelyScenicSpotDTO latelyScenicSpot;
        @SerializedName("scenicSpotList")
        public List<ScenicSpotListDTO> scenicSpotList;
        @SerializedName("traffic")
        public List<TrafficDTO> traffic;

        /**
         * No default is supplied, so callers must null-check before reading the nested spot.
         */
        public LatelyScenicSpotDTO getLatelyScenicSpot() {
            return latelyScenicSpot;
        }

        /**
         * When the field is null, returns a new empty list that is not stored. Items added to it
         * are lost, and each call returns a different instance.
         */
        public List<ScenicSpotListDTO> getScenicSpotList() {
            return scenicSpotList == null ? new ArrayList<>() : scenicSpotList;
        }

        /**
         * Falls back the same way as getScenicSpotList: a new, unstored empty list when traffic is
         * null.
         */
        public List<TrafficDTO> getTraffic() {
            return traffic == null ? new ArrayList<>() : traffic;
        }

        /**
         * One traffic entry. It has no drivingTime or location, which the two scenic spot types
         * carry.
         */
        public static class TrafficDTO implements Serializable {
            @SerializedName("content")
            public String content;
            @SerializedName("deviceType")
            public String deviceType;
            /**
             * The distance is numeric here, unlike the String distance in CountryAroundBean.
             */
            @SerializedName("distance")
            public Integer distance;
            @SerializedName("name")
            public String name;
            @SerializedName("address")
            public String address;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("uid")
            public String uid;

            /**
             * Each String getter in this class returns "" for a null field, so an empty value and
             * a missing key look the same.
             */
            public String getAddress() {
                return address == null ? "" : address;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getCountryCode() {
                return countryCode == null ? "" : countryCode;
            }

            public String getDeviceType() {
                return deviceType == null ? "" : deviceType;
            }

            /**
             * Returns the boxed value unchanged, so unboxing a missing distance into an int throws
             * NullPointerException.
             */
            public Integer getDistance() {
                return distance;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }
        }

        /**
         * A scenic spot in the list. It holds the traffic fields plus drivingTime and location.
         */
        public static class ScenicSpotListDTO implements Serializable {

            @SerializedName("content")
            public String content;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("deviceType")
            public String deviceType;
            @SerializedName("distance")
            public Integer distance;
            @SerializedName("drivingTime")
            public String drivingTime;
            @SerializedName("location")
            public String location;
            @SerializedName("name")
            public String name;
            @SerializedName("address")
            public String address;
            @SerializedName("uid")
            public String uid;

            public String getAddress() {
                return address == null ? "" : address;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getCountryCode() {
                return countryCode == null ? "" : countryCode;
            }

            public String getDeviceType() {
                return deviceType == null ? "" : deviceType;
            }

            /**
             * May return null, the same as TrafficDTO.getDistance.
             */
            public Integer getDistance() {
                return distance;
            }

            public String getDrivingTime() {
                return drivingTime == null ? "" : drivingTime;
            }

            public String getLocation() {
                return location == null ? "" : location;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }
        }

        /**
         * The single nearest spot. It has the same fields as ScenicSpotListDTO plus latitude and
         * longitude.
         */
        public static class LatelyScenicSpotDTO implements Serializable {

            @SerializedName("content")
            public String content;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("deviceType")
            public String deviceType;
            @SerializedName("distance")
            public Integer distance;
            @SerializedName("drivingTime")
            public String drivingTime;
            /**
             * Latitude and longitude are kept as text. A missing value comes back as "", and
             * Double.parseDouble("") throws NumberFormatException, so check for empty before
             * parsing.
             */
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("location")
            public String location;
            @SerializedName("longitude")
            public String longitude;
            @SerializedName("name")
            public String name;
            @SerializedName("address")
            public String address;
            @SerializedName("uid")
            public String uid;

            public String getAddress() {
                return address == null ? "" : address;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getCountryCode() {
                return countryCode == null ? "" : countryCode;
            }

            public String getDeviceType() {
                return deviceType == null ? "" : deviceType;
            }

            /**
             * Not defaulted, unlike the String getters, so a null check is needed before unboxing.
             */
            public Integer getDistance() {
                return distance;
            }

            public String getDrivingTime() {
                return drivingTime == null ? "" : drivingTime;
            }

            public String getLatitude() {
                return latitude == null ? "" : latitude;
            }

            public String getLocation() {
                return location == null ? "" : location;
            }

            public String getLongitude() {
                return longitude == null ? "" : longitude;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }
        }
    }
}
