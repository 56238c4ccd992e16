/*
 * Pins the parsing and display rules of the date, money, phone and route helpers with fixed
 * inputs, including the empty, null and malformed cases each one answers.
 */
package com.obtatix.zhuangjia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obtatix.zhuangjia.ui.activity.setthedate.DateUtil;
import com.obtatix.zhuangjia.widget.DatePicker;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateAndMoneyRulesTest {

    /**
     * Formats in the JVM's default time zone, so the expectation built from epoch milliseconds
     * matches whatever zone the test runs in.
     */
    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    @Test
    public void convertsBetweenSentAndShownDays() {
        assertEquals("03月05日", DateUtils.ConverToString(DateUtils.strToDate("2024-03-05")));
        // Only the dash form parses, and any other layout gives null rather than an exception.
        assertNull(DateUtils.strToDate("05/03/2024"));
        assertEquals("", DateUtils.ConverToString(null));
        // An unparsable string yields 0, not an error.
        assertEquals(0, DateUtils.formatToLong("not a date", "yyyy-MM-dd"));
        assertTrue(DateUtils.formatToLong("2024-03-05 10:00:00", "yyyy-MM-dd HH:mm:ss")
                > DateUtils.formatToLong("2024-03-05", "yyyy-MM-dd"));
        // 2025 has no February 29, so a year after 2024-02-29 is expected to land on 2025-02-28.
        assertEquals("2025-02-28", DateUtils.getCurrent12MonthAfter("yyyy-MM-dd", "2024-02-29"));
        assertNull(DateUtils.getCurrent12MonthAfter("yyyy-MM-dd", ""));
    }

    @Test
    public void formatsServerDates() {
        assertEquals("2024.05.02", DateUtils.formatDate("2024-05-02 10:00:00"));
        assertEquals("2024.05.02", DateUtils.formatDate("2024-05-02"));
        // A string of digits is read as epoch milliseconds.
        assertEquals(day(new Date(1714615200000L)).replace('-', '.'), DateUtils.formatDate("1714615200000"));
        // Text that is not a date, such as 长期, comes back unchanged.
        assertEquals("长期", DateUtils.formatDate("长期"));
        assertEquals("", DateUtils.formatDate(null));
    }

    @Test
    public void staysAreCountedInNights() {
        // Three nights, 30 and 31 March plus 1 April: the end day is excluded and the month
        // boundary is crossed.
        List<Date> nights = DateUtils.getDatesBetweenTwoDate(DateUtils.strToDate("2024-03-30"), DateUtils.strToDate("2024-04-02"));
        assertEquals(3, nights.size());
        assertEquals("2024-03-30", day(nights.get(0)));
        assertEquals("2024-04-01", day(nights.get(2)));
        // Reversed bounds give an empty list, not an error.
        assertTrue(DateUtils.getDatesBetweenTwoDate(DateUtils.strToDate("2024-04-02"), DateUtils.strToDate("2024-03-30")).isEmpty());
    }

    @Test
    public void namesDaysOfTheWeek() {
        assertEquals("周一", DateUtil.getWeek("2024-03-04"));
        assertEquals("周日", DateUtil.getWeek("2024-03-03"));
        assertEquals(DateUtil.getWeek(DateUtils.date()), DateUtil.getWeek(DateUtils.dateti()));
        assertEquals("", DateUtil.getWeek("someday"));
        // Index 7 is Saturday and 8 is Sunday.
        assertEquals("星期六", DatePicker.getDayOfWeekCN(7));
        assertEquals("星期日", DatePicker.getDayOfWeekCN(8));
    }

    @Test
    public void subtractsMoneyWithoutBinaryErrors() {
        // Plain double subtraction gives 0.19999999999999998 here, so a zero delta proves sub
        // rounds to the decimal value.
        assertEquals(0.2, MathCountUtils.sub(0.3, 0.1), 0);
        assertEquals(0.01, MathCountUtils.sub(100, 99.99), 0);
        assertEquals(-1.5, MathCountUtils.sub(1, 2.5), 0);
    }

    @Test
    public void checksPhonesAndSignIn() {
        assertTrue(PhoneNumberUtil.isMobile("13812345678"));
        // Eleven digits are not enough: a 12 prefix fails isMobile, though isQualifiedName below
        // accepts the same number.
        assertFalse(PhoneNumberUtil.isMobile("12812345678"));
        assertFalse(PhoneNumberUtil.isMobile("1381234567"));
        assertFalse(PhoneNumberUtil.isMobile("138123456789"));
        assertFalse(PhoneNumberUtil.isMobile(null));
        assertTrue(NetWorkUtils.isMobileNO("19912345678"));
        assertTrue(NetWorkUtils.isQualifiedName("12812345678"));
        assertFalse(NetWorkUtils.isQualifiedName("2381234567a"));
        // Passwords of 6 to 16 characters pass, and both boundaries are checked.
        assertFalse(NetWorkUtils.isQualifiedPsd("12345"));
        assertTrue(NetWorkUtils.isQualifiedPsd("123456"));
        assertTrue(NetWorkUtils.isQualifiedPsd("1234567890123456"));
        assertFalse(NetWorkUtils.isQualifiedPsd("12345678901234567"));
    }

    @Test
    public void formatsRouteTimesAndLengths() {
        // Seconds round up to whole minutes: 20 gives 1 minute and 61 gives 2. A whole hour drops
        // the minutes.
        assertEquals("1分钟", AMapUtil.getFriendlyTime(20));
        assertEquals("2分钟", AMapUtil.getFriendlyTime(61));
        assertEquals("1小时", AMapUtil.getFriendlyTime(3600));
        assertEquals("1小时5分钟", AMapUtil.getFriendlyTime(3900));
        // 1234 shows as 1.2, divided by a thousand to one decimal.
        assertEquals("1.2", AMapUtil.getFriendlyLength(1234));
    }
}
