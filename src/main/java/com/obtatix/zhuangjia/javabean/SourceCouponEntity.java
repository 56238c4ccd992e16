/*
 * Gson model of a "list" array of coupon entries, each with an id, name, type, money amount, usage
 * condition and start and end dates. Every value, amounts and dates included, is kept as the
 * String received, and the getters return it without parsing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SourceCouponEntity {
    @SerializedName("list")
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("couponUserId")
        public String couponUserId;
        @SerializedName("endDate")
        public String endDate;
        /**
         * Money is text: a JSON number arrives as its digits. Parse it, for example with
         * BigDecimal, before comparing or adding amounts.
         */
        @SerializedName("money")
        public String money;
        @SerializedName("name")
        public String name;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("type")
        public String type;
        @SerializedName("useCondition")
        public String useCondition;

        public String getCouponUserId() {
            return couponUserId;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getType() {
            return type;
        }

        public String getUseCondition() {
            return useCondition;
        }
    }
}
