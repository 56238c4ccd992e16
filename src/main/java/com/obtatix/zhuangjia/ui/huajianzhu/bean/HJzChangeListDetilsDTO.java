/*
 * Gson model for a response whose duties object holds one modify record. That record has its code,
 * status, creation time and totals, a gProjectModify details object, and lists of
 * HjzActivityListDTO and HjzPalnDetailListDTO entries. Fields are public and also have getters.
 * The @SerializedName strings, not the Java names, decide which JSON keys fill them.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HJzChangeListDetilsDTO {
    /**
     * Null when the duties key is absent, in which case there is nothing below to read.
     */
    @SerializedName("duties")
    public DutiesBean duties;

    public static class DutiesBean {
        @SerializedName("activityList")
        public List<HjzActivityListDTO> activityList;
        /**
         * A long, so an absent createDate reads as 0 rather than null.
         */
        @SerializedName("createDate")
        public long createDate;
        @SerializedName("gProjectModify")
        public GProjectModifyBean gProjectModify;
        @SerializedName("modifyCode")
        public String modifyCode;
        /**
         * Key spellings such as palnDetailList, totleAmount and totleDowntime must match the JSON
         * exactly. Renaming a field does no harm as long as its annotation stays the same.
         */
        @SerializedName("palnDetailList")
        public List<HjzPalnDetailListDTO> palnDetailList;
        @SerializedName("status")
        public String status;
        /**
         * Amount and downtime arrive as strings, so any arithmetic needs parsing first.
         */
        @SerializedName("totleAmount")
        public String totleAmount;
        @SerializedName("totleDowntime")
        public String totleDowntime;

        public List<HjzActivityListDTO> getActivityList() {
            return activityList;
        }

        public long getCreateDate() {
            return createDate;
        }

        /**
         * The getter name keeps the lowercase g after get, following the field name.
         */
        public GProjectModifyBean getgProjectModify() {
            return gProjectModify;
        }

        public String getModifyCode() {
            return modifyCode;
        }

        public List<HjzPalnDetailListDTO> getPalnDetailList() {
            return palnDetailList;
        }

        public String getStatus() {
            return status;
        }

        public String getTotleAmount() {
            return totleAmount;
        }

        public String getTotleDowntime() {
            return totleDowntime;
        }

        public static class GProjectModifyBean {
            @SerializedName("content")
            public String content;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("designDirector")
            public String designDirector;
            @SerializedName("modifyName")
            public String modifyName;
            @SerializedName("position")
            public String position;
            @SerializedName("reason")
            public String reason;

            public String getContent() {
                return content;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getDesignDirector() {
                return designDirector;
            }

            public String getModifyName() {
                return modifyName;
            }

            public String getPosition() {
                return position;
            }

            public String getReason() {
                return reason;
            }
        }
    }
}
