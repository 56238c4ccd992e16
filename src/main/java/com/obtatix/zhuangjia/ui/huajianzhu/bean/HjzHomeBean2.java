/*
 * Gson reads a top-level list array whose ListDTO entries each carry a type string plus up to four
 * sections: two ranking lists, one modelRoom object and one mustLive object. Any section missing
 * from an entry stays null, and nothing here ties type to which sections are set, so readers must
 * null-check each one. The nested classes only hold parsed values and return them through getters.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzHomeBean2 {
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO {
        /**
         * HotStructureDTO and HotStyleDTO share the same three fields but are separate types, so
         * one list cannot be assigned to the other.
         */
        @SerializedName("hotStructure")
        public List<HotStructureDTO> hotStructure;
        @SerializedName("hotStyle")
        public List<HotStyleDTO> hotStyle;
        @SerializedName("modelRoom")
        public ModelRoomDTO modelRoom;
        @SerializedName("mustLive")
        public MustLiveDTO mustLive;
        @SerializedName("type")
        public String type;

        public static class HotStructureDTO {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            /**
             * Kept as text: Gson turns a JSON number such as 35.5 into the string "35.5", so
             * callers parse it themselves before any arithmetic.
             */
            @SerializedName("percentage")
            public String percentage;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getPercentage() {
                return percentage;
            }
        }

        public static class HotStyleDTO {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            @SerializedName("percentage")
            public String percentage;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getPercentage() {
                return percentage;
            }
        }

        public static class ModelRoomDTO {
            /**
             * Every field of this class is a String, including scores and prices; a JSON 4.8
             * arrives as "4.8".
             */
            @SerializedName("allScore")
            public String allScore;
            @SerializedName("buildingStyle")
            public String buildingStyle;
            @SerializedName("handPrice")
            public String handPrice;
            @SerializedName("houseStyle")
            public String houseStyle;
            /**
             * The one field in this class without a getter; like the others it is public and read
             * directly.
             */
            @SerializedName("isCollection")
            public String isCollection;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("modelName")
            public String modelName;
            @SerializedName("price")
            public String price;
            @SerializedName("special")
            public String special;
            @SerializedName("uid")
            public String uid;

            public String getAllScore() {
                return allScore;
            }

            public String getBuildingStyle() {
                return buildingStyle;
            }

            public String getHandPrice() {
                return handPrice;
            }

            public String getHouseStyle() {
                return houseStyle;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getModelName() {
                return modelName;
            }

            public String getPrice() {
                return price;
            }

            public String getSpecial() {
                return special;
            }

            public String getUid() {
                return uid;
            }
        }

        /**
         * Wraps a single modCode string; the object itself is null when mustLive is absent from an
         * entry.
         */
        public static class MustLiveDTO {
            @SerializedName("modCode")
            public String modCode;

            public String getModCode() {
                return modCode;
            }
        }
    }
}
