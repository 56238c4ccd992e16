package com.obtatix.zhuangjia.ui.activity.setthedate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Day-of-week names for the stay dates. */
public class DateUtil {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * The day of the week ("周一") of a day given as "yyyy-MM-dd" or as shown, "MM月dd日". A shown
     * day has no year; it is taken in the year that puts it nearest to today. Other text gives "".
     */
    public static String getWeek(String day) {
        if (day == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        try {
            if (day.contains("月")) {
                Date md = new SimpleDateFormat("MM月dd日", Locale.CHINA).parse(day);
                Calendar parsed = Calendar.getInstance();
                parsed.setTime(md);
                Calendar today = Calendar.getInstance();
                Calendar best = null;
                for (int year = today.get(Calendar.YEAR) - 1; year <= today.get(Calendar.YEAR) + 1; year++) {
                    Calendar candidate = Calendar.getInstance();
                    candidate.clear();
                    candidate.set(year, parsed.get(Calendar.MONTH), parsed.get(Calendar.DAY_OF_MONTH));
                    if (best == null || Math.abs(candidate.getTimeInMillis() - today.getTimeInMillis())
                            < Math.abs(best.getTimeInMillis() - today.getTimeInMillis())) {
                        best = candidate;
                    }
                }
                c = best;
            } else {
                c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day));
            }
        } catch (ParseException e) {
            return "";
        }
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
