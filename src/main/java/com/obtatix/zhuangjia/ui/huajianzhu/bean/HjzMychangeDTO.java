/*
 * Gson reads a list array into ListDTO rows of eleven fields, each with a getter returning it
 * unchanged; all are strings except createDate.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzMychangeDTO {
    /**
     * Null when the key is absent, rather than an empty list.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO {
        @SerializedName("authorizer")
        public String authorizer;
        @SerializedName("content")
        public String content;
        @SerializedName("createBy")
        public String createBy;
        /**
         * Primitive long here, so an absent key reads as 0; HjzMychangeDetilsDTO declares the same
         * key as a boxed Long, which reads as null instead.
         */
        @SerializedName("createDate")
        public long createDate;
        @SerializedName("designDirector")
        public String designDirector;
        @SerializedName("modifyCode")
        public String modifyCode;
        @SerializedName("modifyName")
        public String modifyName;
        /**
         * A status kept as a string; nothing in this class limits it to a fixed set of values, so
         * compare it as text.
         */
        @SerializedName("modifyStatus")
        public String modifyStatus;
        @SerializedName("position")
        public String position;
        @SerializedName("reason")
        public String reason;
        @SerializedName("uid")
        public String uid;

        public String getAuthorizer() {
            return authorizer;
        }

        public String getContent() {
            return content;
        }

        public String getCreateBy() {
            return createBy;
        }

        public long getCreateDate() {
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

        public String getPosition() {
            return position;
        }

        public String getReason() {
            return reason;
        }

        public String getUid() {
            return uid;
        }
    }
}
