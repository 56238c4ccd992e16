/*
 * Holds the Gson-parsed response for a user's collection list. The top level is a list of
 * collection records; each may carry a user object, which in turn carries that user's list of
 * listing entries. Every field is public and filled by reflection from the JSON key in its
 * @SerializedName. No getter supplies defaults and an absent key leaves the field null, so callers
 * read fields directly and must null-check each level. All nested types implement Serializable, so
 * the whole tree can go through Java serialization as one object graph.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Java serialization of an instance also writes the list and every nested
 * record, which is why each nested class implements Serializable too; a non-serializable element
 * would raise NotSerializableException.
 */
public class LandlordCollectBean implements Serializable {

    /**
     * Null when the response has no userCollectionList key, and empty when it sends an empty
     * array, so iteration must handle both.
     */
    @SerializedName("userCollectionList")
    public List<UserCollectionListDTO> userCollectionList;

    public static class UserCollectionListDTO implements Serializable {

        @SerializedName("collectionType")
        public String collectionType;
        @SerializedName("createBy")
        public String createBy;
        /**
         * Boxed Long, so a missing or null JSON value stays null instead of becoming 0; unboxing
         * it into a long without a check throws NullPointerException.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("relateCode")
        public String relateCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("userCode")
        public String userCode;
        /**
         * Null when the record has no userVO object, so reading userVO.sourceListVOList needs a
         * check on each step.
         */
        @SerializedName("userVO")
        public UserVODTO userVO;

        public static class UserVODTO implements Serializable {

            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("deleteFlag")
            public String deleteFlag;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("papersType")
            public String papersType;
            @SerializedName("phone")
            public String phone;
            /**
             * Integer rather than int, so an absent count can be told apart from zero.
             */
            @SerializedName("sourceNum")
            public Integer sourceNum;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("userName")
            public String userName;
            /**
             * Gson reads the declared generic type to build each element as the nested
             * SourceListVOListDTO.
             */
            @SerializedName("sourceListVOList")
            public List<SourceListVOListDTO> sourceListVOList;

            public static class SourceListVOListDTO implements Serializable {

                @SerializedName("allScore")
                public String allScore;
                @SerializedName("auditStatus")
                public String auditStatus;
                @SerializedName("balconyPic")
                public String balconyPic;
                @SerializedName("countryCode")
                public String countryCode;
                @SerializedName("countryName")
                public String countryName;
                @SerializedName("courtyardCompletePic")
                public String courtyardCompletePic;
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("exchanage")
                public String exchanage;
                @SerializedName("features")
                public String features;
                /**
                 * Areas and room counts are boxed Integers, so a JSON value such as 12.5 fails to
                 * parse into them, while the price fields below are Doubles.
                 */
                @SerializedName("houseArea")
                public Integer houseArea;
                @SerializedName("livingroomPic")
                public String livingroomPic;
                @SerializedName("mainPic")
                public String mainPic;
                /**
                 * ordinaryPrice, summerPrice, winterPrice and price come from separate keys with
                 * no shared fallback, so any of them can be null on its own.
                 */
                @SerializedName("ordinaryPrice")
                public Double ordinaryPrice;
                @SerializedName("otherPic")
                public String otherPic;
                @SerializedName("parkingSituation")
                public String parkingSituation;
                @SerializedName("price")
                public Double price;
                @SerializedName("priceUnit")
                public String priceUnit;
                @SerializedName("roomNum")
                public Integer roomNum;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("sourceFeaturesPic")
                public String sourceFeaturesPic;
                @SerializedName("sourceName")
                public String sourceName;
                @SerializedName("sourceType")
                public String sourceType;
                @SerializedName("studyPic")
                public String studyPic;
                @SerializedName("summerPrice")
                public Double summerPrice;
                @SerializedName("updateDate")
                public Long updateDate;
                @SerializedName("video")
                public String video;
                @SerializedName("wholeArea")
                public Integer wholeArea;
                @SerializedName("winterPrice")
                public Double winterPrice;
            }
        }
    }
}
