/*
 * Maps an order list reply into ListDTO rows through Gson, and each row can carry one
 * OrderCoordinateRecordDTO of damage pictures and remarks. The root list has no getter. In ListDTO
 * only attention, cancelRemark, orderCoordinateRecord and timeRemaining have getters, so the other
 * fields are read directly.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderListBean {
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO {
        @SerializedName("attention")
        public String attention;
        @SerializedName("cancelRemark")
        public String cancelRemark;
        @SerializedName("checkinDay")
        public String checkinDay;
        @SerializedName("endDate")
        public String endDate;
        @SerializedName("landlordUserCode")
        public String landlordUserCode;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("occupantsNum")
        public String occupantsNum;
        @SerializedName("orderCode")
        public String orderCode;
        /**
         * A nested object that is null when the reply has no record for the order. Check it before
         * reading its six String fields.
         */
        @SerializedName("orderCoordinateRecord")
        public OrderCoordinateRecordDTO orderCoordinateRecord;
        @SerializedName("orderStatus")
        public String orderStatus;
        /**
         * A boxed Double, so an absent or JSON-null payPrice stays null. Unboxing it into a double
         * without a check throws NullPointerException, unlike OrderEntity's primitive payPrice,
         * which falls back to 0.0.
         */
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("timeRemaining")
        public String timeRemaining;

        public String getAttention() {
            return attention;
        }

        public String getCancelRemark() {
            return cancelRemark;
        }

        public OrderCoordinateRecordDTO getOrderCoordinateRecord() {
            return orderCoordinateRecord;
        }

        public String getTimeRemaining() {
            return timeRemaining;
        }

        /**
         * Holds three picture/remark pairs as plain Strings, exactly as sent. Nothing in this
         * class splits or otherwise processes the picture values.
         */
        public static class OrderCoordinateRecordDTO {
            @SerializedName("sourceAccessoriesDamagePic")
            public String sourceAccessoriesDamagePic;
            @SerializedName("sourceAccessoriesDamageRemarks")
            public String sourceAccessoriesDamageRemarks;
            @SerializedName("sourceCorollaryDamagePic")
            public String sourceCorollaryDamagePic;
            @SerializedName("sourceCorollaryDamageRemarks")
            public String sourceCorollaryDamageRemarks;
            @SerializedName("sourceDamagePic")
            public String sourceDamagePic;
            @SerializedName("sourceDamageRemarks")
            public String sourceDamageRemarks;

            public String getSourceAccessoriesDamagePic() {
                return sourceAccessoriesDamagePic;
            }

            public String getSourceAccessoriesDamageRemarks() {
                return sourceAccessoriesDamageRemarks;
            }

            public String getSourceCorollaryDamagePic() {
                return sourceCorollaryDamagePic;
            }

            public String getSourceCorollaryDamageRemarks() {
                return sourceCorollaryDamageRemarks;
            }

            public String getSourceDamagePic() {
                return sourceDamagePic;
            }

            public String getSourceDamageRemarks() {
                return sourceDamageRemarks;
            }
        }
    }
}
