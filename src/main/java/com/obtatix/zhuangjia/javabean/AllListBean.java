/*
 * Holds the Gson mapping of a response whose "result" object carries seven lists of places, each
 * bound to its own element class. Every element class has the same cityName, location, name,
 * searchCode, type and uid fields, and two of them add subName. Gson fills the public fields by
 * their @SerializedName keys and callers read the fields directly. Any key missing from the JSON
 * therefore leaves its field null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper. result stays null when the JSON has no "result" key, so reading any list
 * through it needs a null check first.
 */
public class AllListBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    /**
     * Each list below is null, not empty, when its key is absent, since ResultDTO has no getters
     * that could substitute an empty list.
     */
    public static class ResultDTO implements Serializable {
        @SerializedName("airportRailwayStationList")
        public List<AirportRailwayStationListDTO> airportRailwayStationList;
        @SerializedName("businessDistrictList")
        public List<BusinessDistrictListDTO> businessDistrictList;
        @SerializedName("districtList")
        public List<DistrictListDTO> districtList;
        @SerializedName("hospitalList")
        public List<HospitalListDTO> hospitalList;
        @SerializedName("metroStationList")
        public List<MetroStationListDTO> metroStationList;
        @SerializedName("scenicSpotList")
        public List<ScenicSpotListDTO> scenicSpotList;
        @SerializedName("universitiesList")
        public List<UniversitiesListDTO> universitiesList;

        /**
         * Only this element class and MetroStationListDTO declare subName, so common code walking
         * all seven lists cannot read subName from the others.
         */
        public static class AirportRailwayStationListDTO implements Serializable {
            @SerializedName("cityName")
            public String cityName;
            /**
             * location arrives as one String, and nothing here parses it into numbers.
             */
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
             * uid is an Integer here, so a non-numeric uid value makes Gson throw while parsing. A
             * missing uid stays null, and unboxing it into an int throws NullPointerException.
             */
            @SerializedName("uid")
            public Integer uid;
        }

        /**
         * Same six fields as the district, hospital, scenic-spot and university classes. The
         * classes stay separate so each list keeps its own element type.
         */
        public static class BusinessDistrictListDTO implements Serializable {
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("location")
            public String location;
            @SerializedName("name")
            public String name;
            @SerializedName("searchCode")
            public String searchCode;
            @SerializedName("type")
            public String type;
            @SerializedName("uid")
            public Integer uid;
        }

        public static class DistrictListDTO implements Serializable {
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("location")
            public String location;
            @SerializedName("name")
            public String name;
            @SerializedName("searchCode")
            public String searchCode;
            @SerializedName("type")
            public String type;
            @SerializedName("uid")
            public Integer uid;
        }

        public static class HospitalListDTO implements Serializable {
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("location")
            public String location;
            @SerializedName("name")
            public String name;
            @SerializedName("searchCode")
            public String searchCode;
            @SerializedName("type")
            public String type;
            @SerializedName("uid")
            public Integer uid;
        }

        /**
         * Mirrors AirportRailwayStationListDTO field for field, including subName.
         */
        public static class MetroStationListDTO implements Serializable {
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
            @SerializedName("uid")
            public Integer uid;
        }

        public static class ScenicSpotListDTO implements Serializable {
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("location")
            public String location;
            @SerializedName("name")
            public String name;
            @SerializedName("searchCode")
            public String searchCode;
            @SerializedName("type")
            public String type;
            @SerializedName("uid")
            public Integer uid;
        }

        /**
         * Last of the seven element classes. Java serialization of the outer bean needs every
         * class reached through its fields to be Serializable, which is why this class, ResultDTO
         * and the outer bean all implement it.
         */
        public static class UniversitiesListDTO implements Serializable {
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("location")
            public String location;
            @SerializedName("name")
            public String name;
            @SerializedName("searchCode")
            public String searchCode;
            @SerializedName("type")
            public String type;
            @SerializedName("uid")
            public Integer uid;
        }
    }
}
