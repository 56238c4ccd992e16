/*
 * Read-only map object combining a price, farmCompanyDiscount, inrentionMoney and
 * inrentionDiscount with a list of coupon entries. Each coupon holds an id, a name, a money value
 * and start and end dates. Money values are primitive doubles, so unset amounts read as 0.0, while
 * discounts and dates are unparsed strings.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class IsHaveCoupon {
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {
        private double price;
        private String farmCompanyDiscount;
        private double inrentionMoney;
        private String inrentionDiscount;
        private List<ListBean> list;

        public double getPrice() {
            return price;
        }

        public String getFarmCompanyDiscount() {
            return farmCompanyDiscount;
        }

        public double getInrentionMoney() {
            return inrentionMoney;
        }

        public String getInrentionDiscount() {
            return inrentionDiscount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String couponUserId;
            private String name;
            private double money;
            /**
             * startDate and endDate are unparsed strings, and nothing here checks that a coupon is
             * within its dates, so callers must compare them.
             */
            private String startDate;
            private String endDate;

            public String getCouponUserId() {
                return couponUserId;
            }

            public String getName() {
                return name;
            }

            public double getMoney() {
                return money;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }
        }
    }
}
