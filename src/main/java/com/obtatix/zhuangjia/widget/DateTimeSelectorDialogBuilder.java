/*
 * Builds a dialog of side-by-side wheels and turns their positions into a date string. The
 * constructor creates the year and month wheels, then, outside month mode, a day wheel whose items
 * live in the shared days list, which both the year and month wheels refill on change; date-time
 * mode adds hour and minute wheels. Every wheel starts at the current moment, and tapping 确定 reads
 * the positions back through getSelectedDate before the dialog closes.
 */
package com.obtatix.zhuangjia.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.listener.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog of wheels for picking a month ("yyyy-MM", getInstance2), a date and time
 * ("yyyy-MM-dd HH:mm", getInstance3) or a date ("yyyy-MM-dd", getInstance4). The wheels start at
 * now; 确定 hands the picked value to the OnSaveListener and closes, 取消 just closes.
 */
public class DateTimeSelectorDialogBuilder {
    /**
     * getSelectedDate picks its output format by these modes, and only DATE_TIME creates the hour
     * and minute wheels.
     */
    private static final int MONTH = 2, DATE_TIME = 3, DATE = 4;
    /**
     * The year wheel spans this many years on either side of the current one, e.g. 10 gives 21
     * entries from this year minus 10 to this year plus 10.
     */
    private static final int YEARS_AROUND = 10;

    private final Dialog dialog;
    private final int mode;
    private final int firstYear;
    private WheelView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private final ArrayList<String> days = new ArrayList<>();
    private OnSaveListener onSaveListener;

    public static DateTimeSelectorDialogBuilder getInstance2(Context context) {
        return new DateTimeSelectorDialogBuilder(context, MONTH);
    }

    public static DateTimeSelectorDialogBuilder getInstance3(Context context) {
        return new DateTimeSelectorDialogBuilder(context, DATE_TIME);
    }

    public static DateTimeSelectorDialogBuilder getInstance4(Context context) {
        return new DateTimeSelectorDialogBuilder(context, DATE);
    }

    private DateTimeSelectorDialogBuilder(Context context, int mode) {
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        // Index 0 of the year wheel is firstYear, so a year's index is year - firstYear, and
        // getSelectedDate adds it back.
        firstYear = now.get(Calendar.YEAR) - YEARS_AROUND;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        TextView ok = button(context, "确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        LinearLayout wheels = new LinearLayout(context);
        root.addView(wheels);

        // With YEARS_AROUND 10 the current year sits at index 10, the middle of the 21 entries.
        yearWheel = wheel(context, wheels, numbers(firstYear, 2 * YEARS_AROUND + 1, "年"), now.get(Calendar.YEAR) - firstYear);
        // Calendar.MONTH is 0-based, which matches index 0 = "01月".
        monthWheel = wheel(context, wheels, numbers(1, 12, "月"), now.get(Calendar.MONTH));
        if (mode != MONTH) {
            // Must run after the year and month wheels exist, since fillDays reads their
            // positions; the day wheel's adapter then keeps reading this same list.
            fillDays();
            dayWheel = wheel(context, wheels, days, now.get(Calendar.DAY_OF_MONTH) - 1);
            OnWheelChangedListener monthChanged = new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    // Refills the shared list in place for the newly chosen year and month, and
                    // the refresh makes the day wheel show the new count, e.g. 31 entries for
                    // January, 28 or 29 for February.
                    fillDays();
                    dayWheel.refreshAdapter();
                }
            };
            yearWheel.addChangingListener(monthChanged);
            monthWheel.addChangingListener(monthChanged);
        }
        if (mode == DATE_TIME) {
            // numbers(0, 24) gives "00时" to "23时" and numbers(0, 60) gives "00分" to "59分", so an
            // hour or minute equals its wheel index.
            hourWheel = wheel(context, wheels, numbers(0, 24, "时"), now.get(Calendar.HOUR_OF_DAY));
            minuteWheel = wheel(context, wheels, numbers(0, 60, "分"), now.get(Calendar.MINUTE));
        }

        dialog = new Dialog(context);
        dialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the string before the dialog closes; with no listener set, 确定
                // just closes.
                if (onSaveListener != null) {
                    onSaveListener.onSaveSelectedDate(getSelectedDate());
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Year is firstYear + index, month and day are index + 1, and hour and minute are the index
     * itself. For example, year index 10 with firstYear 2014, month index 2 and day index 4 give
     * "2024-03-05" in DATE mode. Locale.US keeps the digits ASCII whatever the device locale.
     */
    private String getSelectedDate() {
        int year = firstYear + yearWheel.getCurrentItem();
        int month = monthWheel.getCurrentItem() + 1;
        if (mode == MONTH) {
            return String.format(Locale.US, "%d-%02d", year, month);
        }
        int day = dayWheel.getCurrentItem() + 1;
        if (mode == DATE) {
            return String.format(Locale.US, "%d-%02d-%02d", year, month, day);
        }
        return String.format(Locale.US, "%d-%02d-%02d %02d:%02d", year, month, day,
                hourWheel.getCurrentItem(), minuteWheel.getCurrentItem());
    }

    /** Days of the month now on the year and month wheels. */
    private void fillDays() {
        Calendar c = Calendar.getInstance();
        // Clearing drops the current time fields, so only the year, the month and day 1 are set
        // when the month's length is asked for.
        c.clear();
        c.set(firstYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        days.clear();
        // getActualMaximum gives the length of that month, e.g. February of a leap year yields 29
        // entries, "01日" to "29日".
        days.addAll(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
    }

    private static ArrayList<String> numbers(int first, int count, String unit) {
        ArrayList<String> list = new ArrayList<>();
        // Yields count entries from first upward, each zero-padded to two digits and followed by
        // the unit, e.g. (1, 12, "月") gives "01月" … "12月".
        for (int i = first; i < first + count; i++) {
            list.add(String.format(Locale.US, "%02d", i) + unit);
        }
        return list;
    }

    private static WheelView wheel(Context context, LinearLayout parent, ArrayList<String> items, int current) {
        // The number of wheels already in the row is passed in, so each wheel gets its own
        // position.
        WheelView wheel = new WheelView(context, parent.getChildCount());
        wheel.setAdapter(new DayStringWheelAdapter(items, 5));
        wheel.setVisibleItems(5);
        wheel.setCurrentItem(current);
        // Zero width with weight 1 makes the wheels share the row equally.
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        // Converts 12dp to pixels, e.g. 36 px at density 3.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSaveListener {
        void onSaveSelectedDate(String selectedDate);
    }
}
