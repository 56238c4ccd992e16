/*
 * Lays out a run of months from a start month, one month per row of the list, each drawn as a
 * title, a week-day row and a day grid. A tap on a day cell is mapped back to a day and passed to
 * onDayTapped. That method keeps the first and last picked days, refuses ranges outside the
 * allowed size and redraws every month through notifyDataSetChanged. Each month view reads the
 * picked days and today from the adapter when it draws.
 */
package com.obtatix.zhuangjia.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The months of a DayPickerView, each drawn as a title and a week grid. It keeps the picked range
 * and tells the DatePickerController of each pick.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Context mContext;
    private final DayPickerView.DataModel mModel;
    private final DatePickerController mController;
    /**
     * Today without the time of day, fixed when the adapter is made; days before it are greyed out
     * and taps on them are ignored.
     */
    private final CalendarDay mToday;
    /**
     * mFirst alone marks a started pick; mLast is set only once a range passes the size checks,
     * and both null means nothing is picked yet.
     */
    private CalendarDay mFirst, mLast;

    public SimpleMonthAdapter(Context context, DayPickerView.DataModel model, DatePickerController controller) {
        mContext = context;
        mModel = model;
        mController = controller;
        mToday = new CalendarDay(Calendar.getInstance());
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MonthView view = new MonthView(mContext);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        // Month counts carry into the year: monthStart 10 and position 3 give 13, so the year is
        // yearStart + 1 and the month is 1.
        int months = mModel.monthStart + position;
        ((MonthView) holder.itemView).setMonth(mModel.yearStart + months / 12, months % 12);
    }

    @Override
    public int getItemCount() {
        return mModel.monthCount;
    }

    void onDayTapped(CalendarDay day) {
        if (day.compareTo(mToday) < 0) {
            return;
        }
        // A tap starts a new pick when nothing is picked, a range is already complete, or the day
        // is on or before the first day, so tapping the first day again just picks it anew.
        if (mFirst == null || mLast != null || day.compareTo(mFirst) <= 0) {
            mFirst = day;
            mLast = null;
            notifyDataSetChanged();
            mController.onDayOfMonthSelected(day);
            return;
        }
        // The range counts both ends: a first day on the 1st and a tap on the 3rd give 3 days. On
        // refusal mFirst stays, so the next later tap is tried as the end again.
        List<CalendarDay> range = daysBetween(mFirst, day);
        if (range.size() < mModel.leastDaysNum) {
            mController.alertSelectedFail(DatePickerController.FailEven.NO_REACH_LEAST_DAYS);
        } else if (mModel.mostDaysNum > 0 && range.size() > mModel.mostDaysNum) {
            mController.alertSelectedFail(DatePickerController.FailEven.NO_REACH_MOST_DAYS);
        } else {
            mLast = day;
            notifyDataSetChanged();
            mController.onDateRangeSelected(range);
        }
    }

    /** Every day from first to last, both included. */
    static List<CalendarDay> daysBetween(CalendarDay first, CalendarDay last) {
        List<CalendarDay> days = new ArrayList<>();
        // Stepping a Calendar lets days roll into the next month and year; a last day before the
        // first gives an empty list.
        Calendar c = first.toCalendar();
        CalendarDay day = first;
        while (day.compareTo(last) <= 0) {
            days.add(day);
            c.add(Calendar.DAY_OF_MONTH, 1);
            day = new CalendarDay(c);
        }
        return days;
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        MonthHolder(View itemView) {
            super(itemView);
        }
    }

    /** A day of the calendar; its text form is "yyyy-MM-dd". */
    public static class CalendarDay implements Serializable, Comparable<CalendarDay> {
        public int year;
        /** 0-11, as Calendar. */
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        CalendarDay(Calendar c) {
            this(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }

        Calendar toCalendar() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day);
            return c;
        }

        @Override
        public int compareTo(CalendarDay o) {
            // Year, then month, then day decide the order; their differences are small, so the
            // subtraction cannot overflow.
            return year != o.year ? year - o.year : month != o.month ? month - o.month : day - o.day;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CalendarDay && compareTo((CalendarDay) o) == 0;
        }

        @Override
        public int hashCode() {
            // Built from the same three fields that equals compares, so equal days hash alike.
            return (year * 12 + month) * 31 + day;
        }

        @Override
        public String toString() {
            return String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day);
        }
    }

    /** One month: its title, the week-day row and the days, the picked range highlighted. */
    class MonthView extends View {
        private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mDensity;
        private int mYear, mMonth;

        MonthView(Context context) {
            super(context);
            mDensity = context.getResources().getDisplayMetrics().density;
            mText.setTextAlign(Paint.Align.CENTER);
            mText.setTextSize(14 * mDensity);
            mSelected.setColor(Color.parseColor("#4CC32C"));
        }

        void setMonth(int year, int month) {
            mYear = year;
            mMonth = month;
            requestLayout();
            invalidate();
        }

        /**
         * DAY_OF_WEEK counts Sunday as 1, so minus one gives the column, 0 to 6, under WEEK, which
         * starts with Sunday.
         */
        private int firstColumn() {
            return new CalendarDay(mYear, mMonth, 1).toCalendar().get(Calendar.DAY_OF_WEEK) - 1;
        }

        private int daysInMonth() {
            return new CalendarDay(mYear, mMonth, 1).toCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        private float rowHeight() {
            return 48 * mDensity;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Rows needed, rounded up: a month starting in column 6 with 31 days needs (6 + 31 +
            // 6) / 7 = 6 rows, plus two for the title and the week-day row.
            int rows = (firstColumn() + daysInMonth() + 6) / 7;
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (rowHeight() * (rows + 2)));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = getWidth() / 7f, row = rowHeight();
            mText.setColor(Color.parseColor("#333333"));
            canvas.drawText(mYear + "年" + (mMonth + 1) + "月", getWidth() / 2f, row * 0.6f, mText);
            mText.setColor(Color.parseColor("#999999"));
            for (int i = 0; i < 7; i++) {
                canvas.drawText(WEEK[i], cell * (i + 0.5f), row * 1.6f, mText);
            }
            int first = firstColumn();
            for (int d = 1; d <= daysInMonth(); d++) {
                CalendarDay day = new CalendarDay(mYear, mMonth, d);
                int index = first + d - 1;
                float cx = cell * (index % 7 + 0.5f), top = row * (index / 7 + 2);
                // Both picked days are filled and, once a range exists, every day strictly between
                // them as well.
                boolean picked = day.equals(mFirst) || day.equals(mLast)
                        || (mFirst != null && mLast != null && day.compareTo(mFirst) > 0 && day.compareTo(mLast) < 0);
                if (picked) {
                    canvas.drawRect(cx - cell / 2, top, cx + cell / 2, top + row, mSelected);
                }
                boolean past = day.compareTo(mToday) < 0;
                mText.setColor(picked ? Color.WHITE : past ? Color.parseColor("#CCCCCC") : Color.parseColor("#333333"));
                canvas.drawText(String.valueOf(d), cx, top + row * 0.45f, mText);
                if (!past && !TextUtils.isEmpty(mModel.defTag)) {
                    // One Paint serves both the day numbers and the tags, so its size is set back
                    // after each tag.
                    mText.setTextSize(10 * mDensity);
                    canvas.drawText(mModel.defTag, cx, top + row * 0.85f, mText);
                    mText.setTextSize(14 * mDensity);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Taking ACTION_DOWN is needed for the view to receive the ACTION_UP that picks
                // the day.
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Reverses the drawing layout: with firstColumn 3, a tap in the first day row at
                // column 5 gives d = 0 + 5 - 3 + 1 = 3; taps on the title rows, on blank cells or
                // past the last day are ignored.
                int column = (int) (event.getX() / (getWidth() / 7f));
                int rowIndex = (int) (event.getY() / rowHeight()) - 2;
                int d = rowIndex * 7 + column - firstColumn() + 1;
                if (rowIndex >= 0 && d >= 1 && d <= daysInMonth()) {
                    onDayTapped(new CalendarDay(mYear, mMonth, d));
                }
                return true;
            }
            return super.onTouchEvent(event);
        }
    }
}
