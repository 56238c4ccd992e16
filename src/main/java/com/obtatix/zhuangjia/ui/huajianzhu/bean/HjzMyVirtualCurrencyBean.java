/*
 * Gson reads a userPointsRecord object holding availablePoints, replacePrice and a list of point
 * records; each record has a numeric createDate and four strings. Getters return stored values,
 * with the list handed back by reference.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzMyVirtualCurrencyBean {
    @SerializedName("userPointsRecord")
    public UserPointsRecordDTO userPointsRecord;

    public static class UserPointsRecordDTO {
        @SerializedName("availablePoints")
        public String availablePoints;
        @SerializedName("nUserPointsRecordList")
        public List<NUserPointsRecordListDTO> nUserPointsRecordList;
        @SerializedName("replacePrice")
        public String replacePrice;

        public String getAvailablePoints() {
            return availablePoints;
        }

        /**
         * The getter keeps the lowercase n of the key nUserPointsRecordList, so callers must spell
         * it getnUserPointsRecordList.
         */
        public List<NUserPointsRecordListDTO> getnUserPointsRecordList() {
            return nUserPointsRecordList;
        }

        public String getReplacePrice() {
            return replacePrice;
        }

        public static class NUserPointsRecordListDTO {
            /**
             * Primitive long, so a record without createDate reads as 0 rather than null.
             */
            @SerializedName("createDate")
            public long createDate;
            @SerializedName("operateContent")
            public String operateContent;
            /**
             * Kept as a string; a JSON -50 is stored as "-50" and parsed by callers if needed.
             */
            @SerializedName("operatePoints")
            public String operatePoints;
            @SerializedName("operateType")
            public String operateType;
            @SerializedName("title")
            public String title;

            public long getCreateDate() {
                return createDate;
            }

            public String getOperateContent() {
                return operateContent;
            }

            public String getOperatePoints() {
                return operatePoints;
            }

            public String getOperateType() {
                return operateType;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
