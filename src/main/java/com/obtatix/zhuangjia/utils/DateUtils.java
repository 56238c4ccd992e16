package com.obtatix.zhuangjia.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date conversions. Dates travel as "yyyy-MM-dd" text; screens show a day as "MM月dd日".
 */
public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";
    private static final String SHOWN_DAY = "MM月dd日";

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** Today as "yyyy-MM-dd". */
    public static String date() {
        return format(DAY).format(new Date());
    }

    /** Today as shown, "MM月dd日". */
    public static String dateti() {
        return ConverToString(new Date());
    }

    /** A month from today (the default end of a one-month stay) as shown, "MM月dd日". */
    public static String endDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 1);
        return ConverToString(c.getTime());
    }

    /** A day as shown, "MM月dd日"; "" for none. */
    public static String ConverToString(Date date) {
        return date == null ? "" : format(SHOWN_DAY).format(date);
    }

    /** "yyyy-MM-dd" text as a date; null when it is no such date. */
    public static Date strToDate(String strDate) {
        return StringToDate(strDate, DAY);
    }

    /** Text in the given pattern as a date; null when it does not match. */
    public static Date StringToDate(String dateStr, String pattern) {
        if (dateStr == null) {
            return null;
        }
        try {
            return format(pattern).parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Text in the given pattern as milliseconds; 0 when it does not match. */
    public static long formatToLong(String dateStr, String pattern) {
        Date date = StringToDate(dateStr, pattern);
        return date == null ? 0 : date.getTime();
    }

    /**
     * A date sent by the server ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or milliseconds) as
     * "yyyy.MM.dd"; other text is returned as it is, null as "".
     */
    public static String formatDate(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        String s = dateStr.trim();
        Date date = null;
        if (s.matches("\\d{10,}")) {
            date = new Date(Long.parseLong(s));
        } else if (s.length() >= 10) {
            date = StringToDate(s.substring(0, 10), DAY);
        }
        return date == null ? dateStr : format("yyyy.MM.dd").format(date);
    }

    /** The day twelve months after a day, both as text in the given pattern; null when it does not match. */
    public static String getCurrent12MonthAfter(String pattern, String dateStr) {
        Date date = StringToDate(dateStr, pattern);
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, 12);
        return format(pattern).format(c.getTime());
    }

    /**
     * The nights of a stay: every day from start up to, not including, end (check-out). Empty when
     * end is not after start.
     */
    public static List<Date> getDatesBetweenTwoDate(Date start, Date end) {
        List<Date> dates = new ArrayList<>();
        if (start == null || end == null) {
            return dates;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        while (c.getTime().before(end)) {
            dates.add(c.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /** Pixels to dp, rounded. */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
