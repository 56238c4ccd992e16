/*
 * Wraps a public list of estates, each with code, name, source count, business district, photos,
 * average price and distance, all as strings.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class EstateRimBean2 {
    public List<ListDTO> list;

    public static class ListDTO {
        private String estateCode;
        private String estateName;
        private String sourceNum;
        private String businessDistrict;
        /**
         * A single string, not a list; any splitting into several photo references is up to the
         * caller.
         */
        private String photos;
        private String avgPrice;
        private String distance;

        public String getEstateCode() {
            return estateCode;
        }

        public String getEstateName() {
            return estateName;
        }

        public String getSourceNum() {
            return sourceNum;
        }

        public String getBusinessDistrict() {
            return businessDistrict;
        }

        public String getPhotos() {
            return photos;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public String getDistance() {
            return distance;
        }
    }
}
