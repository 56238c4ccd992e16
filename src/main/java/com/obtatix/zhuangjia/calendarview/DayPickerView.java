package com.obtatix.zhuangjia.calendarview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.io.Serializable;

/**
 * Calendar of months, one under the other, for picking a stay: the first tap picks the first day,
 * the second the last day of the range. Days before today cannot be picked.
 */
public class DayPickerView extends RecyclerView {

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setParameter(DataModel dataModel, DatePickerController controller) {
        setAdapter(new SimpleMonthAdapter(getContext(), dataModel, controller));
    }

    /** What the calendar shows and allows. */
    public static class DataModel implements Serializable {
        /** The first month shown (month 0-11, as Calendar). */
        public int yearStart;
        public int monthStart;
        /** How many months are shown. */
        public int monthCount;
        /** Text under each pickable day; empty for none. */
        public String defTag = "";
        /** Least and most days a range may have, first and last included. */
        public int leastDaysNum;
        public int mostDaysNum;
    }
}
