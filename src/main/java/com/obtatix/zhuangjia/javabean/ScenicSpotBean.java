/*
 * Parsed form of a response whose "result" key is an array of ResultDTO records. There are no
 * getters, so absent keys reach callers as null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ScenicSpotBean implements Serializable {

    @SerializedName("result")
    public ArrayList<ResultDTO> result;

    public static class ResultDTO implements Serializable {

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
        /**
         * uid is an Integer here, not a String as in ResultDTO1, and is null when absent.
         */
        @SerializedName("uid")
        public Integer uid;
    }
}
