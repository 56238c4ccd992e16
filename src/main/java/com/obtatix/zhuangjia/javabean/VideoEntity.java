/*
 * Maps a Gson response whose "list" array holds video entries, each with counts, a type, an html
 * string and identifiers, all read-only after parsing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoEntity {
    @SerializedName("list")
    public List<VideoListBean> list;

    /**
     * Null when the response lacks "list", so callers must check before iterating.
     */
    public List<VideoListBean> getList() {
        return list;
    }

    public static class VideoListBean {
        /**
         * collectionNum, commentNum and playNum are Strings, so a JSON number such as 120 becomes
         * "120". Incrementing them needs parsing, and comparing the raw text puts "10" before "9".
         */
        @SerializedName("collectionNum")
        public String collectionNum;
        @SerializedName("commentNum")
        public String commentNum;
        @SerializedName("countryCode")
        public String countryCode;
        /**
         * Holds the text as received; no decoding or trimming happens in this class.
         */
        @SerializedName("html")
        public String html;
        @SerializedName("name")
        public String name;
        @SerializedName("playNum")
        public String playNum;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("type")
        public String type;
        @SerializedName("uid")
        public String uid;

        public String getCollectionNum() {
            return collectionNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getHtml() {
            return html;
        }

        public String getName() {
            return name;
        }

        public String getPlayNum() {
            return playNum;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }
    }
}
