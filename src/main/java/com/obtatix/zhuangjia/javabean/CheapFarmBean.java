/*
 * Read-only holder for an ArrayList of farm source entries. Each entry has a picture, names, a
 * district, a source code and area, and a primitive double price with a separate price unit
 * string. Several is-prefixed flags are kept as strings.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.ArrayList;

public class CheapFarmBean {
    private ArrayList<listBean> list;

    public ArrayList<listBean> getList() {
        return list;
    }

    /**
     * The nested class name starts with a lowercase letter, so references must spell it listBean
     * exactly.
     */
    public static class listBean {
        private String mainPic;
        private String sourceName;
        private String districtName;
        /**
         * price is a double that defaults to 0.0 and carries no unit; the unit comes from
         * priceUnit.
         */
        private double price;
        private String sourceType;
        private String priceUnit;
        /**
         * isPaySource, isDirectRent and isServiceCharge are strings, so they are compared by text.
         */
        private String isPaySource;
        private String sourceCode;
        private String wholeArea;
        private String isDirectRent;
        private String isServiceCharge;

        public String getMainPic() {
            return mainPic;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public double getPrice() {
            return price;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public String getIsPaySource() {
            return isPaySource;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public String getWholeArea() {
            return wholeArea;
        }

        public String getIsDirectRent() {
            return isDirectRent;
        }

        public String getIsServiceCharge() {
            return isServiceCharge;
        }
    }
}
