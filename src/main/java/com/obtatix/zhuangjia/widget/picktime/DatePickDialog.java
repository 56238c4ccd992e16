/*
 * Builds its whole layout in code in onCreate: a bar with cancel, title and confirm texts, a
 * message line, and a row of equal-width WheelViews. Wheel positions are indices, and getPicked
 * turns them into a Calendar. The year is firstYear plus the index, the month is the index used as
 * Calendar's zero-based month, and the day is the index plus one. One shared listener rebuilds the
 * day list when the year or month moves, refreshes the message and reports the new date. The
 * setters feed onCreate, so they take effect only when called before the dialog is first shown.
 */
package com.obtatix.zhuangjia.widget.picktime;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.listener.OnWheelChangedListener;
import com.obtatix.zhuangjia.widget.DayStringWheelAdapter;
import com.obtatix.zhuangjia.widget.WheelView;
import com.obtatix.zhuangjia.widget.picktime.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog of wheels for a date (TYPE_YMD) or a date and time, starting at now, with years from
 * yearLimit before to yearLimit after this one. A message line shows the current pick in the
 * message format. 确定 hands the pick to the OnSureLisener and leaves closing to it; 取消 tells it
 * and closes.
 */
public class DatePickDialog extends Dialog {
    /**
     * The year wheel gets 2 × yearLimit + 1 entries with this year in the middle. With 5 and a
     * current year Y, it lists Y−5 to Y+5 and starts at index 5.
     */
    private int yearLimit = 5;
    /**
     * setTitle only stores this; a null title becomes the text "null" through String.valueOf.
     */
    private String title = "";
    /**
     * Any type but TYPE_YMD adds hour and minute wheels.
     */
    private DateType type = DateType.TYPE_ALL;
    /**
     * Shapes only the message line; the confirm string uses its own fixed pattern.
     */
    private String messageFormat = "yyyy-MM-dd HH:mm";
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;

    private int firstYear;
    private WheelView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    /**
     * This one list object is passed once to the day wheel's adapter. fillDays clears and refills
     * it in place, and the wheel is refreshed afterwards.
     */
    private final ArrayList<String> days = new ArrayList<>();
    private TextView messageTv;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = String.valueOf(title);
    }

    public void setType(DateType type) {
        this.type = type;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        Calendar now = Calendar.getInstance();
        firstYear = now.get(Calendar.YEAR) - yearLimit;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(context, "取消");
        TextView titleTv = text(context, title);
        TextView sure = text(context, "确定");
        bar.addView(cancel);
        bar.addView(titleTv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);
        messageTv = text(context, "");
        root.addView(messageTv);
        LinearLayout wheels = new LinearLayout(context);
        root.addView(wheels);

        OnWheelChangedListener changed = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Month length depends on both the year and the month, so only these two wheels
                // rebuild the days.
                if (wheel == yearWheel || wheel == monthWheel) {
                    fillDays();
                    dayWheel.refreshAdapter();
                }
                showMessage();
                if (onChangeLisener != null) {
                    onChangeLisener.onChanged(getPicked().getTime());
                }
            }
        };
        yearWheel = wheel(context, wheels, numbers(firstYear, 2 * yearLimit + 1, "年"), yearLimit, changed);
        // Calendar.MONTH is zero-based, so it is already the index into 01..12. DAY_OF_MONTH below
        // is one-based, hence its −1.
        monthWheel = wheel(context, wheels, numbers(1, 12, "月"), now.get(Calendar.MONTH), changed);
        // fillDays reads yearWheel and monthWheel, so the days are filled after both exist and
        // before the day wheel is built.
        fillDays();
        dayWheel = wheel(context, wheels, days, now.get(Calendar.DAY_OF_MONTH) - 1, changed);
        if (type != DateType.TYPE_YMD) {
            // numbers yields count items from first, so the hours run 00 to 23 and the minutes 00
            // to 59.
            hourWheel = wheel(context, wheels, numbers(0, 24, "时"), now.get(Calendar.HOUR_OF_DAY), changed);
            minuteWheel = wheel(context, wheels, numbers(0, 60, "分"), now.get(Calendar.MINUTE), changed);
        }
        showMessage();
        setContentView(root);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureLisener != null) {
                    onSureLisener.onCancle();
                }
                // Cancel always closes the dialog; confirm below never does, which leaves closing
                // to the listener.
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureLisener != null) {
                    Calendar picked = getPicked();
                    // The string handed to the listener ignores messageFormat.
                    String pattern = type == DateType.TYPE_YMD ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm";
                    onSureLisener.onSure(picked.getTime());
                    onSureLisener.onSureString(new SimpleDateFormat(pattern, Locale.US).format(picked.getTime()),
                            picked.getTimeInMillis());
                }
            }
        });
    }

    /** The wheels' date and time, seconds cleared; a date-only pick is at midnight. */
    private Calendar getPicked() {
        Calendar c = Calendar.getInstance();
        // clear drops the current time, milliseconds included, that getInstance filled in, so only
        // the wheel values survive.
        c.clear();
        c.set(firstYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1,
                hourWheel == null ? 0 : hourWheel.getCurrentItem(),
                minuteWheel == null ? 0 : minuteWheel.getCurrentItem(), 0);
        return c;
    }

    private void showMessage() {
        messageTv.setText(new SimpleDateFormat(messageFormat, Locale.US).format(getPicked().getTime()));
    }

    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Day 1 of the chosen month; getActualMaximum then yields 28 to 31, for example 29 for
        // February of a leap year.
        c.set(firstYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        days.clear();
        days.addAll(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
    }

    private static ArrayList<String> numbers(int first, int count, String unit) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = first; i < first + count; i++) {
            // Two-digit zero padding plus the unit: 3 with "月" gives "03月". Four-digit years are
            // unchanged.
            list.add(String.format(Locale.US, "%02d", i) + unit);
        }
        return list;
    }

    private static WheelView wheel(Context context, LinearLayout parent, ArrayList<String> items, int current,
                                   OnWheelChangedListener listener) {
        WheelView wheel = new WheelView(context, parent.getChildCount());
        wheel.setAdapter(new DayStringWheelAdapter(items, 5));
        wheel.setVisibleItems(5);
        // The listener is added only after the starting item is set, so setup cannot reach
        // onChanged while later wheels are still null.
        wheel.setCurrentItem(current);
        wheel.addChangingListener(listener);
        // Width 0 with weight 1 splits the row evenly among the wheels.
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static TextView text(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
