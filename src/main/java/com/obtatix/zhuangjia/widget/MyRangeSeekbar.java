package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * The range bar over a row of text marks: a RangeSeekBar (the same filter popups are read as
 * either) whose values are mark indices, one step per mark, with the marks written under the
 * track. The left cursor never passes the right one; dragging reports both indices to the
 * OnCursorChangeListener.
 */
public class MyRangeSeekbar extends RangeSeekBar {
    private String[] mTextMarks = new String[0];
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyRangeSeekbar(Context context) {
        this(context, null);
    }

    public MyRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setTextMarks(String... marks) {
        mTextMarks = marks == null ? new String[0] : marks;
        int last = Math.max(0, mTextMarks.length - 1);
        setRules(0, last, 0, last);
        requestLayout();
    }

    /** @param size text size of the marks, in pixels */
    public void setTextMarkSize(int size) {
        mTextPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    /** Puts the left cursor on mark index min and the right one on max. */
    public void setMinMax(int min, int max) {
        setValue(min, max);
    }

    public void setOnCursorChangeListener(final OnCursorChangeListener l) {
        setOnRangeChangedListener(l == null ? null : new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max) {
                l.onListener(Math.round(min), Math.round(max));
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float height = getPaddingTop() + 2 * radius() + 6 * getResources().getDisplayMetrics().density
                + mTextPaint.getTextSize() * 1.3f + getPaddingBottom();
        setMeasuredDimension(getMeasuredWidth(), resolveSize((int) height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getPaddingTop() + 2 * radius() + 8 * getResources().getDisplayMetrics().density + mTextPaint.getTextSize();
        for (int i = 0; i < mTextMarks.length; i++) {
            canvas.drawText(mTextMarks[i], xOf(i), y, mTextPaint);
        }
    }

    public interface OnCursorChangeListener {
        void onListener(int left, int right);
    }
}
