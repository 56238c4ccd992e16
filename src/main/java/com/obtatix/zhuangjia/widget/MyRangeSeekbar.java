package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range bar over a row of text marks: two cursors sit on mark indices, the left one never past the
 * right one. Dragging a cursor moves it from mark to mark and reports both indices to the
 * OnCursorChangeListener.
 */
public class MyRangeSeekbar extends View {
    private String[] mTextMarks = new String[0];
    private int mLeft, mRight;
    /** The cursor being dragged: 0 none, 1 left, 2 right. */
    private int mDragging;
    private OnCursorChangeListener mListener;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public MyRangeSeekbar(Context context) {
        this(context, null);
    }

    public MyRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(Color.parseColor("#DDDDDD"));
        mTrackPaint.setStrokeWidth(3 * mDensity);
        mRangePaint.setColor(Color.parseColor("#4CC32C"));
        mRangePaint.setStrokeWidth(3 * mDensity);
        mCursorPaint.setColor(Color.WHITE);
        mCursorPaint.setShadowLayer(2 * mDensity, 0, 0, Color.GRAY);
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setTextMarks(String... marks) {
        mTextMarks = marks == null ? new String[0] : marks;
        requestLayout();
        invalidate();
    }

    /** @param size text size of the marks, in pixels */
    public void setTextMarkSize(int size) {
        mTextPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    /** Puts the left cursor on mark index min and the right one on max. */
    public void setMinMax(int min, int max) {
        mLeft = Math.max(0, min);
        mRight = Math.max(mLeft, max);
        invalidate();
    }

    public void setOnCursorChangeListener(OnCursorChangeListener l) {
        mListener = l;
    }

    private float radius() {
        return 10 * mDensity;
    }

    private float trackY() {
        return getPaddingTop() + radius();
    }

    private float xOf(int index) {
        float start = getPaddingLeft() + radius(), end = getWidth() - getPaddingRight() - radius();
        int last = Math.max(1, mTextMarks.length - 1);
        return start + (end - start) * index / last;
    }

    private int indexAt(float x) {
        int best = 0;
        for (int i = 1; i < mTextMarks.length; i++) {
            if (Math.abs(xOf(i) - x) < Math.abs(xOf(best) - x)) {
                best = i;
            }
        }
        return best;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = getPaddingTop() + 2 * radius() + 6 * mDensity + mTextPaint.getTextSize() * 1.3f + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = trackY();
        canvas.drawLine(xOf(0), y, xOf(mTextMarks.length - 1), y, mTrackPaint);
        if (mTextMarks.length == 0) {
            return;
        }
        canvas.drawLine(xOf(mLeft), y, xOf(mRight), y, mRangePaint);
        float textY = y + radius() + 6 * mDensity + mTextPaint.getTextSize();
        for (int i = 0; i < mTextMarks.length; i++) {
            canvas.drawText(mTextMarks[i], xOf(i), textY, mTextPaint);
        }
        canvas.drawCircle(xOf(mLeft), y, radius(), mCursorPaint);
        canvas.drawCircle(xOf(mRight), y, radius(), mCursorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mTextMarks.length == 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer cursor is taken; when both sit on one mark, the side of the touch decides.
                float dl = Math.abs(x - xOf(mLeft)), dr = Math.abs(x - xOf(mRight));
                mDragging = dl < dr || (dl == dr && x < xOf(mLeft)) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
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
        int index = indexAt(x);
        int left = mLeft, right = mRight;
        if (mDragging == 1) {
            left = Math.min(index, mRight);
        } else if (mDragging == 2) {
            right = Math.max(index, mLeft);
        }
        if (left != mLeft || right != mRight) {
            mLeft = left;
            mRight = right;
            invalidate();
            if (mListener != null) {
                mListener.onListener(mLeft, mRight);
            }
        }
    }

    public interface OnCursorChangeListener {
        void onListener(int left, int right);
    }
}
