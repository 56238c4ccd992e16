/*
 * Read-only list of year entries, each pairing an int year with a list of month strings.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class MonthEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * A primitive int, so an absent year reads as 0.
         */
        private int year;
        private List<String> months;

        public int getYear() {
            return year;
        }

        public List<String> getMonths() {
            return months;
        }
    }
}
