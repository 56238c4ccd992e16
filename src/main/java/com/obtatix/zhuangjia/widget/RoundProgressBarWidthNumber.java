/*
 * Draws a grey track circle, a green arc over it for the share done, and the value as text in the
 * middle. setProgress clamps and stores the value and asks for a redraw. onDraw reads it once, so
 * the arc and the number come from the same value.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring that fills clockwise from the top as progress goes from 0 to 100, with the progress number
 * in its middle. setProgress may be called from any thread.
 */
public class RoundProgressBarWidthNumber extends View {
    private static final int MAX = 100;
    /**
     * volatile so that a value written by setProgress on another thread is seen by onDraw on the
     * UI thread.
     */
    private volatile int mProgress;
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public RoundProgressBarWidthNumber(Context context) {
        this(context, null);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(stroke);
        mRingPaint.setColor(Color.parseColor("#DDDDDD"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setColor(Color.parseColor("#4CC32C"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setProgress(int progress) {
        // Clamped to 0..MAX, so 150 becomes 100 and -5 becomes 0. postInvalidate, unlike
        // invalidate, may be called off the UI thread.
        mProgress = Math.max(0, Math.min(MAX, progress));
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mRingPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke because a stroke is drawn centred on its path, and
        // at the view's edge half of it would be clipped.
        mOval.set(half, half, size - half, size - half);
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        int progress = mProgress;
        // The sweep starts at -90, which is 12 o'clock; progress 25 gives 360 × 25 / 100 = 90
        // degrees, ending at 3 o'clock.
        canvas.drawArc(mOval, -90, 360f * progress / MAX, false, mProgressPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(String.valueOf(progress), size / 2, size / 2 - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
