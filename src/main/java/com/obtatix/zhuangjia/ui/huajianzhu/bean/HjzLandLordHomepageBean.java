/*
 * Gson reads a detail object into DetailDTO, which holds designerName, headPic, level,
 * authenticationStatus and isCollection strings plus a tModelRoomList array. Each array element
 * carries its own nested tDesigner object. Getters return the stored values and the list as is,
 * without copying. Values other than the list and nested objects are strings, so numbers such as
 * price arrive as text.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzLandLordHomepageBean {
    @SerializedName("detail")
    public DetailDTO detail;

    public static class DetailDTO {
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("designerName")
        public String designerName;
        @SerializedName("headPic")
        public String headPic;
        @SerializedName("isCollection")
        public String isCollection;
        @SerializedName("level")
        public String level;
        @SerializedName("tModelRoomList")
        public List<TModelRoomListDTO> tModelRoomList;

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public String getDesignerName() {
            return designerName;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public String getLevel() {
            return level;
        }

        /**
         * The getter name keeps the lowercase t of the JSON key tModelRoomList after get; callers
         * must use this exact spelling.
         */
        public List<TModelRoomListDTO> gettModelRoomList() {
            return tModelRoomList;
        }

        public static class TModelRoomListDTO {
            /**
             * The key string must match the server's spelling exactly; the Java field can be
             * renamed freely as long as the annotation keeps detialPic.
             */
            @SerializedName("detialPic")
            public String detialPic;
            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("isCollection")
            public String isCollection;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("modelName")
            public String modelName;
            @SerializedName("modelType")
            public String modelType;
            /**
             * Text, not a number: a JSON 1999 is stored as "1999".
             */
            @SerializedName("price")
            public String price;
            @SerializedName("special")
            public String special;
            @SerializedName("structure")
            public String structure;
            /**
             * Has no getter in this class; read the public field, which is null when the element
             * has no tDesigner object.
             */
            @SerializedName("tDesigner")
            public TDesignerDTO tDesigner;
            @SerializedName("uid")
            public String uid;

            public String getDetialPic() {
                return detialPic;
            }

            public String getHouseStyle() {
                return houseStyle;
            }

            public String getIsCollection() {
                return isCollection;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getModelName() {
                return modelName;
            }

            public String getModelType() {
                return modelType;
            }

            public String getPrice() {
                return price;
            }

            public String getSpecial() {
                return special;
            }

            public String getStructure() {
                return structure;
            }

            public String getUid() {
                return uid;
            }

            /**
             * Matches the three fields of HjzSelectUserCollectionListBean's TDesignerDTO but is a
             * separate type, so instances are not interchangeable between the two.
             */
            public static class TDesignerDTO {
                @SerializedName("designerName")
                public String designerName;
                @SerializedName("headPic")
                public String headPic;
                @SerializedName("level")
                public String level;

                public String getDesignerName() {
                    return designerName;
                }

                public String getHeadPic() {
                    return headPic;
                }

                public String getLevel() {
                    return level;
                }
            }
        }
    }
}
