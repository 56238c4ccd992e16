/*
 * Registers itself as the pager's page-change listener and keeps the page index and fractional
 * scroll offset from the callbacks. It draws an outlined dot for each page and one filled dot at
 * index plus offset, so the fill slides between dots during a swipe. Each callback is also passed
 * on to the single optional listener. With no pager or adapter, the count is 0, the measured width
 * is only the padding, and nothing is drawn.
 */
package com.obtatix.zhuangjia.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dot per page of a ViewPager, in a centred row; the dot of the page in view is filled. Page
 * changes are passed on to the listener given with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    private float mPageOffset;
    private final float mRadius;
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 3 * getResources().getDisplayMetrics().density;
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.parseColor("#CCCCCC"));
        mStrokePaint.setStrokeWidth(1);
        mFillPaint.setColor(Color.parseColor("#4CC32C"));
    }

    public void setViewPager(ViewPager viewPager) {
        // Unhooks from a previous pager so it stops driving this view; the new pager must not be
        // null.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        mCurrentPage = viewPager.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    private int pageCount() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes four radii of width, a diameter plus a one-diameter gap, so 5 pages at
        // radius 6 px need 120 px plus padding. The height adds 2 px to the diameter to leave room
        // for the stroke.
        int width = (int) (pageCount() * mRadius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 2 + 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float step = mRadius * 4;
        // The x of the first dot's centre, which centres the row in the full width. Width 200 with
        // 5 dots and step 12 gives (200 − 48) / 2 = 76.
        float left = (getWidth() - step * (count - 1)) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, mRadius, mStrokePaint);
        }
        // Drawn after the outlines so it sits on top. Page 1 at offset 0.5 puts it halfway between
        // dots 1 and 2.
        canvas.drawCircle(left + (mCurrentPage + mPageOffset) * step, cy, mRadius, mFillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        // A selection lands exactly on a dot, so any leftover swipe offset is dropped.
        mPageOffset = 0;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
