/*
 * Holds the parsed home-page recommendation payload. Gson fills the top-level list, and each entry
 * carries a type string with optional hot-spot rankings, a mustLive block and a source listing
 * with prices, place names, features and rooms. Nothing here transforms data: every field is
 * public and is written straight from the JSON key named in its SerializedName annotation.
 * Renaming a Java field is therefore harmless, but editing an annotation string changes which key
 * is read. Every class implements Serializable so the whole tree can go through Java
 * serialization, which requires each nested type to stay Serializable.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 首页  开始推荐
 */
public class HomeBean2 implements Serializable {


    /**
     * One element per recommendation block. The list stays null when the key is absent, so callers
     * must null-check it before iterating.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * A block may fill only some of hotSpots, mustLive and source. Nothing here ties the type
     * string to which of them are present, so each one must be null-checked on its own.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("hotSpots")
        public List<HotSpotsDTO> hotSpots;
        @SerializedName("mustLive")
        public MustLiveDTO mustLive;
        @SerializedName("source")
        public SourceDTO source;
        @SerializedName("type")
        public String type;

        /**
         * The percentage is kept as the raw string. The sort key is boxed and may be null, so
         * comparing on it needs a null-aware comparator rather than unboxing.
         */
        public static class HotSpotsDTO implements Serializable {
            @SerializedName("name")
            public String name;
            @SerializedName("percentage")
            public String percentage;
            @SerializedName("sort")
            public Integer sort;
        }

        /**
         * Both timestamps are boxed Long and stay null when their key is missing; unboxing a
         * missing one to long throws NullPointerException.
         */
        public static class MustLiveDTO implements Serializable {
            @SerializedName("contentNum")
            public Integer contentNum;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("modCode")
            public String modCode;
            @SerializedName("modName")
            public String modName;
            @SerializedName("status")
            public String status;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;
        }

        /**
         * The key string "exchanage" must match the server spelling exactly, or the field silently
         * stays null. isCollection is a String, not a boolean, so it has to be compared as text.
         */
        public static class SourceDTO implements Serializable {
            @SerializedName("allScore")
            public String allScore;
            @SerializedName("auditStatus")
            public String auditStatus;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("featuresList")
            public List<FeaturesListDTO> featuresList;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("isCollection")
            public String isCollection;
            @SerializedName("mainPic")
            public String mainPic;

            /**
             * All price fields are boxed Double. An absent price is null rather than 0, and
             * arithmetic on it without a check throws NullPointerException.
             */
            @SerializedName("ordinaryPrice")
            public Double ordinaryPrice;
            @SerializedName("price")
            public Double price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("roomNum")
            public Integer roomNum;
            @SerializedName("scenicSpot")
            public String scenicSpot;
            @SerializedName("shareUrl")
            public String shareUrl;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceRoomList")
            public List<SourceRoomListDTO> sourceRoomList;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("summerPrice")
            public Double summerPrice;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("userName")
            public String userName;
            @SerializedName("wholeArea")
            public Integer wholeArea;
            @SerializedName("winterPrice")
            public Double winterPrice;

            /**
             * Each room entry repeats the parent's sourceCode key, so a room can be matched back
             * to its source without walking up the tree.
             */
            public static class SourceRoomListDTO implements Serializable {
                @SerializedName("roomCode")
                public String roomCode;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("uid")
                public String uid;
            }

            public static class FeaturesListDTO implements Serializable {
                @SerializedName("code")
                public String code;
                @SerializedName("name")
                public String name;
            }
        }
    }
}
