/*
 * Holds only the nested SourceListBean, which Gson fills from one listing object's keys. The outer
 * class has no fields, so parsing JSON into it keeps no data, and a parse has to target
 * SourceListBean itself.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class RecommendSourceListEntity {
    public static class SourceListBean {
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("districtName")
        public String districtName;
        /**
         * isPaySource and authenticationStatus are String flags kept as sent. The class neither
         * compares nor converts them.
         */
        @SerializedName("isPaySource")
        public String isPaySource;
        @SerializedName("lables")
        public String lables;
        @SerializedName("mainPic")
        public String mainPic;
        /**
         * The only non-String field. The numeric price reads 0.0 when absent, while its unit stays
         * text in priceUnit.
         */
        @SerializedName("price")
        public double price;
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
        @SerializedName("statue")
        public String statue;
        @SerializedName("uid")
        public String uid;
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("wholeArea")
        public String wholeArea;

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getIsPaySource() {
            return isPaySource;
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

        public String getStatue() {
            return statue;
        }

        /**
         * The only setter in the class. It writes the public field, so a later getStatue returns
         * the new value instead of the parsed one.
         */
        public void setStatue(String statue) {
            this.statue = statue;
        }

        public String getUid() {
            return uid;
        }

        public String getUseYear() {
            return useYear;
        }

        public String getWholeArea() {
            return wholeArea;
        }
    }
}
