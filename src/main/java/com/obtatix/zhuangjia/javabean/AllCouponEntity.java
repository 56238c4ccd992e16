/*
 * Read-only holder for a list of coupon entries, each with ids, a name, an amount, two counts and
 * a use window. There are no setters, so fields keep their defaults unless written from outside
 * the class.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class AllCouponEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String couponUserId;
        private String uid;
        /**
         * The amount is kept as text, so callers must parse it before any arithmetic.
         */
        private String money;
        private String name;
        /**
         * The counts are primitive ints, so an absent value reads as 0 rather than null.
         */
        private int sendNum;
        private int createNum;
        /**
         * The use start and end are plain strings, and nothing here parses them or checks their
         * order.
         */
        private String useStartDate;
        private String useEndDate;

        public String getCouponUserId() {
            return couponUserId;
        }

        public String getUid() {
            return uid;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public int getSendNum() {
            return sendNum;
        }

        public int getCreateNum() {
            return createNum;
        }

        public String getUseStartDate() {
            return useStartDate;
        }

        public String getUseEndDate() {
            return useEndDate;
        }
    }
}
