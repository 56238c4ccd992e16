package com.obtatix.zhuangjia.calendarview;

import java.util.List;

/** Told of the days picked in a DayPickerView. */
public interface DatePickerController {
    /** A first day was picked. */
    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay);

    /** A range was picked: every day from the first to the last, both included. */
    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    /** A range was refused. */
    void alertSelectedFail(FailEven failEven);

    enum FailEven {
        /** Fewer days than the least allowed. */
        NO_REACH_LEAST_DAYS,
        /** More days than the most allowed. */
        NO_REACH_MOST_DAYS
    }
}
