/*
 * Read-only list of coupon entries with attribute, activation code, amount, user id, name and a
 * validity start and end date.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class MyCoupon {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String attribute;
        private String activationCode;
        /**
         * money is a String, so it must be parsed, e.g. "10.5" to 10.5, before arithmetic; a null
         * value makes parsing throw.
         */
        private String money;
        private String couponUserId;
        private String name;
        /**
         * startDate and endDate are Strings, so comparing them needs parsing into dates first.
         */
        private String startDate;
        private String endDate;

        public String getAttribute() {
            return attribute;
        }

        public String getActivationCode() {
            return activationCode;
        }

        public String getMoney() {
            return money;
        }

        public String getCouponUserId() {
            return couponUserId;
        }

        public String getName() {
            return name;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
