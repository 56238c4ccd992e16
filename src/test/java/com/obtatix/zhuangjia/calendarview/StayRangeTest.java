/*
 * Drives SimpleMonthAdapter's tap handling with a minimum and maximum stay, recording what it
 * reports through a DatePickerController whose callbacks store into the test's fields. Days are
 * given relative to today, so the checks hold on any run date.
 */
package com.obtatix.zhuangjia.calendarview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StayRangeTest {
    private SimpleMonthAdapter.CalendarDay first;
    private List<SimpleMonthAdapter.CalendarDay> range;
    private DatePickerController.FailEven fail;

    /**
     * least and most bound the stay in days; null is passed as the context.
     */
    private SimpleMonthAdapter adapter(int least, int most) {
        DayPickerView.DataModel model = new DayPickerView.DataModel();
        model.leastDaysNum = least;
        model.mostDaysNum = most;
        return new SimpleMonthAdapter(null, model, new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay) {
                first = calendarDay;
            }

            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                range = selectedDays;
            }

            @Override
            public void alertSelectedFail(DatePickerController.FailEven failEven) {
                fail = failEven;
            }
        });
    }

    private static SimpleMonthAdapter.CalendarDay inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Calendar months are zero-based and are passed on as such; the toString check below shows
        // CalendarDay(2024, 2, 5) printing as 2024-03-05.
        return new SimpleMonthAdapter.CalendarDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void secondTapEndsTheRangeWithEveryDayInIt() {
        SimpleMonthAdapter adapter = adapter(2, 100);
        adapter.onDayTapped(inDays(30));
        adapter.onDayTapped(inDays(33));
        assertEquals(inDays(30), first);
        // Days 30 to 33 ahead count inclusively: 30, 31, 32 and 33 make four days, the last being
        // the second tap.
        assertEquals(4, range.size());
        assertEquals(inDays(33), range.get(3));
        assertEquals("2024-03-05", new SimpleMonthAdapter.CalendarDay(2024, 2, 5).toString());
    }

    @Test
    public void refusesPastDaysAndRangesOfTheWrongLength() {
        SimpleMonthAdapter adapter = adapter(2, 3);
        adapter.onDayTapped(inDays(-1));
        assertNull(first);
        // Tapping the same day twice closes no range.
        adapter.onDayTapped(inDays(5));
        adapter.onDayTapped(inDays(5));
        assertNull(range);
        adapter.onDayTapped(inDays(9));
        // Day 9 after day 5 spans five days inclusive, above the maximum of 3, so no range is
        // reported.
        assertEquals(DatePickerController.FailEven.NO_REACH_MOST_DAYS, fail);
        assertNull(range);
        adapter.onDayTapped(inDays(2));
        assertEquals(inDays(2), first);

        SimpleMonthAdapter atLeastThree = adapter(3, 10);
        atLeastThree.onDayTapped(inDays(5));
        atLeastThree.onDayTapped(inDays(6));
        // Days 5 and 6 span two days, under the minimum of 3.
        assertEquals(DatePickerController.FailEven.NO_REACH_LEAST_DAYS, fail);
        assertNull(range);
    }
}
