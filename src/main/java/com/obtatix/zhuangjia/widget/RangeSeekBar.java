/*
 * Keeps a low and a high value inside a min-to-max range and maps them to x positions between
 * padded thumb centres. setRules and setValue clamp, snap and keep the reserve gap, then redraw
 * without telling the listener. Touch picks the nearer thumb on ACTION_DOWN, and moveTo moves it
 * on each event, enforcing the gap and reporting each real change. xOf and valueAt are inverse
 * mappings over the same span, so drawing and touch agree.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Bar for choosing a range between a minimum and a maximum with two thumbs. The thumbs stay at
 * least reserve apart; with cellsCount above 1 the values snap to that many equal steps. Each
 * change made by dragging is reported to the OnRangeChangedListener. A layout's android:max makes
 * it a bar of whole steps from 0 to that value.
 */
public class RangeSeekBar extends View {
    /**
     * Until setRules is called the range is 0 to 100 with no gap and no snapping.
     */
    private float mMin = 0, mMax = 100, mReserve = 0;
    private int mCellsCount = 1;
    private float mLow = 0, mHigh = 100;
    /**
     * 0 means no thumb, 1 the low thumb and 2 the high thumb; it is set on ACTION_DOWN and cleared
     * on UP or CANCEL.
     */
    private int mDragging;
    private OnRangeChangedListener mListener;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(Color.parseColor("#DDDDDD"));
        mTrackPaint.setStrokeWidth(3 * mDensity);
        mRangePaint.setColor(Color.parseColor("#4CC32C"));
        mRangePaint.setStrokeWidth(3 * mDensity);
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setShadowLayer(2 * mDensity, 0, 0, Color.GRAY);
        // Reads android:max straight from the layout attributes. Example: max 10 gives range 0 to
        // 10 in 10 cells of 1, so only whole values.
        int steps = attrs == null ? 0 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 0);
        if (steps > 0) {
            setRules(0, steps, 0, steps);
        }
    }

    public void setRules(float min, float max, float reserve, int cellsCount) {
        mMin = min;
        // A max below min is raised to min, leaving an empty range.
        mMax = Math.max(min, max);
        // The gap is kept between 0 and the range's width.
        mReserve = Math.max(0, Math.min(reserve, mMax - mMin));
        mCellsCount = cellsCount;
        // Re-applies the current values so they fit the new rules; the listener is not told.
        setValue(mLow, mHigh);
    }

    public void setValue(float low, float high) {
        mLow = snap(Math.max(mMin, Math.min(mMax, low)));
        mHigh = snap(Math.max(mMin, Math.min(mMax, high)));
        // If the values end up closer than the gap, high is pushed up (capped at max) and low is
        // placed one gap below it. Example: range 0 to 100, reserve 20, setValue(90, 95) gives
        // high 100 and low 80.
        if (mHigh - mLow < mReserve) {
            mHigh = Math.min(mMax, mLow + mReserve);
            mLow = mHigh - mReserve;
        }
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener l) {
        mListener = l;
    }

    private float snap(float value) {
        // A cellsCount of 1 or less, or an empty range, means no snapping.
        if (mCellsCount <= 1 || mMax == mMin) {
            return value;
        }
        float cell = (mMax - mMin) / mCellsCount;
        // Rounds to the nearest cell. Example: range 0 to 100 with 4 cells gives cells of 25, so
        // 37 (1.48 cells) becomes 25 and 38 (1.52 cells) becomes 50.
        return mMin + Math.round((value - mMin) / cell) * cell;
    }

    protected float radius() {
        return 10 * mDensity;
    }

    protected float xOf(float value) {
        float start = getPaddingLeft() + radius(), end = getWidth() - getPaddingRight() - radius();
        // Thumb centres stay one radius inside the padding; in an empty range every value maps to
        // the start.
        return mMax == mMin ? start : start + (end - start) * (value - mMin) / (mMax - mMin);
    }

    private float valueAt(float x) {
        float start = getPaddingLeft() + radius(), end = getWidth() - getPaddingRight() - radius();
        // Touches outside the track clamp to its ends; a track with no width gives min.
        float fraction = end <= start ? 0 : Math.max(0, Math.min(1, (x - start) / (end - start)));
        return snap(mMin + fraction * (mMax - mMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for a thumb plus 2dp above and below, matching the y used in onDraw; the
        // width is taken from the spec as given.
        int height = (int) (2 * radius() + 4 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + radius() + 2 * mDensity;
        canvas.drawLine(xOf(mMin), y, xOf(mMax), y, mTrackPaint);
        canvas.drawLine(xOf(mLow), y, xOf(mHigh), y, mRangePaint);
        canvas.drawCircle(xOf(mLow), y, radius(), mThumbPaint);
        canvas.drawCircle(xOf(mHigh), y, radius(), mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float dl = Math.abs(x - xOf(mLow)), dh = Math.abs(x - xOf(mHigh));
                // The nearer thumb is picked. On a tie, such as thumbs on top of each other, a
                // touch left of the low thumb picks low and anything else picks high, so the
                // thumbs can be pulled apart either way.
                mDragging = dl < dh || (dl == dh && x < xOf(mLow)) ? 1 : 2;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The chosen thumb jumps to the touch point at once.
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float x) {
        float value = valueAt(x);
        float low = mLow, high = mHigh;
        if (mDragging == 1) {
            // Example: reserve 10, high 50, dragging low to 45 stops it at 40. The low value
            // already comes clamped to min from valueAt.
            low = Math.min(value, mHigh - mReserve);
        } else if (mDragging == 2) {
            high = Math.max(value, mLow + mReserve);
        }
        // Only real changes redraw and reach the listener, so a drag within one snapped cell stays
        // silent.
        if (low != mLow || high != mHigh) {
            mLow = low;
            mHigh = high;
            invalidate();
            if (mListener != null) {
                mListener.onRangeChanged(this, mLow, mHigh);
            }
        }
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max);
    }
}
