/*
 * Maps a Gson response whose "list" array holds entries with a title, handle fields, a type, a
 * read flag and a uid. Every entry is read-only after parsing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SystemBean {
    @SerializedName("list")
    public ArrayList<ListDTO> list;

    /**
     * Null when the response has no "list" key; Gson does not supply an empty list.
     */
    public ArrayList<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        @SerializedName("handleContent")
        public String handleContent;
        /**
         * Kept as raw text, so sorting or formatting by date requires parsing by the caller.
         */
        @SerializedName("handleDate")
        public String handleDate;
        @SerializedName("handleTitle")
        public String handleTitle;
        @SerializedName("informationType")
        public String informationType;
        /**
         * A String rather than a boolean, so a read check must compare its text, and a missing key
         * yields null.
         */
        @SerializedName("isRead")
        public String isRead;
        @SerializedName("title")
        public String title;
        @SerializedName("uid")
        public String uid;

        public String getHandleContent() {
            return handleContent;
        }

        public String getHandleDate() {
            return handleDate;
        }

        public String getHandleTitle() {
            return handleTitle;
        }

        public String getInformationType() {
            return informationType;
        }

        public String getIsRead() {
            return isRead;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }
    }
}
