/*
 * Decodes a JSON object whose datalist array holds entries, each with three lists named city, list
 * and time, and each list holds searchKey and searchType pairs. The three pair classes have
 * identical fields but are separate types, so a CityDTO cannot be passed where a TimeDTO is
 * expected. There are no getters, so absent keys leave fields and lists null for callers to check.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HjzDatraBean implements Serializable {

    @SerializedName("datalist")
    public List<DatalistDTO> datalist;

    public static class DatalistDTO implements Serializable {

        @SerializedName("city")
        public List<CityDTO> city;
        @SerializedName("list")
        public List<ListDTO> list;
        @SerializedName("time")
        public List<TimeDTO> time;

        public static class CityDTO implements Serializable {

            @SerializedName("searchKey")
            public String searchKey;
            @SerializedName("searchType")
            public String searchType;
        }

        public static class TimeDTO implements Serializable {

            @SerializedName("searchKey")
            public String searchKey;
            @SerializedName("searchType")
            public String searchType;
        }

        public static class ListDTO implements Serializable {

            @SerializedName("searchKey")
            public String searchKey;
            @SerializedName("searchType")
            public String searchType;
        }
    }
}
