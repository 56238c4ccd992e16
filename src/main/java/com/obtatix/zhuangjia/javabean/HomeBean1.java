/*
 * Gson target whose "result" array becomes a list of ResultDTO records with public fields and no
 * getters, so the list and each field are null when their keys are missing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeBean1 implements Serializable {

    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {
        @SerializedName("createDate")
        public String createDate;
        /**
         * sort is an Integer while createDate and lastUpdateDate stay Strings; unboxing a missing
         * sort throws NullPointerException.
         */
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("isEnable")
        public String isEnable;
        @SerializedName("uid")
        public String uid;
        @SerializedName("solrKey")
        public String solrKey;
        @SerializedName("solrCode")
        public String solrCode;
        @SerializedName("lastUpdateDate")
        public String lastUpdateDate;

    }
}
