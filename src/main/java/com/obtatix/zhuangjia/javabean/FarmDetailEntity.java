/*
 * Read-only detail structure nested one level deep: the outer object holds a single SourceBean.
 * That bean carries descriptive text, pricing, location and contact fields, and two lists of small
 * nested entries. No member assigns any field, so every value comes from outside code that writes
 * fields reflectively. Until then, strings and lists are null and discountPrice is 0. Callers
 * walking getSource().getLables() must check each step for null, because neither level supplies an
 * empty default.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class FarmDetailEntity {
    private SourceBean source;

    public SourceBean getSource() {
        return source;
    }

    public static class SourceBean {
        private String type;
        private String allowPayType;
        private String name;
        private String unit;
        private List<DiscountsBean> discounts;
        private String pics;
        private String farmDescription;
        private String briefIntro;
        /**
         * Primitive double, so a missing discount price cannot be told apart from a real price of
         * zero.
         */
        private double discountPrice;
        private String shouldLive;
        private String farmArea;
        private String address;
        private List<LablesBean> lables;
        private String url;
        /**
         * Coordinates are kept as strings, so any map or distance use has to parse them.
         * Double.parseDouble throws NullPointerException on null and NumberFormatException on an
         * empty string.
         */
        private String latitude;
        private String longitude;
        private String phone;

        public String getType() {
            return type;
        }

        public String getAllowPayType() {
            return allowPayType;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public List<DiscountsBean> getDiscounts() {
            return discounts;
        }

        public String getPics() {
            return pics;
        }

        public String getFarmDescription() {
            return farmDescription;
        }

        public String getBriefIntro() {
            return briefIntro;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public String getShouldLive() {
            return shouldLive;
        }

        public String getFarmArea() {
            return farmArea;
        }

        public String getAddress() {
            return address;
        }

        public List<LablesBean> getLables() {
            return lables;
        }

        public String getUrl() {
            return url;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPhone() {
            return phone;
        }

        public static class LablesBean {
            private String hotWord;

            public String getHotWord() {
                return hotWord;
            }
        }

        public static class DiscountsBean {
            private String remark;

            public String getRemark() {
                return remark;
            }
        }
    }
}
