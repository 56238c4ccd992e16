/*
 * Maps a JSON response with the same "result" layout as the other buy-list bean: three summary
 * strings and a "list" of items. The items here carry purchase, date, user, phone and feedback
 * fields instead of price and browsing data. Getters replace null with an empty string or an empty
 * list. Unlike the other beans, each item also has setters, so code can change an item after Gson
 * has filled it. Serializable on every level lets the whole tree go through Java serialization.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserBuyListBean1 implements Serializable {

    /**
     * Null when the response has no "result" key, and no getter guards it, so check it before use.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        @SerializedName("total")
        public String total;

        @SerializedName("available")
        public String available;

        @SerializedName("consumption")
        public String consumption;

        @SerializedName("list")
        public List<ListDTO> list;

        public String getTotal() {
            return total==null?"":total;
        }

        public String getAvailable() {
            return available==null?"":available;
        }

        public String getConsumption() {
            return consumption==null?"":consumption;
        }

        /**
         * A null list yields a new empty ArrayList on each call, not stored in the field, so
         * additions to it do not reach the bean.
         */
        public List<ListDTO> getList() {
            return list==null?new ArrayList<>():list;
        }


        /**
         * Items from "list". Gson fills the public fields directly and the setters are not needed
         * for parsing.
         */
        public static class ListDTO implements Serializable {

            /**
             * Setters store the value unchanged, null included. A null set here reads back as ""
             * through the matching getter.
             */
            public void setIsBuy(String isBuy) {
                this.isBuy = isBuy;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setIsFeedback(String isFeedback) {
                this.isFeedback = isFeedback;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            /**
             * The fields are public, so a direct write bypasses the setters, and a direct read
             * bypasses the empty-string default.
             */
            @SerializedName("isBuy")
            public String isBuy;

            @SerializedName("date")
            public String date;

            @SerializedName("uid")
            public String uid;

            @SerializedName("isFeedback")
            public String isFeedback;

            @SerializedName("phone")
            public String phone;

            @SerializedName("name")
            public String name;

            @SerializedName("mainPic")
            public String mainPic;

            /**
             * Each getter returns "" for null, so an empty JSON string and a missing key cannot be
             * told apart through it.
             */
            public String getIsBuy() {
                return isBuy==null?"":isBuy;
            }

            public String getDate() {
                return date==null?"":date;
            }

            public String getUid() {
                return uid==null?"":uid;
            }

            public String getIsFeedback() {
                return isFeedback==null?"":isFeedback;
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
}
