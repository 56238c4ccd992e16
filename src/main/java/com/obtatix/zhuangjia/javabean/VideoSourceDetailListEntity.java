/*
 * Maps a JSON object whose "videoList" array Gson turns into entries, each a flat set of string
 * fields for one video source. Because every field is a String, a numeric JSON value such as a
 * count of 12 arrives as the text "12". Any arithmetic on counts needs parsing first.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoSourceDetailListEntity {
    @SerializedName("videoList")
    public ArrayList<VideoSourceDetailEntity> videoList;

    public ArrayList<VideoSourceDetailEntity> getVideoList() {
        return videoList;
    }

    /**
     * Implements Serializable and holds only strings, so Java serialization can write an entry
     * whole. VillageDetailBean also reuses this type for its own video list.
     */
    public static class VideoSourceDetailEntity implements Serializable {
        @SerializedName("collectionNum")
        public String collectionNum;
        @SerializedName("commentNum")
        public String commentNum;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("html")
        public String html;
        @SerializedName("name")
        public String name;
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
