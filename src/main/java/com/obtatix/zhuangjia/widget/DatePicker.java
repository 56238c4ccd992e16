package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obtatix.zhuangjia.listener.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Wheel of the next {@value #DAYS} days, starting with tomorrow. Moving the wheel reports the
 * position, the label, and the year, month (1-12), day and day of week (Calendar's 1 = Sunday) of
 * the chosen date.
 */
public class DatePicker extends LinearLayout {
    private static final int DAYS = 30;
    private static final String[] WEEK_CN = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private final ArrayList<Calendar> dates = new ArrayList<>();
    private final ArrayList<String> dateList = new ArrayList<>();
    private WheelView wheel;
    private OnChangeListener onChangeListener;

    public DatePicker(Context context) {
        super(context);
        init(context);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            Calendar c = (Calendar) day.clone();
            dates.add(c);
            dateList.add((c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日 "
                    + getDayOfWeekCN(c.get(Calendar.DAY_OF_WEEK)));
        }
        wheel = new WheelView(context, 1);
        wheel.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        wheel.setAdapter(new DayStringWheelAdapter(dateList, 10));
        wheel.setVisibleItems(5);
        wheel.setCyclic(false);
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView w, int oldValue, int newValue) {
                if (onChangeListener != null) {
                    Calendar c = dates.get(newValue);
                    onChangeListener.onChange(newValue, dateList.get(newValue), c.get(Calendar.YEAR),
                            c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                            c.get(Calendar.DAY_OF_WEEK));
                }
            }
        });
        addView(wheel);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Chinese name of a day of the week, Calendar style (1 = Sunday ... 7 = Saturday). Counting
     * goes on past Saturday, so DAY_OF_WEEK + 1 names the next day (8 = Sunday).
     */
    public static String getDayOfWeekCN(int dayOfWeek) {
        return WEEK_CN[((dayOfWeek - 1) % 7 + 7) % 7];
    }

    public interface OnChangeListener {
        void onChange(int position, String dateStr, int year, int month, int day, int dayOfWeek);
    }
}
