/*
 * Holds one model-room record decoded from JSON by Gson, with each field bound to its key through
 * @SerializedName and the designer nested as a TDesignerDTO. Almost every value arrives as a
 * String, including counts, sizes and prices; the two timestamps are boxed Longs. Callers read
 * through the getters. Most of them turn a missing text value into an empty string, but some
 * return the raw field, so the same record can give both "" and null for absent data. Both classes
 * implement Serializable, so a record can be written with Java object serialization.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HjzModelRoomDTO implements Serializable {

    @SerializedName("allScore")
    public String allScore;
    @SerializedName("appearance")
    public String appearance;
    @SerializedName("area")
    public String area;
    @SerializedName("bedRoom")
    public String bedRoom;
    @SerializedName("buildingStyle")
    public String buildingStyle;
    /**
     * A boxed Long, so an absent createDate stays null. Unboxing it to long without a check throws
     * NullPointerException, and the same applies to updateDate.
     */
    @SerializedName("createDate")
    public Long createDate;
    @SerializedName("deliveryStatus")
    public String deliveryStatus;
    @SerializedName("depth")
    public String depth;
    @SerializedName("designerUid")
    public String designerUid;
    @SerializedName("detail")
    public String detail;
    @SerializedName("detialPic")
    public String detialPic;
    @SerializedName("floor")
    public String floor;
    @SerializedName("handPrice")
    public String handPrice;
    @SerializedName("houseStyle")
    public String houseStyle;
    /**
     * Kept as a String, not a boolean, so callers compare text. getIsCollection returns "" when
     * the key was absent.
     */
    @SerializedName("isCollection")
    public String isCollection;
    @SerializedName("livingRoom")
    public String livingRoom;
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("materialType")
    public String materialType;
    @SerializedName("modelCode")
    public String modelCode;
    @SerializedName("modelName")
    public String modelName;
    @SerializedName("modelType")
    public String modelType;
    @SerializedName("modelVideo")
    public String modelVideo;
    @SerializedName("price")
    public String price;
    @SerializedName("shareContent")
    public String shareContent;
    @SerializedName("shareUrl")
    public String shareUrl;
    @SerializedName("special")
    public String special;
    @SerializedName("structure")
    public String structure;
    @SerializedName("studyRoom")
    public String studyRoom;
    /**
     * Decoded into the static TDesignerDTO below. It stays null when the JSON omits tDesigner or
     * sends null for it.
     */
    @SerializedName("tDesigner")
    public TDesignerDTO tDesigner;
    @SerializedName("toiletNum")
    public String toiletNum;
    @SerializedName("toiletRoom")
    public String toiletRoom;
    @SerializedName("uid")
    public String uid;
    @SerializedName("updateDate")
    public Long updateDate;
    @SerializedName("wideFace")
    public String wideFace;

    /**
     * Returns "" in place of null, so callers can call String methods or show the value without a
     * null check. The field itself is left null.
     */
    public String getHouseStyle() {
        return houseStyle == null ? "" : houseStyle;
    }

    public String getAllScore() {
        return allScore == null ? "" : allScore;
    }

    public String getAppearance() {
        return appearance == null ? "" : appearance;
    }

    /**
     * Unlike getHouseStyle, this returns the raw field, so it gives null when area was absent from
     * the JSON. The same holds for getBedRoom, getDepth, getLivingRoom, getPrice, getStudyRoom,
     * getToiletNum, getToiletRoom, getUid and getWideFace.
     */
    public String getArea() {
        return area;
    }

    public String getBedRoom() {
        return bedRoom;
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

    public String getDepth() {
        return depth;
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

    public String getHandPrice() {
        return handPrice == null ? "" : handPrice;
    }

    public String getIsCollection() {
        return isCollection == null ? "" : isCollection;
    }

    public String getLivingRoom() {
        return livingRoom;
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

    public String getModelVideo() {
        return modelVideo == null ? "" : modelVideo;
    }

    /**
     * The price stays a String and may be null, so parse it before any arithmetic. For example,
     * Double.parseDouble on a null value throws NullPointerException.
     */
    public String getPrice() {
        return price;
    }

    public String getShareContent() {
        return shareContent == null ? "" : shareContent;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public String getSpecial() {
        return special == null ? "" : special;
    }

    public String getStructure() {
        return structure == null ? "" : structure;
    }

    public String getStudyRoom() {
        return studyRoom;
    }

    /**
     * Returns the nested designer as is, so callers must null-check it before reading it. Its own
     * getters then supply "" defaults for text.
     */
    public TDesignerDTO gettDesigner() {
        return tDesigner;
    }

    public String getToiletNum() {
        return toiletNum;
    }

    public String getToiletRoom() {
        return toiletRoom;
    }

    /**
     * Has no "" default here, unlike TDesignerDTO.getUid, which has one.
     */
    public String getUid() {
        return uid;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public String getWideFace() {
        return wideFace;
    }

    /**
     * A static nested type, so Gson can build it without an enclosing HjzModelRoomDTO. Every
     * String getter turns null into "", while the Long and Integer getters can return null.
     */
    public static class TDesignerDTO implements Serializable {

        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("describes")
        public String describes;
        @SerializedName("designerCode")
        public String designerCode;
        @SerializedName("designerName")
        public String designerName;
        @SerializedName("headPic")
        public String headPic;
        @SerializedName("isEnable")
        public String isEnable;
        @SerializedName("level")
        public String level;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("modelRoomNum")
        public Integer modelRoomNum;
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateDate")
        public Long updateDate;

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

        /**
         * These boxed counts may be null. Unboxing modelRoomNum or sort into an int without a
         * check throws NullPointerException.
         */
        public Integer getModelRoomNum() {
            return modelRoomNum;
        }

        public Integer getSort() {
            return sort;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public Long getUpdateDate() {
            return updateDate;
        }
    }
}
