/*
 * Maps a JSON object whose top-level "list" key holds items with a purchase flag, date, name,
 * picture, price, source code and use year. The getters give "" for a null String, 0.0 for a null
 * price and an empty list for a null list. Reads through the public fields still see null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserBuyListEntity2 implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;


    /**
     * A null field yields a new empty ArrayList per call, not kept in the field, so changes to it
     * are lost.
     */
    public List<ListDTO> getList() {
        return list==null?new ArrayList<>():list;
    }

    public static class ListDTO implements Serializable {

        @SerializedName("isBuy")
        public String isBuy;

        @SerializedName("date")
        public String date;

        @SerializedName("name")
        public String name;

        @SerializedName("mainPic")
        public String mainPic;

        @SerializedName("price")
        public Double price;

        @SerializedName("sourceCode")
        public String sourceCode;

        @SerializedName("useYear")
        public String useYear;

        public String getIsBuy() {
            return isBuy==null?"":isBuy;
        }

        public String getDate() {
            return date==null?"":date;
        }

        public String getSourceCode() {
            return sourceCode==null?"":sourceCode;
        }

        /**
         * The int 0 and the Double are promoted to double, so a null price returns 0.0 rather than
         * throwing on unboxing.
         */
        public Double getPrice() {
            return price==null?0:price;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getMainPic() {
            return mainPic==null?"":mainPic;
        }

        public String getUseYear() {
            return useYear==null?"":useYear;
        }
    }
}
