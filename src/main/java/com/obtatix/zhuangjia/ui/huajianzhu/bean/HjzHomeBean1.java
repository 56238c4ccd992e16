/*
 * Maps a Gson response whose "result" is an array of flat records; with no getters, callers read
 * the public fields, any of which may be null.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HjzHomeBean1 implements Serializable {

    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {


        @SerializedName("lastUpdateDate")
        public String lastUpdateDate;
        @SerializedName("createDate")
        public String createDate;
        /**
         * Boxed Integer, so it is null when the key is absent.
         */
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("solrCode")
        public String solrCode;
        @SerializedName("solrKey")
        public String solrKey;
        @SerializedName("isEnable")
        public String isEnable;
        @SerializedName("uid")
        public String uid;

    }
}
