/*
 * Read-only list of entries that pair order data (orderCode and orderStatus) with descriptive
 * fields. These match the report entries of InvestmentAppraisalBean: picture, name, address, score
 * level, source type, num, district and source code.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class InvestmentAppraisalBuyBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String orderCode;
        /**
         * price is a primitive double, so a missing value reads as 0.0.
         */
        private double price;
        private String sourceCode;
        private String mainPic;
        private String name;
        private String detailAddress;
        private String scoreLevel;
        private String sourceType;
        private String num;
        private String districtName;
        /**
         * orderStatus is a plain string and the class defines no set of allowed values, so callers
         * compare it against literals themselves.
         */
        private String orderStatus;

        public String getOrderCode() {
            return orderCode;
        }

        public double getPrice() {
            return price;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getName() {
            return name;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getScoreLevel() {
            return scoreLevel;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getNum() {
            return num;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getOrderStatus() {
            return orderStatus;
        }
    }
}
