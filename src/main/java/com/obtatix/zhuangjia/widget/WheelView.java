/*
 * Draws the rows around mCurrentItem, each shifted by mOffset and faded by its distance from the
 * middle. A drag adds to mOffset. Each time the offset passes half a row, mCurrentItem moves one
 * step through setCurrentItem and a full row is taken back off mOffset, so the picture stays under
 * the finger. settle then animates what is left to zero. mCurrentItem is assigned only in
 * setCurrentItem, which also calls the listeners.
 */
package com.obtatix.zhuangjia.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.obtatix.zhuangjia.listener.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. The current item sits between two lines in the middle; dragging
 * moves the wheel an item at a time, and on release it settles on the nearest item. Each change
 * of the current item is reported to the changing listeners.
 */
public class WheelView extends View {
    private DayStringWheelAdapter mAdapter;
    private int mCurrentItem;
    private int mVisibleItems = 5;
    private boolean mCyclic;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height of one row, 2.5 times the text size. Row spacing, the centre lines, the measured
     * height and the drag steps all use it.
     */
    private final int mItemHeight;
    /** Drag offset of the wheel from the current item, in pixels (positive: moved down). */
    private float mOffset;
    private float mLastY;
    private ValueAnimator mSettle;

    public WheelView(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * @param column the wheel's place among sibling wheels of a picker; every place looks the same
     */
    public WheelView(Context context, int column) {
        this(context, (AttributeSet) null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        mLinePaint.setStrokeWidth(2);
        mItemHeight = (int) (mTextPaint.getTextSize() * 2.5f);
    }

    public void setAdapter(DayStringWheelAdapter adapter) {
        mAdapter = adapter;
        refreshAdapter();
    }

    /** Re-reads the items after the adapter's list changed; the current item is kept in range. */
    public void refreshAdapter() {
        int count = getItemsCount();
        // When the list shrinks below the current item, the current item moves to the last one.
        // With an empty list setCurrentItem returns at once and the index stays as it was.
        if (mCurrentItem >= count) {
            setCurrentItem(Math.max(0, count - 1));
        }
        // A leftover drag offset is dropped so the rows are drawn centred.
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        mVisibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (mCyclic) {
            // The double modulo wraps negative indexes too: with 10 items, -2 becomes 8 and 12
            // becomes 2.
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            for (OnWheelChangedListener l : mChangingListeners) {
                l.onChanged(this, old, mCurrentItem);
            }
            invalidate();
        }
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width allows for the longest item, from 1 to at most 12 characters, each counted as one
        // text size wide; 4 characters are assumed with no adapter.
        int maxLength = mAdapter == null ? 4 : Math.max(mAdapter.getMaximumLength(), 1);
        int width = (int) (mTextPaint.getTextSize() * Math.min(maxLength, 12)) + getPaddingLeft() + getPaddingRight();
        int height = mItemHeight * mVisibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Both lines are drawn one row apart around the centre and before the empty check, so an
        // empty wheel still shows them.
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // One row more than half the visible ones on each side: for 5 visible rows i runs from -3
        // to 3, so a row is ready to slide in during a drag.
        int half = mVisibleItems / 2 + 1;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Shift from the row's centre to the text baseline, which puts the middle of the text on
        // y.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * mItemHeight + mOffset;
            // Fades to zero half a row beyond the outermost drawn row. With half = 3 and offset 0,
            // the row three out gets 3 / 3.5 ≈ 0.86, which gives alpha 36.
            float distance = Math.abs(y - centerY) / (mItemHeight * (half + 0.5f));
            // setColor also sets the alpha, so it must come before setAlpha.
            mTextPaint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            mTextPaint.setAlpha((int) (255 * Math.max(0f, 1f - distance)));
            canvas.drawText(mAdapter.getItem(index), centerX, y + baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            // Returning false leaves the gesture to other views while the wheel is disabled or
            // empty.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettle != null) {
                    mSettle.cancel();
                }
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Each half item dragged past the middle moves the current item by one.
                while (mOffset > mItemHeight / 2f && (mCyclic || mCurrentItem > 0)) {
                    // With 120 px rows, an offset of 70 moves to the previous item and becomes
                    // -50. That item is then drawn 50 px above the middle, where the drag had put
                    // it.
                    setCurrentItem(mCurrentItem - 1);
                    mOffset -= mItemHeight;
                }
                while (mOffset < -mItemHeight / 2f && (mCyclic || mCurrentItem < getItemsCount() - 1)) {
                    setCurrentItem(mCurrentItem + 1);
                    mOffset += mItemHeight;
                }
                if (!mCyclic) {
                    // At either end the wheel stretches at most half an item.
                    mOffset = Math.max(-mItemHeight / 2f, Math.min(mItemHeight / 2f, mOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void settle() {
        // Eases the remaining offset, at most half a row either way after the steps in
        // onTouchEvent, back to zero over 150 ms; the item itself was already chosen during the
        // drag.
        mSettle = ValueAnimator.ofFloat(mOffset, 0f);
        mSettle.setDuration(150);
        mSettle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mSettle.start();
    }
}
