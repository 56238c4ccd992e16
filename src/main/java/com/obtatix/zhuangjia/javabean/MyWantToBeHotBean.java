/*
 * Holds a price table parsed from the obj key: eleven double amounts, one per option, each filled
 * from its JSON key through a Gson SerializedName annotation.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyWantToBeHotBean implements Serializable {

    @SerializedName("obj")
    public ObjDTO obj;

    /**
     * The fields are primitive doubles, so any key absent from the response leaves 0.0 rather than
     * null. A real price of zero therefore looks the same as a missing one.
     */
    public static class ObjDTO  implements Serializable{
        /**
         * searchTop : 1000.0
         * searchAdvert : 500.0
         * seekingRentTop : 0.0
         * seekingRentUrgent : 0.0
         * selfRecommendation : 0.0
         * mapSearch : 0.0
         * homeHot : 50.0
         * homeRent : 0.0
         * homeHelp : 10.0
         * findYard : 0.0
         * hotSearch : 0.0
         */

        @SerializedName("searchTop")
        public double searchTop;
        @SerializedName("searchAdvert")
        public double searchAdvert;
        @SerializedName("seekingRentTop")
        public double seekingRentTop;
        @SerializedName("seekingRentUrgent")
        public double seekingRentUrgent;
        @SerializedName("selfRecommendation")
        public double selfRecommendation;
        @SerializedName("mapSearch")
        public double mapSearch;
        @SerializedName("homeHot")
        public double homeHot;
        @SerializedName("homeRent")
        public double homeRent;
        @SerializedName("homeHelp")
        public double homeHelp;
        @SerializedName("findYard")
        public double findYard;
        @SerializedName("hotSearch")
        public double hotSearch;

        /**
         * Prints only searchTop, searchAdvert, homeHelp and homeHot. The other seven amounts do
         * not appear in this text, so read the fields directly when checking them.
         */
        @Override
        public String toString() {
            return "ObjDTO{" +
                    "searchTop=" + searchTop +
                    ", searchAdvert=" + searchAdvert +
                    ", homeHelp=" + homeHelp +
                    ", homeHot=" + homeHot +
                    '}';
        }
    }
}
