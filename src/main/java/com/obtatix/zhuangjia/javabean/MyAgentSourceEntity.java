/*
 * Read-only list of source entries, each with picture, audit status, name, district, price and its
 * unit, type and code. Every field has only a getter, so values come from reflective filling.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class MyAgentSourceEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String mainPic;
        private String auditStatus;
        private String sourceName;
        private String districtName;
        /**
         * price is a double with no unit of its own; pair it with priceUnit when displaying, and
         * note that an absent value reads as 0.0.
         */
        private double price;
        private String sourceType;
        /**
         * priceUnit is a separate String; nothing here ties it to price.
         */
        private String priceUnit;
        private String sourceCode;

        public String getMainPic() {
            return mainPic;
        }

        public String getAuditStatus() {
            return auditStatus;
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

        public String getSourceCode() {
            return sourceCode;
        }
    }
}
