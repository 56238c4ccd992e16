/*
 * Parses a "list" array of entries with code, name, picture, distance, price, discount price,
 * unit, type and update date. Most values are strings, but discountPrice is a double, so the two
 * prices arrive in different forms.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeekendEntity {
    @SerializedName("list")
    public ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("code")
        public String code;
        /**
         * A primitive double. An absent key leaves 0.0, indistinguishable from a real zero
         * discount, while a quoted number such as "9.9" still parses.
         */
        @SerializedName("discountPrice")
        public double discountPrice;
        @SerializedName("distance")
        public String distance;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("name")
        public String name;
        /**
         * Price stays text, so comparing it with discountPrice needs parsing first.
         */
        @SerializedName("price")
        public String price;
        @SerializedName("type")
        public String type;
        @SerializedName("unit")
        public String unit;
        @SerializedName("updateDate")
        public String updateDate;

        public String getCode() {
            return code;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public String getDistance() {
            return distance;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public String getUpdateDate() {
            return updateDate;
        }
    }
}
