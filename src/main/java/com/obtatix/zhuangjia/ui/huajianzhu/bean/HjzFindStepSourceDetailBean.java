/*
 * Maps a Gson response whose "result" is an array; each element pairs a type string with an
 * optional model-room record and an optional material-delivery record. The model room carries a
 * nested designer record, and the delivery record holds three lists of further Hjz DTO types. Text
 * getters turn null into "" and list getters into a fresh empty list, while Long and Double fields
 * and nested objects come back unchanged and may be null. Reaching designer data takes three hops
 * (a result element, then gettModelRoom(), then gettDesigner()), and each hop can yield null.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HjzFindStepSourceDetailBean implements Serializable {

    /**
     * Null when the key is absent, but an empty JSON array gives an empty list, so callers must
     * handle both cases.
     */
    @SerializedName("result")
    public List<ResultDTO> result;

    /**
     * One array element, in which either nested object may be missing independently of the other,
     * so both need their own null check.
     */
    public static class ResultDTO implements Serializable {

        @SerializedName("tModelRoom")
        public TModelRoomDTO tModelRoom;
        /**
         * Kept as the raw string; getType maps null to "", so calling equals on the returned value
         * never throws.
         */
        @SerializedName("type")
        public String type;
        @SerializedName("materialDelivery")
        public MaterialDeliveryDTO materialDelivery;

        /**
         * Returns the nested object as is, without the "" or empty-list fallback used for text, so
         * a response without "tModelRoom" yields null here.
         */
        public TModelRoomDTO gettModelRoom() {
            return tModelRoom;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public MaterialDeliveryDTO getMaterialDelivery() {
            return materialDelivery;
        }

        /**
         * A model room record that mixes String, Long and Double fields, in which only the String
         * getters guard against null.
         */
        public static class TModelRoomDTO implements Serializable {

            /**
             * Read into a Long wrapper, so an absent key gives null and getCreateDate returns that
             * null.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("livingRoom")
            public String livingRoom;
            @SerializedName("floor")
            public String floor;
            /**
             * Gson matches the key text exactly, so the field, its getter and the key must keep
             * this spelling together.
             */
            @SerializedName("detialPic")
            public String detialPic;
            @SerializedName("wideFace")
            public String wideFace;
            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("appearance")
            public String appearance;
            @SerializedName("modelCode")
            public String modelCode;
            /**
             * Nested designer record, handed back by gettDesigner with no null fallback.
             */
            @SerializedName("tDesigner")
            public TDesignerDTO tDesigner;
            @SerializedName("modelType")
            public String modelType;
            @SerializedName("modelName")
            public String modelName;
            @SerializedName("bedRoom")
            public String bedRoom;
            /**
             * The score arrives as text, and "" from the getter marks a missing value, so check
             * for empty before parsing.
             */
            @SerializedName("allScore")
            public String allScore;
            /**
             * The price is a String here while the deposit below is a Double, so a missing value
             * shows up differently: getPrice yields "" and getDeposit yields null.
             */
            @SerializedName("price")
            public String price;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("deposit")
            public Double deposit;
            @SerializedName("materialType")
            public String materialType;
            @SerializedName("depth")
            public String depth;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("detail")
            public String detail;
            @SerializedName("special")
            public String special;
            @SerializedName("structure")
            public String structure;
            @SerializedName("studyRoom")
            public String studyRoom;
            @SerializedName("uid")
            public String uid;
            @SerializedName("toiletRoom")
            public String toiletRoom;
            @SerializedName("buildingStyle")
            public String buildingStyle;
            @SerializedName("designerUid")
            public String designerUid;
            @SerializedName("toiletNum")
            public String toiletNum;
            @SerializedName("deliveryStatus")
            public String deliveryStatus;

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

            public String getHouseStyle() {
                return houseStyle == null ? "" : houseStyle;
            }

            /**
             * No fallback: returns null when the key is absent, and unboxing that into a double
             * throws NullPointerException.
             */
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

            public TDesignerDTO gettDesigner() {
                return tDesigner;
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


            /**
             * Designer data nested inside the model room. Counts such as modelRoomNum and
             * totalDealNum arrive as strings and come back as "" when absent, so Integer.parseInt
             * on that fallback throws NumberFormatException unless the empty case is handled
             * first.
             */
            public static class TDesignerDTO implements Serializable {

                @SerializedName("level")
                public String level;
                @SerializedName("designerName")
                public String designerName;
                @SerializedName("modelRoomNum")
                public String modelRoomNum;
                @SerializedName("headPic")
                public String headPic;
                @SerializedName("entryTime")
                public String entryTime;
                @SerializedName("updateBy")
                public String updateBy;
                @SerializedName("rank")
                public String rank;
                /**
                 * Only the two date fields of the designer are Long, and their getters can return
                 * null.
                 */
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("mainPic")
                public String mainPic;
                @SerializedName("describes")
                public String describes;
                @SerializedName("totalDealNum")
                public String totalDealNum;
                @SerializedName("authenticationStatus")
                public String authenticationStatus;
                @SerializedName("uid")
                public String uid;
                @SerializedName("designerCode")
                public String designerCode;
                @SerializedName("isEnable")
                public String isEnable;
                @SerializedName("sort")
                public String sort;
                @SerializedName("updateDate")
                public Long updateDate;

                public String getEntryTime() {
                    return entryTime == null ? "" : entryTime;
                }

                public String getRank() {
                    return rank == null ? "" : rank;
                }

                public String getTotalDealNum() {
                    return totalDealNum == null ? "" : totalDealNum;
                }

                public String getUpdateBy() {
                    return updateBy == null ? "" : updateBy;
                }

                public String getAuthenticationStatus() {
                    return authenticationStatus == null ? "" : authenticationStatus;
                }

                public Long getCreateDate() {
                    return createDate;
                }

                public String getDescribes() {
                    return describes == null ? "" : describes;
                }

                public String getDesignerCode() {
                    return designerCode == null ? "" : designerCode;
                }

                public String getDesignerName() {
                    return designerName == null ? "" : designerName;
                }

                public String getHeadPic() {
                    return headPic == null ? "" : headPic;
                }

                public String getIsEnable() {
                    return isEnable == null ? "" : isEnable;
                }

                public String getLevel() {
                    return level == null ? "" : level;
                }

                public String getMainPic() {
                    return mainPic == null ? "" : mainPic;
                }

                public String getModelRoomNum() {
                    return modelRoomNum == null ? "" : modelRoomNum;
                }

                public String getSort() {
                    return sort == null ? "" : sort;
                }

                public String getUid() {
                    return uid == null ? "" : uid;
                }

                public Long getUpdateDate() {
                    return updateDate;
                }
            }
        }


        /**
         * Delivery record for the same element, in which text getters give "" on null and the
         * three list getters give empty lists on null.
         */
        public static class MaterialDeliveryDTO implements Serializable {
            @SerializedName("createDate")
            public Long createDate;

            @SerializedName("deliveryStatus")
            public String deliveryStatus;
            @SerializedName("uid")
            public String uid;

            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("materialType")
            public String materialType;
            @SerializedName("materialValue")
            public String materialValue;

            @SerializedName("doors")
            public String doors;

            @SerializedName("window")
            public String window;
            @SerializedName("roof")
            public String roof;

            @SerializedName("modelType")
            public String modelType;

            /**
             * Gson builds one element per array item using the declared element type, and a
             * missing key leaves the list null until the getter substitutes an empty one.
             */
            @SerializedName("appearanceMap")
            public List<HjzAppearanceMapDTO> appearanceMap;
            @SerializedName("installationsMap")
            public List<HjzInstallationsMapDTO> installationsMap;
            @SerializedName("checklistMap")
            public List<HjzChecklistMapDTO> checklistMap;

            public Long getCreateDate() {
                return createDate;
            }

            public String getDeliveryStatus() {
                return deliveryStatus == null ? "" : deliveryStatus;
            }

            public String getDoors() {
                return doors == null ? "" : doors;
            }

            public String getMaterialType() {
                return materialType == null ? "" : materialType;
            }

            public String getMaterialValue() {
                return materialValue == null ? "" : materialValue;
            }

            public String getModelType() {
                return modelType == null ? "" : modelType;
            }

            public String getRoof() {
                return roof == null ? "" : roof;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            /**
             * Returns null when the key is absent, the same as getCreateDate.
             */
            public Long getUpdateDate() {
                return updateDate;
            }

            public String getUserCode() {
                return userCode == null ? "" : userCode;
            }

            public String getWindow() {
                return window == null ? "" : window;
            }

            /**
             * On null a new empty list is returned and not stored, so additions to it never reach
             * the bean; a present list is returned live, so changing it changes this record.
             */
            public List<HjzAppearanceMapDTO> getAppearanceMap() {
                return appearanceMap == null ? new ArrayList<>() : appearanceMap;
            }

            public List<HjzChecklistMapDTO> getChecklistMap() {
                return checklistMap == null ? new ArrayList<>() : checklistMap;
            }

            public List<HjzInstallationsMapDTO> getInstallationsMap() {
                return installationsMap == null ? new ArrayList<>() : installationsMap;
            }
        }
    }
}
