/*
 * A single-column wheel that lets the user pick one time-of-day label and reports that label as a
 * string. The labels live in dateList, which is given to the wheel's adapter in init. setShowType
 * refills that same list and asks the wheel to refresh. Every wheel movement goes through
 * onDaysChangedListener into change(), which looks up the current index in dateList and forwards
 * the label to the registered OnChangeListener.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obtatix.zhuangjia.listener.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.Calendar;

public class DayPicker extends LinearLayout {
    private WheelView newDays;
    private OnChangeListener onChangeListener;
    private ArrayList<String> dateList;
    private ArrayList<String> timeList;
    private DayStringWheelAdapter dswAdapter;
    private Calendar calendar = Calendar.getInstance();
    private final int MARGIN_RIGHT = 20;
    private String dayString;
    private int mShowType = 0;

    public DayPicker(Context context) {
        super(context);
        init(context);
    }

    public DayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 设置显示模式
     *
     * @param mShowType 1:只显示下午  其他:全天、上午、下午
     */
    public void setShowType(int mShowType) {
        this.mShowType = mShowType;
        // The existing list is cleared and refilled rather than replaced, so the adapter keeps the
        // list it was built with; mode 1 leaves one entry and any other value leaves three.
        dateList.clear();
        if (mShowType == 1) {
            dateList.add("下午");
        } else {
            dateList.add("全天");
            dateList.add("上午");
            dateList.add("下午");
        }

        newDays.refreshAdapter();
    }

    private void init(Context context) {
        dateList = new ArrayList<>();
        // The list starts with only the afternoon entry, the same content setShowType(1) produces,
        // until setShowType is called.
        dateList.add("下午");
        newDays = new WheelView(context, 2);
        LayoutParams newDays_param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        newDays_param.setMargins(0, 0, 0, 0);
        newDays.setLayoutParams(newDays_param);
        dswAdapter = new DayStringWheelAdapter(dateList, 30);
        newDays.setAdapter(dswAdapter);
        newDays.setVisibleItems(5);
        newDays.setCyclic(false);
        // onDaysChangedListener is set by a field initializer, so it is already assigned when the
        // constructor calls init after super returns.
        newDays.addChangingListener(onDaysChangedListener);
        addView(newDays);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    private OnWheelChangedListener onDaysChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView mins, int oldValue, int newValue) {
            change();
        }
    };

    /**
     * Nothing is reported while no listener is registered, so selections made before
     * setOnChangeListener are not delivered later.
     */
    private void change() {
        if (onChangeListener != null) {
            onChangeListener.onChange(dateList.get(newDays.getCurrentItem()));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnChangeListener {
        public abstract void onChange(String day);
    }
}
