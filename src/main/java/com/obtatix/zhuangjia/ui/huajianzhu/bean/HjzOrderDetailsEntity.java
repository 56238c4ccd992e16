/*
 * Decodes an order-detail response: a result object with order codes, status strings, buyer
 * details, dates and amounts. It also holds a nested designer, a model summary as
 * HjzOrderModelVODTO, and a UserMapDTO with a phone and user name. Amounts are boxed Doubles and
 * dates are boxed Longs, and their getters return the raw field, so each can be null. String
 * getters turn null into "", and getOmList returns a new empty list when omList is absent. The
 * nested objects designer, orderModelVO and userMap are returned as is and must be null-checked.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HjzOrderDetailsEntity implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        @SerializedName("businessType")
        public String businessType;
        @SerializedName("businessTypes")
        public String businessTypes;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        /**
         * deductionPrice, payPrice, price and reduction are separate Doubles. Nothing here relates
         * them to one another, so the caller must work out any total or difference.
         */
        @SerializedName("deductionPrice")
        public Double deductionPrice;
        @SerializedName("deliveryStatus")
        public String deliveryStatus;
        @SerializedName("designer")
        public HjzDesignerDTO designer;
        @SerializedName("designerUid")
        public String designerUid;
        @SerializedName("headPic")
        public String headPic;
        @SerializedName("isEvaluate")
        public String isEvaluate;
        @SerializedName("materialType")
        public String materialType;
        @SerializedName("modelType")
        public String modelType;
        @SerializedName("modelUid")
        public String modelUid;
        @SerializedName("name")
        public String name;
        /**
         * A wildcard list, so Gson has no element type to bind. It decodes the elements with its
         * default mapping, giving maps, strings, numbers or lists rather than typed beans.
         */
        @SerializedName("omList")
        public List<?> omList;
        @SerializedName("orderCode")
        public String orderCode;
        /**
         * Decoded into HjzOrderModelVODTO, whose getters supply "" and empty-list defaults. The
         * reference itself may still be null.
         */
        @SerializedName("orderModelVO")
        public HjzOrderModelVODTO orderModelVO;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("payDate")
        public Long payDate;
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("payType")
        public String payType;
        @SerializedName("phone")
        public String phone;
        @SerializedName("price")
        public Double price;
        @SerializedName("reduction")
        public Double reduction;
        @SerializedName("supOrderCode")
        public String supOrderCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("userCode")
        public String userCode;
        /**
         * userMap holds its own phone and userName. The code keeps them apart from the top-level
         * phone and userName fields and never copies one to the other.
         */
        @SerializedName("userMap")
        public UserMapDTO userMap;
        @SerializedName("userName")
        public String userName;
        @SerializedName("wideFace")
        public String wideFace;

        /**
         * Each String getter here returns "" for a null field, so getOrderStatus() gives "" rather
         * than null when the status is absent. An empty result therefore cannot be told apart from
         * an empty string sent in the JSON.
         */
        public String getBusinessType() {
            return businessType == null ? "" : businessType;
        }

        public String getBusinessTypes() {
            return businessTypes == null ? "" : businessTypes;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        /**
         * Returned raw and null when absent, as with getPayDate and getUpdateDate.
         */
        public Long getCreateDate() {
            return createDate;
        }

        /**
         * Returns null, not 0.0, when the amount was absent. Unboxing it to a double throws
         * NullPointerException, so check it first.
         */
        public Double getDeductionPrice() {
            return deductionPrice;
        }

        public String getDeliveryStatus() {
            return deliveryStatus == null ? "" : deliveryStatus;
        }

        public HjzDesignerDTO getDesigner() {
            return designer;
        }

        public String getDesignerUid() {
            return designerUid == null ? "" : designerUid;
        }

        public String getHeadPic() {
            return headPic == null ? "" : headPic;
        }

        public String getIsEvaluate() {
            return isEvaluate == null ? "" : isEvaluate;
        }

        public String getMaterialType() {
            return materialType == null ? "" : materialType;
        }

        public String getModelType() {
            return modelType == null ? "" : modelType;
        }

        public String getModelUid() {
            return modelUid == null ? "" : modelUid;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

        public HjzOrderModelVODTO getOrderModelVO() {
            return orderModelVO;
        }

        public String getOrderStatus() {
            return orderStatus == null ? "" : orderStatus;
        }

        public Double getPayPrice() {
            return payPrice;
        }

        public Long getPayDate() {
            return payDate;
        }

        public String getPayType() {
            return payType == null ? "" : payType;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public Double getPrice() {
            return price;
        }

        public Double getReduction() {
            return reduction;
        }

        public String getSupOrderCode() {
            return supOrderCode == null ? "" : supOrderCode;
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

        public UserMapDTO getUserMap() {
            return userMap;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getWideFace() {
            return wideFace == null ? "" : wideFace;
        }

        /**
         * When omList is null, each call builds a fresh ArrayList without storing it, so items
         * added to the result are lost and two calls give different objects. When omList is set,
         * the field's own list is returned.
         */
        public List<?> getOmList() {
            return omList == null ? new ArrayList<>() : omList;
        }

        /**
         * A static nested holder for the userMap object. Both getters turn null into "".
         */
        public static class UserMapDTO implements Serializable {

            @SerializedName("phone")
            public String phone;
            @SerializedName("userName")
            public String userName;

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }
        }
    }
}
