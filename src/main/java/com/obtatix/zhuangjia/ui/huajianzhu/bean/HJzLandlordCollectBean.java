/*
 * Maps a JSON reply of a user's collection records onto plain objects through Gson, following a
 * three-level chain: each record in userCollectionList points to a designer through tDesigner, and
 * that designer holds a list of model rooms. The classes have getters only, so after Gson fills
 * the public fields they are read, not edited, through this API. String getters return "" in place
 * of null, Long and Double getters return null unchanged, and gettModelRoomList returns an empty
 * list in place of null. Walking the chain therefore needs a null check at gettDesigner but not at
 * the room list.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HJzLandlordCollectBean implements Serializable {

    /**
     * Null when the key is missing; no getter wraps it, so iterate over it only after a null
     * check.
     */
    @SerializedName("userCollectionList")
    public List<UserCollectionListDTO> userCollectionList;

    /**
     * One collection record. relateCode and userCode are plain text, and nothing in this class
     * links relateCode to the designer held in tDesigner.
     */
    public static class UserCollectionListDTO implements Serializable {

        @SerializedName("collectionType")
        public String collectionType;
        /**
         * A boxed Long, unlike the primitive createDate in CustomizeListBean: getCreateDate
         * returns null when the key is absent, and assigning that to a long throws
         * NullPointerException. The same holds for updateDate at every level of this file.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("createBy")
        public String createBy;
        /**
         * getUid turns a missing uid into "", so a record without an id and a record with an empty
         * id look the same to callers.
         */
        @SerializedName("uid")
        public String uid;
        /**
         * The annotation keeps the exact JSON key tDesigner, and Gson matches keys
         * case-sensitively, so the lowercase t must stay.
         */
        @SerializedName("tDesigner")
        public TDesignerDTO tDesigner;
        @SerializedName("relateCode")
        public String relateCode;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("updateBy")
        public String updateBy;

        public String getCollectionType() {
            return collectionType == null ? "" : collectionType;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getRelateCode() {
            return relateCode == null ? "" : relateCode;
        }

        /**
         * The accessor name keeps the field's lowercase t. It returns null when the record has no
         * designer, so callers must check before calling any TDesignerDTO getter.
         */
        public TDesignerDTO gettDesigner() {
            return tDesigner;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }

        /**
         * Designer data attached to a collection record, including its model rooms; every field is
         * text apart from the two Long dates and the room list.
         */
        public static class TDesignerDTO implements Serializable {

            @SerializedName("headPic")
            public String headPic;
            @SerializedName("uid")
            public String uid;
            @SerializedName("designerName")
            public String designerName;
            @SerializedName("isEnable")
            public String isEnable;
            @SerializedName("level")
            public String level;
            /**
             * Held as text, so ordering entries by String comparison puts "10" before "9"; numeric
             * order needs the values parsed first.
             */
            @SerializedName("sort")
            public String sort;
            @SerializedName("designerCode")
            public String designerCode;
            @SerializedName("updateDate")
            public Long updateDate;
            /**
             * A count sent as text; nothing in this class ties it to the size of tModelRoomList,
             * so the two can differ.
             */
            @SerializedName("modelRoomNum")
            public String modelRoomNum;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("describes")
            public String describes;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("tModelRoomList")
            public List<TModelRoomListDTO> tModelRoomList;
            @SerializedName("createDate")
            public Long createDate;
            /**
             * Text here, while HjzAddCollectionEntity maps isCollection to a Boolean, so the two
             * replies need different checks for the same key.
             */
            @SerializedName("isCollection")
            public String isCollection;

            public String getAuthenticationStatus() {
                return authenticationStatus == null ? "" : authenticationStatus;
            }

            public String getDescribes() {
                return describes == null ? "" : describes;
            }

            public String getHeadPic() {
                return headPic == null ? "" : headPic;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public String getDesignerName() {
                return designerName == null ? "" : designerName;
            }

            public String getIsEnable() {
                return isEnable == null ? "" : isEnable;
            }

            public String getLevel() {
                return level == null ? "" : level;
            }

            public String getSort() {
                return sort == null ? "" : sort;
            }

            public String getDesignerCode() {
                return designerCode == null ? "" : designerCode;
            }

            public Long getUpdateDate() {
                return updateDate;
            }

            public String getModelRoomNum() {
                return modelRoomNum == null ? "" : modelRoomNum;
            }

            public String getMainPic() {
                return mainPic == null ? "" : mainPic;
            }


            public Long getCreateDate() {
                return createDate;
            }

            public String getIsCollection() {
                return isCollection == null ? "" : isCollection;
            }

            /**
             * When the field is null, each call builds a new empty ArrayList that is not stored,
             * so elements added to it are lost and two calls return different objects. When the
             * field is set, the field's own list is returned and changes to it stick.
             */
            public List<TModelRoomListDTO> gettModelRoomList() {
                return tModelRoomList == null ? new ArrayList<>() : tModelRoomList;
            }

            /**
             * One model room under a designer. Its size, price and score values are text, so any
             * numeric use needs parsing.
             */
            public static class TModelRoomListDTO implements Serializable {
                @SerializedName("uid")
                public String uid;
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("designerUid")
                public String designerUid;
                @SerializedName("mainPic")
                public String mainPic;
                @SerializedName("appearance")
                public String appearance;
                /**
                 * allScore and price are Strings here, while CustomizeListBean maps price to a
                 * Double. Because getPrice returns "" for a missing price,
                 * Double.parseDouble(getPrice()) then throws NumberFormatException, so an empty
                 * check must come before parsing.
                 */
                @SerializedName("allScore")
                public String allScore;
                @SerializedName("price")
                public String price;
                @SerializedName("depth")
                public String depth;
                @SerializedName("livingRoom")
                public String livingRoom;
                @SerializedName("studyRoom")
                public String studyRoom;
                @SerializedName("deliveryStatus")
                public String deliveryStatus;
                @SerializedName("detail")
                public String detail;
                @SerializedName("modelName")
                public String modelName;
                @SerializedName("buildingStyle")
                public String buildingStyle;
                @SerializedName("materialType")
                public String materialType;
                @SerializedName("floor")
                public String floor;
                @SerializedName("special")
                public String special;
                /**
                 * The key string must match the server's JSON exactly, spelling included, and
                 * getDetialPic follows the same spelling.
                 */
                @SerializedName("detialPic")
                public String detialPic;
                @SerializedName("structure")
                public String structure;
                @SerializedName("bedRoom")
                public String bedRoom;
                @SerializedName("modelType")
                public String modelType;
                @SerializedName("toiletNum")
                public String toiletNum;
                /**
                 * The only Double in this class; getDeposit returns it unchanged, so it is null
                 * when the key is absent.
                 */
                @SerializedName("deposit")
                public Double deposit;
                @SerializedName("wideFace")
                public String wideFace;
                @SerializedName("toiletRoom")
                public String toiletRoom;
                @SerializedName("modelCode")
                public String modelCode;
                @SerializedName("updateDate")
                public Long updateDate;
                @SerializedName("area")
                public String area;
                @SerializedName("modelVideo")
                public String modelVideo;


                /**
                 * A missing area comes back as "", as with every String getter in this class.
                 */
                public String getArea() {
                    return area == null ? "" : area;
                }

                public String getModelVideo() {
                    return modelVideo == null ? "" : modelVideo;
                }


                public String getAllScore() {
                    return allScore == null ? "" : allScore;
                }

                public String getAppearance() {
                    return appearance == null ? "" : appearance;
                }

                public String getBedRoom() {
                    return bedRoom == null ? "" : bedRoom;
                }

                public String getBuildingStyle() {
                    return buildingStyle == null ? "" : buildingStyle;
                }

                public Long getCreateDate() {
                    return createDate;
                }

                public String getDeliveryStatus() {
                    return deliveryStatus == null ? "" : deliveryStatus;
                }

                public Double getDeposit() {
                    return deposit;
                }

                public String getDepth() {
                    return depth == null ? "" : depth;
                }

                public String getDesignerUid() {
                    return designerUid == null ? "" : designerUid;
                }

                public String getDetail() {
                    return detail == null ? "" : detail;
                }

                public String getDetialPic() {
                    return detialPic == null ? "" : detialPic;
                }

                public String getFloor() {
                    return floor == null ? "" : floor;
                }

                public String getLivingRoom() {
                    return livingRoom == null ? "" : livingRoom;
                }

                public String getMainPic() {
                    return mainPic == null ? "" : mainPic;
                }

                public String getMaterialType() {
                    return materialType == null ? "" : materialType;
                }

                public String getModelCode() {
                    return modelCode == null ? "" : modelCode;
                }

                public String getModelName() {
                    return modelName == null ? "" : modelName;
                }

                public String getModelType() {
                    return modelType == null ? "" : modelType;
                }

                public String getPrice() {
                    return price == null ? "" : price;
                }

                public String getSpecial() {
                    return special == null ? "" : special;
                }

                public String getStructure() {
                    return structure == null ? "" : structure;
                }

                public String getStudyRoom() {
                    return studyRoom == null ? "" : studyRoom;
                }

                public String getToiletNum() {
                    return toiletNum == null ? "" : toiletNum;
                }

                public String getToiletRoom() {
                    return toiletRoom == null ? "" : toiletRoom;
                }

                public String getUid() {
                    return uid == null ? "" : uid;
                }

                public Long getUpdateDate() {
                    return updateDate;
                }

                public String getWideFace() {
                    return wideFace == null ? "" : wideFace;
                }
            }
        }
    }
}
