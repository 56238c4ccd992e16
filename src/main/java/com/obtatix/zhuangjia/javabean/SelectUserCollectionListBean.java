/*
 * Gson model of a "userCollectionList" array in which each entry wraps one SourceListVODTO under
 * the key "sourceListVO". That inner object holds a listing's name, code, type, price, room count,
 * area, several picture fields, a video field and a list of feature names. Every field is a String
 * or a list filled directly from JSON. Getters exist only for some of the picture fields and the
 * video field; the rest are read through public fields.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectUserCollectionListBean {
    @SerializedName("userCollectionList")
    public List<UserCollectionListDTO> userCollectionList;

    public static class UserCollectionListDTO {
        /**
         * Null when an entry lacks "sourceListVO", so check each list element before reading its
         * fields.
         */
        @SerializedName("sourceListVO")
        public SourceListVODTO sourceListVO;

        public static class SourceListVODTO {
            @SerializedName("balconyPic")
            public String balconyPic;
            @SerializedName("courtyardCompletePic")
            public String courtyardCompletePic;
            @SerializedName("featuresList")
            public List<FeaturesListDTO> featuresList;
            @SerializedName("headPic")
            public String headPic;
            /**
             * String, not boolean: Gson copies a JSON true, number or text into it as text, so
             * compare its exact string form.
             */
            @SerializedName("isCollection")
            public String isCollection;
            @SerializedName("livingroomPic")
            public String livingroomPic;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("otherPic")
            public String otherPic;
            /**
             * Also a String. Gson keeps a JSON number as its text, so parse it before any
             * arithmetic.
             */
            @SerializedName("price")
            public String price;
            @SerializedName("roomNum")
            public String roomNum;
            @SerializedName("scenicSpot")
            public String scenicSpot;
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
            @SerializedName("video")
            public String video;
            @SerializedName("wholeArea")
            public String wholeArea;

            public String getBalconyPic() {
                return balconyPic;
            }

            public String getCourtyardCompletePic() {
                return courtyardCompletePic;
            }

            public String getLivingroomPic() {
                return livingroomPic;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getOtherPic() {
                return otherPic;
            }

            public String getSourceFeaturesPic() {
                return sourceFeaturesPic;
            }

            public String getStudyPic() {
                return studyPic;
            }

            public String getVideo() {
                return video;
            }

            /**
             * Each feature carries only a name, read from its public field.
             */
            public static class FeaturesListDTO {
                @SerializedName("name")
                public String name;
            }
        }
    }
}
