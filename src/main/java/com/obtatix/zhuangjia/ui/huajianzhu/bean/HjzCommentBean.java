/*
 * Holds the decoded form of a JSON reply whose result object carries a label string, an order
 * evaluation and a model room with a nested designer. Gson fills the public fields directly from
 * the JSON keys named in each @SerializedName, so the getters and setters play no part in decoding
 * and only serve code that reads or edits the tree afterward. Every String getter turns null into
 * an empty string. The Long, Double and object getters return null unchanged, so callers must
 * check those before unboxing or dereferencing. Each class implements Serializable, and every
 * field type is String, Long, Double or one of these classes, so a filled tree can go through Java
 * serialization as one object graph.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Top of the decoded tree, with result as its only field; result stays null when the reply lacks
 * that key or sets it to null, so callers must check it before reaching any nested part.
 */
public class HjzCommentBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    /**
     * Holds the three parts of the reply side by side; lable, orderEvaluate and tModelRoom are
     * decoded independently, so any one of them can be present while another is null.
     */
    public static class ResultDTO implements Serializable {
        /**
         * The annotation must keep the exact key spelling lable; a JSON key that does not match is
         * ignored by Gson, which leaves the field null and raises no error.
         */
        @SerializedName("lable")
        public String lable;
        @SerializedName("orderEvaluate")
        public OrderEvaluateDTO orderEvaluate;
        /**
         * tModelRoom carries its own houseStyle, modelName and mainPic, separate from those in
         * orderEvaluate.
         */
        @SerializedName("tModelRoom")
        public TModelRoomDTO tModelRoom;

        /**
         * The only accessor in ResultDTO, and it returns "" when lable is missing; orderEvaluate
         * and tModelRoom have no getters and are read from their public fields, which may be null.
         */
        public String getLable() {
            return lable == null ? "" : lable;
        }

        /**
         * Values tied to an order's evaluation, all kept as Strings exactly as received, each with
         * a getter that maps null to "" and a plain setter.
         */
        public static class OrderEvaluateDTO implements Serializable {
            @SerializedName("modelName")
            public String modelName;
            @SerializedName("wordsEvaluation")
            public String wordsEvaluation;
            /**
             * payPrice is text, not a number, so any sum or comparison must parse it first; since
             * getPayPrice returns "" when the key is absent, Double.parseDouble(getPayPrice())
             * throws NumberFormatException in that case.
             */
            @SerializedName("payPrice")
            public String payPrice;
            /**
             * houseStyle, modelName and mainPic also exist in TModelRoomDTO; the two copies come
             * from different JSON objects and nothing here keeps them equal.
             */
            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("picEvaluation")
            public String picEvaluation;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("orderCode")
            public String orderCode;
            /**
             * designer is a plain String here, unlike tModelRoom's tDesigner, which is a nested
             * object with its own fields.
             */
            @SerializedName("designer")
            public String designer;
            @SerializedName("businessTypes")
            public String businessTypes;
            @SerializedName("modelUid")
            public String modelUid;

            /**
             * Follows the same pattern as every String getter in this file: null becomes "", so a
             * missing key and an empty value look identical to callers, while the field itself
             * still holds null.
             */
            public String getModelName() {
                return modelName == null ? "" : modelName;
            }

            /**
             * Setters store whatever they are given, null included, without checks; only the
             * matching getter hides a null afterward.
             */
            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getWordsEvaluation() {
                return wordsEvaluation == null ? "" : wordsEvaluation;
            }

            public void setWordsEvaluation(String wordsEvaluation) {
                this.wordsEvaluation = wordsEvaluation;
            }

            public String getPayPrice() {
                return payPrice == null ? "" : payPrice;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }

            public String getHouseStyle() {
                return houseStyle == null ? "" : houseStyle;
            }

            public void setHouseStyle(String houseStyle) {
                this.houseStyle = houseStyle;
            }

            public String getPicEvaluation() {
                return picEvaluation == null ? "" : picEvaluation;
            }

            public void setPicEvaluation(String picEvaluation) {
                this.picEvaluation = picEvaluation;
            }

            public String getMainPic() {
                return mainPic == null ? "" : mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public String getOrderCode() {
                return orderCode == null ? "" : orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getDesigner() {
                return designer == null ? "" : designer;
            }

            public void setDesigner(String designer) {
                this.designer = designer;
            }

            public String getBusinessTypes() {
                return businessTypes == null ? "" : businessTypes;
            }

            public void setBusinessTypes(String businessTypes) {
                this.businessTypes = businessTypes;
            }

            public String getModelUid() {
                return modelUid == null ? "" : modelUid;
            }

            public void setModelUid(String modelUid) {
                this.modelUid = modelUid;
            }
        }

        /**
         * Model room record that mixes types: most values are Strings, createDate and updateDate
         * are Long, deposit is Double and tDesigner is a nested object.
         */
        public static class TModelRoomDTO implements Serializable {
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
             * A boxed Long, so a missing key leaves null rather than 0, and the getter passes that
             * null on.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("deliveryStatus")
            public String deliveryStatus;
            /**
             * A boxed Double; unboxing a null deposit, as in double d = getDeposit(), throws
             * NullPointerException, so it must be checked first.
             */
            @SerializedName("deposit")
            public Double deposit;
            @SerializedName("depth")
            public String depth;
            /**
             * designerUid is decoded separately from tDesigner.uid, and nothing checks the two
             * against each other.
             */
            @SerializedName("designerUid")
            public String designerUid;
            @SerializedName("detail")
            public String detail;
            /**
             * The key detialPic must match the JSON spelling exactly, as with lable; any other
             * spelling leaves the field null.
             */
            @SerializedName("detialPic")
            public String detialPic;
            @SerializedName("floor")
            public String floor;
            @SerializedName("houseStyle")
            public String houseStyle;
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
            /**
             * price is a String like payPrice, while deposit is a Double, so combining them in
             * arithmetic means parsing price first.
             */
            @SerializedName("price")
            public String price;
            @SerializedName("special")
            public String special;
            @SerializedName("structure")
            public String structure;
            @SerializedName("studyRoom")
            public String studyRoom;
            /**
             * Nested designer object, which is null when the key is absent or null in the JSON.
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

            public String getAllScore() {
                return allScore == null ? "" : allScore;
            }

            public void setAllScore(String allScore) {
                this.allScore = allScore;
            }

            public String getAppearance() {
                return appearance == null ? "" : appearance;
            }

            public void setAppearance(String appearance) {
                this.appearance = appearance;
            }

            public String getArea() {
                return area == null ? "" : area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getBedRoom() {
                return bedRoom == null ? "" : bedRoom;
            }

            public void setBedRoom(String bedRoom) {
                this.bedRoom = bedRoom;
            }

            public String getBuildingStyle() {
                return buildingStyle == null ? "" : buildingStyle;
            }

            public void setBuildingStyle(String buildingStyle) {
                this.buildingStyle = buildingStyle;
            }

            /**
             * Returns the boxed value unchanged; unlike the String getters, it gives no default in
             * place of null.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Long createDate) {
                this.createDate = createDate;
            }

            public String getDeliveryStatus() {
                return deliveryStatus == null ? "" : deliveryStatus;
            }

            public void setDeliveryStatus(String deliveryStatus) {
                this.deliveryStatus = deliveryStatus;
            }

            public Double getDeposit() {
                return deposit;
            }

            public void setDeposit(Double deposit) {
                this.deposit = deposit;
            }

            public String getDepth() {
                return depth == null ? "" : depth;
            }

            public void setDepth(String depth) {
                this.depth = depth;
            }

            public String getDesignerUid() {
                return designerUid == null ? "" : designerUid;
            }

            public void setDesignerUid(String designerUid) {
                this.designerUid = designerUid;
            }

            public String getDetail() {
                return detail == null ? "" : detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getDetialPic() {
                return detialPic == null ? "" : detialPic;
            }

            public void setDetialPic(String detialPic) {
                this.detialPic = detialPic;
            }

            public String getFloor() {
                return floor == null ? "" : floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public String getHouseStyle() {
                return houseStyle == null ? "" : houseStyle;
            }

            public void setHouseStyle(String houseStyle) {
                this.houseStyle = houseStyle;
            }

            public String getLivingRoom() {
                return livingRoom == null ? "" : livingRoom;
            }

            public void setLivingRoom(String livingRoom) {
                this.livingRoom = livingRoom;
            }

            public String getMainPic() {
                return mainPic == null ? "" : mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public String getMaterialType() {
                return materialType == null ? "" : materialType;
            }

            public void setMaterialType(String materialType) {
                this.materialType = materialType;
            }

            public String getModelCode() {
                return modelCode == null ? "" : modelCode;
            }

            public void setModelCode(String modelCode) {
                this.modelCode = modelCode;
            }

            public String getModelName() {
                return modelName == null ? "" : modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getModelType() {
                return modelType == null ? "" : modelType;
            }

            public void setModelType(String modelType) {
                this.modelType = modelType;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSpecial() {
                return special == null ? "" : special;
            }

            public void setSpecial(String special) {
                this.special = special;
            }

            public String getStructure() {
                return structure == null ? "" : structure;
            }

            public void setStructure(String structure) {
                this.structure = structure;
            }

            public String getStudyRoom() {
                return studyRoom == null ? "" : studyRoom;
            }

            public void setStudyRoom(String studyRoom) {
                this.studyRoom = studyRoom;
            }

            /**
             * Returns tDesigner as is, possibly null; a chain such as
             * gettDesigner().getDesignerName() throws NullPointerException when the key was
             * absent, so the result must be checked first.
             */
            public TDesignerDTO gettDesigner() {
                return tDesigner;
            }

            public void settDesigner(TDesignerDTO tDesigner) {
                this.tDesigner = tDesigner;
            }

            public String getToiletNum() {
                return toiletNum == null ? "" : toiletNum;
            }

            public void setToiletNum(String toiletNum) {
                this.toiletNum = toiletNum;
            }

            public String getToiletRoom() {
                return toiletRoom == null ? "" : toiletRoom;
            }

            public void setToiletRoom(String toiletRoom) {
                this.toiletRoom = toiletRoom;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public Long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Long updateDate) {
                this.updateDate = updateDate;
            }

            public String getWideFace() {
                return wideFace == null ? "" : wideFace;
            }

            public void setWideFace(String wideFace) {
                this.wideFace = wideFace;
            }

            /**
             * Designer nested inside a model room. Here modelRoomNum and sort are Strings, while
             * HjzDesignerDTO in this package decodes the same keys as Integer, so copying values
             * between the two needs conversion.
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
                /**
                 * isEnable is text rather than a boolean, so callers compare its content;
                 * getIsEnable gives "" when the key is absent.
                 */
                @SerializedName("isEnable")
                public String isEnable;
                @SerializedName("level")
                public String level;
                @SerializedName("mainPic")
                public String mainPic;
                @SerializedName("modelRoomNum")
                public String modelRoomNum;
                @SerializedName("sort")
                public String sort;
                @SerializedName("uid")
                public String uid;
                @SerializedName("updateDate")
                public Long updateDate;

                public String getAuthenticationStatus() {
                    return authenticationStatus == null ? "" : authenticationStatus;
                }

                public void setAuthenticationStatus(String authenticationStatus) {
                    this.authenticationStatus = authenticationStatus;
                }

                /**
                 * Returns null when createDate was missing; no default is supplied.
                 */
                public Long getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(Long createDate) {
                    this.createDate = createDate;
                }

                public String getDescribes() {
                    return describes == null ? "" : describes;
                }

                public void setDescribes(String describes) {
                    this.describes = describes;
                }

                public String getDesignerCode() {
                    return designerCode == null ? "" : designerCode;
                }

                public void setDesignerCode(String designerCode) {
                    this.designerCode = designerCode;
                }

                public String getDesignerName() {
                    return designerName == null ? "" : designerName;
                }

                public void setDesignerName(String designerName) {
                    this.designerName = designerName;
                }

                public String getHeadPic() {
                    return headPic == null ? "" : headPic;
                }

                public void setHeadPic(String headPic) {
                    this.headPic = headPic;
                }

                public String getIsEnable() {
                    return isEnable == null ? "" : isEnable;
                }

                public void setIsEnable(String isEnable) {
                    this.isEnable = isEnable;
                }

                public String getLevel() {
                    return level == null ? "" : level;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public String getMainPic() {
                    return mainPic == null ? "" : mainPic;
                }

                public void setMainPic(String mainPic) {
                    this.mainPic = mainPic;
                }

                public String getModelRoomNum() {
                    return modelRoomNum == null ? "" : modelRoomNum;
                }

                public void setModelRoomNum(String modelRoomNum) {
                    this.modelRoomNum = modelRoomNum;
                }

                public String getSort() {
                    return sort == null ? "" : sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getUid() {
                    return uid == null ? "" : uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public Long getUpdateDate() {
                    return updateDate;
                }

                public void setUpdateDate(Long updateDate) {
                    this.updateDate = updateDate;
                }
            }
        }
    }
}
