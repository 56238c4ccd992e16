/*
 * Maps a JSON reply to a collection change: result holds an outcome text, a Boolean flag and a
 * count.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HjzAddCollectionEntity implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        @SerializedName("outcome")
        public String outcome;
        @SerializedName("isCollection")
        public Boolean isCollection;
        @SerializedName("collectionCount")
        public Integer collectionCount;

        /**
         * Returns the boxed Boolean unchanged, so if (getCollection()) throws NullPointerException
         * when the key is absent.
         */
        public Boolean getCollection() {
            return isCollection;
        }

        public Integer getCollectionCount() {
            return collectionCount;
        }

        public String getOutcome() {
            return outcome == null ? "" : outcome;
        }
    }
}
