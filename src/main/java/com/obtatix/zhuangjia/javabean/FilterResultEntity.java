/*
 * Read-only page of result entries. Each entry is a flat item with a picture, text, type, a price
 * with its unit, address, creation date, code and audit status. No member writes a field; values
 * arrive only through outside reflective assignment. The list is null, not empty, when unset.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class FilterResultEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String mainPic;
        private String briefIntro;
        private String name;
        private String type;
        /**
         * Price is a primitive double, so an unset price reads as 0.0. unit is a separate string
         * that the caller must pair with it for display.
         */
        private double price;
        private String unit;
        private String address;
        private String createDate;
        private String code;
        private String auditStatus;

        public String getMainPic() {
            return mainPic;
        }

        public String getBriefIntro() {
            return briefIntro;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public double getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCode() {
            return code;
        }

        public String getAuditStatus() {
            return auditStatus;
        }
    }
}
