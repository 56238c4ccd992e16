/*
 * Wraps a list of entries with picture, area name, name, discounted price, unit, label, and
 * collect and message counts.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class EntertainmentEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String mainPic;
        /**
         * areaName, collectNum and messageNum are public without getters, while the other fields
         * are private with getters; discountPrice is the only numeric field.
         */
        public String areaName;
        private String name;
        private double discountPrice;
        private String unit;
        private String lable;
        public String collectNum;
        public String messageNum;

        public String getMainPic() {
            return mainPic;
        }

        public String getName() {
            return name;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public String getUnit() {
            return unit;
        }

        public String getLable() {
            return lable;
        }
    }
}
