/*
 * Wraps a public list of listings. Each has source code, type and name, a picture, features,
 * decoration rank, area, facing, district, town and price, all strings read through getters.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class EstateRimBean1 {
    public List<ListDTO> list;

    public static class ListDTO {
        private String sourceCode;
        private String sourceType;
        private String sourceName;
        private String mainPic;
        private String features;
        private String decorationRank;
        /**
         * Area and price are text, so sorting or summing them needs parsing by the caller, and a
         * non-numeric value would fail there rather than here.
         */
        private String wholeArea;
        private String facing;
        private String districtName;
        private String townName;
        private String price;

        public String getSourceCode() {
            return sourceCode;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getFeatures() {
            return features;
        }

        public String getDecorationRank() {
            return decorationRank;
        }

        public String getWholeArea() {
            return wholeArea;
        }

        public String getFacing() {
            return facing;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getTownName() {
            return townName;
        }

        public String getPrice() {
            return price;
        }
    }
}
