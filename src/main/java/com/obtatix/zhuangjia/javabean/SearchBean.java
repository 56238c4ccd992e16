/*
 * Maps a search reply's "list" array into ListDTO entries. Each entry pairs a type string with one
 * SourceDTO and a liveWhere list of name and percentage pairs. The root list, LiveWhereDTO and
 * FeaturesListDTO have no getters, so callers read those public fields directly. SourceDTO has
 * getters for only some of its fields.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchBean {
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO {
        @SerializedName("liveWhere")
        public List<LiveWhereDTO> liveWhere;
        @SerializedName("source")
        public SourceDTO source;
        @SerializedName("type")
        public String type;

        public static class LiveWhereDTO {
            @SerializedName("name")
            public String name;
            /**
             * The percentage stays a String as sent; no numeric conversion happens here.
             */
            @SerializedName("percentage")
            public String percentage;
        }

        public static class SourceDTO {
            /**
             * featuresList, sourceCode and sourceType have no getter and are read as public
             * fields. featuresList is null when the key is absent.
             */
            @SerializedName("featuresList")
            public List<FeaturesListDTO> featuresList;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("isCollection")
            public String isCollection;
            @SerializedName("mainPic")
            public String mainPic;
            /**
             * This price is a String, unlike the double price in RecommendSourceListEntity, so it
             * keeps whatever text the server sends.
             */
            @SerializedName("price")
            public String price;
            @SerializedName("roomNum")
            public String roomNum;
            @SerializedName("scenicSpot")
            public String scenicSpot;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceType")
            public String sourceType;

            public String getHeadPic() {
                return headPic;
            }

            public String getIsCollection() {
                return isCollection;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getPrice() {
                return price;
            }

            public String getRoomNum() {
                return roomNum;
            }

            public String getScenicSpot() {
                return scenicSpot;
            }

            public String getSourceName() {
                return sourceName;
            }

            public static class FeaturesListDTO {
                @SerializedName("name")
                public String name;
            }
        }
    }
}
