/*
 * Wraps a list of per-country rows, each with a country name, product, project and source counts,
 * and a sort value. Access goes through plain getters and setters with no null handling, so
 * getList returns whatever was set, possibly null.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class CountryQueryEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String countryName;
        /**
         * The int counts default to 0 when never set, so a zero count looks the same as an absent
         * one.
         */
        private int productNum;
        private int projectNum;
        /**
         * The sort value is stored as text. If compared as strings, "10" comes before "9".
         */
        private String sort;
        private int sourceNum;

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public int getProjectNum() {
            return projectNum;
        }

        public void setProjectNum(int projectNum) {
            this.projectNum = projectNum;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public int getSourceNum() {
            return sourceNum;
        }

        public void setSourceNum(int sourceNum) {
            this.sourceNum = sourceNum;
        }
    }
}
