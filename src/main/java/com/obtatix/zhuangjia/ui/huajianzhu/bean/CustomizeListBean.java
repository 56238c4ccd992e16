/*
 * Maps a JSON reply that lists orders onto plain objects through Gson's @SerializedName keys, and
 * each order can carry a nested model description. Gson fills the public fields, and callers then
 * read them through getters. The String getters turn null into "", while the getters for numbers
 * and for the nested object return null unchanged. The fields are public, so reading them directly
 * skips that null handling. Every class implements Serializable, and the nested classes here
 * implement it too.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomizeListBean implements Serializable {

    /**
     * Stays null when the key is missing or null in the JSON; no getter substitutes an empty list,
     * so callers must check it before iterating.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * One order entry. Unlike HJzLandlordCollectBean, HjzAddCollectionEntity and HjzAllListBean,
     * it has setters, but they only assign the raw value, so setting a String field to null makes
     * its getter return "" again.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("uid")
        public String uid;
        /**
         * A primitive long, so a missing key or a JSON null leaves 0 rather than null, and
         * getCreateDate never returns null.
         */
        @SerializedName("createDate")
        public long createDate;
        @SerializedName("orderCode")
        public String orderCode;
        /**
         * A boxed Double: getPrice returns null when the key is absent, and unboxing that, as in
         * price * 2, throws NullPointerException.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("payType")
        public String payType;
        @SerializedName("orderModelVO")
        public OrderModelVODTO orderModelVO;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("availablePoints")
        public String availablePoints;
        @SerializedName("isEvaluate")
        public String isEvaluate;
        @SerializedName("modelUid")
        public String modelUid;

        /**
         * businessType and businessTypes are separate JSON keys mapped to separate fields, and
         * Gson fills each only from its own key, so one being set says nothing about the other.
         */
        @SerializedName("businessType")
        public String businessType;
        @SerializedName("businessTypes")
        public String businessTypes;

        public long getCreateDate() {
            return createDate;
        }

        /**
         * A missing key and a JSON null both come back as "", so the result can be shown or
         * compared with equals without a null check; every String getter in this file follows the
         * same rule.
         */
        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getAvailablePoints() {
            return availablePoints == null ? "" : availablePoints;
        }

        public void setAvailablePoints(String availablePoints) {
            this.availablePoints = availablePoints;
        }

        public void setIsEvaluate(String isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

        public String getIsEvaluate() {
            return isEvaluate == null ? "" : isEvaluate;
        }

        public String getBusinessType() {
            return businessType == null ? "" : businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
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

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * Returns the nested object unchanged, so it is null when orderModelVO is absent, and a
         * chained call such as getOrderModelVO().getModelName() then throws NullPointerException.
         */
        public OrderModelVODTO getOrderModelVO() {
            return orderModelVO;
        }

        public void setOrderModelVO(OrderModelVODTO orderModelVO) {
            this.orderModelVO = orderModelVO;
        }

        public String getOrderStatus() {
            return orderStatus == null ? "" : orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayType() {
            return payType == null ? "" : payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Model details nested inside an order. wideFace and depth have no getters, so they can
         * only be read from the public fields, and those may be null.
         */
        public static class OrderModelVODTO implements Serializable {

            @SerializedName("designerLevel")
            public String designerLevel;
            @SerializedName("designerName")
            public String designerName;
            @SerializedName("houseType")
            public String houseType;
            @SerializedName("modelType")
            public String modelType;
            @SerializedName("modelName")
            public String modelName;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("designerUid")
            public String designerUid;
            @SerializedName("wideFace")
            public String wideFace;
            @SerializedName("depth")
            public String depth;
            @SerializedName("structure")
            public String structure;

            public String getDesignerLevel() {
                return designerLevel == null ? "" : designerLevel;
            }

            public void setDesignerLevel(String designerLevel) {
                this.designerLevel = designerLevel;
            }

            public String getDesignerName() {
                return designerName == null ? "" : designerName;
            }

            public void setDesignerName(String designerName) {
                this.designerName = designerName;
            }

            public String getDesignerUid() {
                return designerUid == null ? "" : designerUid;
            }

            public void setDesignerUid(String designerUid) {
                this.designerUid = designerUid;
            }

            public String getHouseType() {
                return houseType == null ? "" : houseType;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
            }

            public String getMainPic() {
                return mainPic == null ? "" : mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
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

            public String getStructure() {
                return structure == null ? "" : structure;
            }

            public void setStructure(String structure) {
                this.structure = structure;
            }
        }
    }

}
