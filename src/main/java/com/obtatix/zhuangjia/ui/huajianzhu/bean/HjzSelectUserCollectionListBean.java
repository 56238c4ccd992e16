/*
 * Gson reads a userCollectionList array; each entry wraps one tModelRoom object, which in turn
 * nests a tDesigner object. Getters return each nested object by reference, so a caller walks the
 * entry, then gettModelRoom(), then gettDesigner(), checking for null at each step when the JSON
 * leaves a level out.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzSelectUserCollectionListBean {
    @SerializedName("userCollectionList")
    public List<UserCollectionListDTO> userCollectionList;

    public static class UserCollectionListDTO {
        /**
         * The single field of each entry; null when that entry has no tModelRoom key.
         */
        @SerializedName("tModelRoom")
        public TModelRoomDTO tModelRoom;

        public TModelRoomDTO gettModelRoom() {
            return tModelRoom;
        }

        public static class TModelRoomDTO {
            /**
             * The annotation must keep the server key detialPic exactly; the Java field can be
             * renamed without changing parsing.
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
             * modelVideo is present here but not in HjzLandLordHomepageBean's TModelRoomListDTO,
             * so the two room classes do not share a shape.
             */
            @SerializedName("modelVideo")
            public String modelVideo;
            /**
             * price has no getter in this class; read the public field, which holds a JSON 1999 as
             * the string "1999".
             */
            @SerializedName("price")
            public String price;
            @SerializedName("special")
            public String special;
            @SerializedName("structure")
            public String structure;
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

            public String getModelVideo() {
                return modelVideo;
            }

            public String getSpecial() {
                return special;
            }

            public String getStructure() {
                return structure;
            }

            public TDesignerDTO gettDesigner() {
                return tDesigner;
            }

            public String getUid() {
                return uid;
            }

            /**
             * Same three fields as the designer class in HjzLandLordHomepageBean but a distinct
             * nested type, so values cannot be passed between the two.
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
