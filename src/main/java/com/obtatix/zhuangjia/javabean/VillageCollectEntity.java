/*
 * Carries a "list" array of entries, each giving countryCode, countryName, lables, mainPic,
 * average rent and sell prices and sourceNum. Gson fills every field as a string, so price figures
 * must be parsed before any arithmetic. A key absent from an entry leaves that field null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VillageCollectEntity {
    @SerializedName("list")
    public ArrayList<ListBean> list;

    /**
     * Returns the list Gson built, not a copy, so changes made through it show in this object. It
     * is null when the response lacks "list".
     */
    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("lables")
        public String lables;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("rentAvgPrice")
        public String rentAvgPrice;
        @SerializedName("sellAvgPrice")
        public String sellAvgPrice;
        @SerializedName("sourceNum")
        public String sourceNum;

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getLables() {
            return lables;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getRentAvgPrice() {
            return rentAvgPrice;
        }

        public String getSellAvgPrice() {
            return sellAvgPrice;
        }

        public String getSourceNum() {
            return sourceNum;
        }
    }
}
