/*
 * Maps a JSON object whose top-level "list" key holds items directly, with no "result" wrapper.
 * Each item carries a number, a purchase flag, date, user, phone, name, picture and source code.
 * Every getter turns null into an empty string, and the list getter turns null into an empty list.
 * The public fields keep null when keys are missing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserBuyListEntity1 implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * When the field is null, each call returns a fresh empty ArrayList that is not stored, so
     * items added to it are discarded.
     */
    public List<ListDTO> getList() {
        return list==null?new ArrayList<>():list;
    }

    /**
     * One entry of "list". All fields are Strings here, so "number" stays as text even when the
     * JSON sends a number.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("number")
        public String number;

        @SerializedName("isBuy")
        public String isBuy;

        @SerializedName("date")
        public String date;

        @SerializedName("uid")
        public String uid;

        @SerializedName("phone")
        public String phone;

        @SerializedName("name")
        public String name;

        @SerializedName("mainPic")
        public String mainPic;

        @SerializedName("sourceCode")
        public String sourceCode;

        /**
         * An absent and an empty value both come back as "" from these getters.
         */
        public String getNumber() {
            return number==null?"":number;
        }

        public String getSourceCode() {
            return sourceCode==null?"":sourceCode;
        }

        public String getIsBuy() {
            return isBuy==null?"":isBuy;
        }

        public String getDate() {
            return date==null?"":date;
        }

        public String getUid() {
            return uid==null?"":uid;
        }

        public String getPhone() {
            return phone==null?"":phone;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getMainPic() {
            return mainPic==null?"":mainPic;
        }
    }
}
