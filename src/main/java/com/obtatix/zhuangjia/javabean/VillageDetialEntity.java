/*
 * Parses a response whose "obj" holds two listing arrays, rent and sell, each with its own element
 * type. Both types share createDate, dataSources, districtName, lables, mainPic, scoreLevel,
 * sourceCode, sourceName and useYear. Only the rent type also reads price, priceUnit and
 * sourceType. Gson ignores keys a type doesn't declare, so a price sent inside a sell element is
 * dropped.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VillageDetialEntity {
    @SerializedName("obj")
    public ObjBean obj;

    /**
     * Null when the response has no "obj"; check it before reaching either list.
     */
    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        @SerializedName("rentSources")
        public ArrayList<RentSourcesBean> rentSources;
        @SerializedName("sellSources")
        public ArrayList<SellSourcesBean> sellSources;

        /**
         * Returns Gson's own list, which is null if "rentSources" was absent. An empty JSON array
         * gives an empty list instead.
         */
        public ArrayList<RentSourcesBean> getRentSources() {
            return rentSources;
        }

        public ArrayList<SellSourcesBean> getSellSources() {
            return sellSources;
        }

        public static class LinkmansBean {
        }

        /**
         * One rent listing. createDate and useYear stay as received text, so any date or year
         * arithmetic needs parsing first.
         */
        public static class RentSourcesBean {
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("dataSources")
            public String dataSources;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("lables")
            public String lables;
            @SerializedName("mainPic")
            public String mainPic;
            /**
             * A primitive double. A missing key leaves 0.0, which can't be told apart from a real
             * zero. A non-numeric string such as "abc" makes Gson fail the whole parse.
             */
            @SerializedName("price")
            public double price;
            /**
             * The unit text for price is kept apart from the number, so formatting the two
             * together is left to whoever reads this bean.
             */
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("useYear")
            public String useYear;

            public String getCreateDate() {
                return createDate;
            }

            public String getDataSources() {
                return dataSources;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getLables() {
                return lables;
            }

            public String getMainPic() {
                return mainPic;
            }

            public double getPrice() {
                return price;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public String getScoreLevel() {
                return scoreLevel;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getSourceType() {
                return sourceType;
            }

            public String getUseYear() {
                return useYear;
            }
        }

        /**
         * One sell listing: the rent fields minus price, priceUnit and sourceType. The two classes
         * share no supertype besides Object, so code handling both kinds must read each class
         * separately.
         */
        public static class SellSourcesBean {
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("dataSources")
            public String dataSources;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("lables")
            public String lables;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("useYear")
            public String useYear;

            public String getCreateDate() {
                return createDate;
            }

            public String getDataSources() {
                return dataSources;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getLables() {
                return lables;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getScoreLevel() {
                return scoreLevel;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getUseYear() {
                return useYear;
            }
        }
    }
}
