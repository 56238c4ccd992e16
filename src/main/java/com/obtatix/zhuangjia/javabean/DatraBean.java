/*
 * Gson maps a "datalist" array into DatalistDTO objects. Each element carries three arrays,
 * "list", "city" and "time", and each entry in those arrays is a searchType and searchKey string
 * pair. The SerializedName annotations keep these keys fixed even if fields are renamed.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DatraBean implements Serializable {

    @SerializedName("datalist")
    public List<DatalistDTO> datalist;

    public static class DatalistDTO implements Serializable {
        @SerializedName("list")
        public List<ListDTO> list;
        @SerializedName("city")
        public List<CityDTO> city;
        @SerializedName("time")
        public List<TimeDTO> time;

        /**
         * ListDTO, CityDTO and TimeDTO have identical fields but are separate types, so a value of
         * one cannot be assigned to a variable of another.
         */
        public static class ListDTO implements Serializable {
            @SerializedName("searchType")
            public String searchType;
            @SerializedName("searchKey")
            public String searchKey;
        }

        public static class CityDTO implements Serializable {
            @SerializedName("searchType")
            public String searchType;
            @SerializedName("searchKey")
            public String searchKey;
        }

        public static class TimeDTO implements Serializable {
            @SerializedName("searchType")
            public String searchType;
            @SerializedName("searchKey")
            public String searchKey;
        }
    }
}
