/*
 * Wraps a Gson-parsed list of entries, each carrying an enable flag, a code and a key as strings,
 * with getters that turn null into an empty string.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SolrHotBean implements Serializable {

    /**
     * Public and without a getter: this is null when the response has no result key, so check it
     * before iterating.
     */
    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable{
        @SerializedName("isEnable")
        public String isEnable;
        @SerializedName("solrCode")
        public String solrCode;
        @SerializedName("solrKey")
        public String solrKey;

        public String getIsEnable() {
            return isEnable == null ? "" : isEnable;
        }

        public String getSolrCode() {
            return solrCode == null ? "" : solrCode;
        }

        public String getSolrKey() {
            return solrKey == null ? "" : solrKey;
        }
    }
}
