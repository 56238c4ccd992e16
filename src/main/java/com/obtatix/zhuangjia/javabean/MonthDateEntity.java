/*
 * Holds a read-only list of month-date strings, or null if none was filled.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class MonthDateEntity {
    private List<String> monthDates;

    public List<String> getMonthDates() {
        return monthDates;
    }
}
