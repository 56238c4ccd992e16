/*
 * Maps a JSON reply of place lists onto plain objects through Gson, with result grouping seven
 * lists. Every entry class carries cityName, name, location, searchCode, type and uid, and the
 * metro and airport or railway entries add subName. There are no getters, so callers read the
 * public fields directly, and any field or list may be null.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 热门区域、商业圈、地铁站、机场高铁、大学、医院、景点
 */
public class HjzAllListBean implements Serializable {

    /**
     * Null when the reply has no result key; check it before reading any list.
     */
    @SerializedName("result")
    public ResultDTO result;

    /**
     * The seven entry types share field shapes but no common supertype, so code that handles all
     * categories needs one branch per list. Each list is null on its own when its key is missing.
     */
    public static class ResultDTO implements Serializable {
        @SerializedName("businessDistrictList")
        public List<BusinessDistrictListDTO> businessDistrictList;
        @SerializedName("districtList")
        public List<DistrictListDTO> districtList;

        @SerializedName("metroStationList")
        public List<MetroStationListDTO> metroStationList;
        @SerializedName("scenicSpotList")
        public List<ScenicSpotListDTO> scenicSpotList;
        @SerializedName("airportRailwayStationList")
        public List<AirportRailwayStationListDTO> airportRailwayStationList;
        @SerializedName("hospitalList")
        public List<HospitalListDTO> hospitalList;
        @SerializedName("universitiesList")
        public List<UniversitiesListDTO> universitiesList;

        /**
         * Same six fields as the scenic spot, business district, hospital and district entries;
         * only the class differs.
         */
        public static class UniversitiesListDTO implements Serializable {

            @SerializedName("cityName")
            public String cityName;
            @SerializedName("location")
            public String location;
            @SerializedName("name")
            public String name;
            /**
             * searchCode and type are kept as raw text, and this class neither parses nor checks
             * them.
             */
            @SerializedName("searchCode")
            public String searchCode;
            @SerializedName("type")
            public String type;
            /**
             * uid is a boxed Integer here, while CustomizeListBean and HJzLandlordCollectBean use
             * String uids. Gson leaves it null when the key is absent, and a non-integer JSON
             * value makes parsing fail.
             */
            @SerializedName("uid")
            public Integer uid;
        }

        public static class ScenicSpotListDTO implements Serializable {

            @SerializedName("cityName")
            public String cityName;
            @SerializedName("name")
            public String name;
            @SerializedName("location")
            public String location;
            @SerializedName("searchCode")
            public String searchCode;
            @SerializedName("type")
            public String type;
            @SerializedName("uid")
            public Integer uid;
        }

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
         * Adds subName to the common fields; only this type and MetroStationListDTO have it.
         */
        public static class AirportRailwayStationListDTO implements Serializable {

            @SerializedName("cityName")
            public String cityName;
            @SerializedName("subName")
            public String subName;
            @SerializedName("name")
            public String name;
            @SerializedName("location")
            public String location;
            @SerializedName("searchCode")
            public String searchCode;
            @SerializedName("type")
            public String type;
            @SerializedName("uid")
            public Integer uid;
        }

        /**
         * Same fields as the airport and railway entry, subName included, but a separate class, so
         * values cannot be shared between the two lists without copying.
         */
        public static class MetroStationListDTO implements Serializable {

            @SerializedName("cityName")
            public String cityName;
            @SerializedName("subName")
            public String subName;
            @SerializedName("name")
            public String name;
            @SerializedName("location")
            public String location;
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
            @SerializedName("name")
            public String name;
            @SerializedName("location")
            public String location;
            @SerializedName("searchCode")
            public String searchCode;
            @SerializedName("type")
            public String type;
            @SerializedName("uid")
            public Integer uid;
        }
    }

}
