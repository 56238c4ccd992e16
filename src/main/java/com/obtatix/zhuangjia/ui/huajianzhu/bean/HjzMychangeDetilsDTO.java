/*
 * Gson reads a duties object into DutiesBean, which holds a list of HjzActivityListDTO entries, a
 * createDate and five strings, each returned as stored by its getter.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzMychangeDetilsDTO {
    @SerializedName("duties")
    public DutiesBean duties;

    public static class DutiesBean {
        /**
         * Returned by reference; null, not empty, when the key is missing.
         */
        @SerializedName("activityList")
        public List<HjzActivityListDTO> activityList;
        /**
         * Boxed Long: null when absent, so callers that unbox to long must check for null first or
         * get a NullPointerException.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("designDirector")
        public String designDirector;
        @SerializedName("modifyCode")
        public String modifyCode;
        @SerializedName("modifyName")
        public String modifyName;
        @SerializedName("modifyStatus")
        public String modifyStatus;
        @SerializedName("ownerName")
        public String ownerName;

        public List<HjzActivityListDTO> getActivityList() {
            return activityList;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getDesignDirector() {
            return designDirector;
        }

        public String getModifyCode() {
            return modifyCode;
        }

        public String getModifyName() {
            return modifyName;
        }

        public String getModifyStatus() {
            return modifyStatus;
        }

        public String getOwnerName() {
            return ownerName;
        }
    }
}
