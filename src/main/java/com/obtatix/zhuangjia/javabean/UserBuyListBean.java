/*
 * Maps a JSON response whose "result" object holds three summary strings and a "list" of items.
 * Each item in turn carries a "sourceBrowsingList" of entries with a head picture. Every getter
 * replaces null with a neutral value: an empty string, 0.0 or an empty list. Callers can therefore
 * chain calls such as getList() and getSourceBrowsingList() without null checks. The public fields
 * themselves stay null when keys are missing, so direct field reads keep the null case.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserBuyListBean implements Serializable {

    /**
     * Null when the response has no "result" key, and the class has no getter for it, so check it
     * before calling the getters below.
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
         * When list is null, each call builds a new empty ArrayList that is not stored in the
         * field. Items added to that returned list are lost, and two calls return different
         * objects.
         */
        public List<ListDTO> getList() {
            return list==null? new ArrayList<>():list;
        }

        public static class ListDTO implements Serializable {

            @SerializedName("price")
            public Double price;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("name")
            public String name;


            @SerializedName("browsingCount")
            public String browsingCount;


            @SerializedName("mainPic")
            public String mainPic;

            @SerializedName("useYear")
            public String useYear;

            @SerializedName("sourceBrowsingList")
            public List<SourceBrowsingListDTO> sourceBrowsingList;

            public String getSourceCode() {
                return sourceCode==null?"":sourceCode;
            }

            /**
             * The literal 0 is promoted with the Double to double, so a missing price comes back
             * as 0.0. A real price of 0 and an absent one look the same here.
             */
            public Double getPrice() {
                return price==null?0:price;
            }

            public String getBrowsingCount() {
                return browsingCount==null?"":browsingCount;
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

            /**
             * Same rule as getList: a fresh, unstored empty list comes back when the field is
             * null.
             */
            public List<SourceBrowsingListDTO> getSourceBrowsingList() {
                return sourceBrowsingList==null?new ArrayList<>():sourceBrowsingList;
            }

            /**
             * Holds one entry of "sourceBrowsingList", with the same empty-string default as the
             * item getters.
             */
            public static class SourceBrowsingListDTO implements Serializable {

                @SerializedName("headPic")
                public String headPic;

                public String getHeadPic() {
                    return headPic==null?"":headPic;
                }
            }
        }
    }
}
