/*
 * Maps a "list" array into ListBean design rows, each with a code, name, thumbnail and price.
 * getList hands back the parsed ArrayList.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QueryFarmDesignsEntity {
    @SerializedName("list")
    public ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("designCode")
        public String designCode;
        @SerializedName("designName")
        public String designName;
        /**
         * A primitive double, so a design with no price reads as 0.0 and cannot be told apart from
         * a real zero price.
         */
        @SerializedName("price")
        public double price;
        @SerializedName("thumbnail")
        public String thumbnail;

        public String getDesignCode() {
            return designCode;
        }

        public String getDesignName() {
            return designName;
        }

        public double getPrice() {
            return price;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
