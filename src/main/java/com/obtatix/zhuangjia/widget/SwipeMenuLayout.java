/*
 * Lays out the content at the row's full width with the menu buttons just past one of its edges,
 * and reveals them by scrolling the whole layout sideways. onInterceptTouchEvent takes a drag once
 * it passes the touch slop. onTouchEvent then scrolls within the menu's width and, on release,
 * hands a target to smoothTo. mAnimator is shared: smoothTo starts it and a new press cancels it.
 */
package com.obtatix.zhuangjia.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row with a hidden menu: the first child is the row's content and fills the width; the
 * other children are menu buttons beside it, on the right (left swipe) or on the left. A sideways
 * drag slides the content to show the menu, and on release the row settles open or closed. In iOS
 * mode a tap on the content of an open row only closes it.
 */
public class SwipeMenuLayout extends ViewGroup {
    private boolean isIos = true;
    private boolean isLeftSwipe = true;
    private boolean isSwipeEnable = true;
    private final int mTouchSlop;
    private float mDownX, mLastX;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setIos(boolean ios) {
        isIos = ios;
    }

    public void setLeftSwipe(boolean leftSwipe) {
        if (isLeftSwipe != leftSwipe) {
            isLeftSwipe = leftSwipe;
            scrollTo(0, 0);
            requestLayout();
        }
    }

    public void setSwipeEnable(boolean swipeEnable) {
        isSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            scrollTo(0, 0);
        }
    }

    /**
     * Sum of the measured widths of the visible menus, which is how far the row can scroll open;
     * GONE children add nothing.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is forced to the row's width, so the menus start just beyond its edge;
            // its height becomes the row's height and each menu's height.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() != GONE) {
                menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        int left = content.getMeasuredWidth();
        int right = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            if (isLeftSwipe) {
                // For a left swipe the menus follow the content to the right and are revealed by a
                // positive scrollX. With menus of 80 and 60 px they sit at [w, w+80) and [w+80,
                // w+140); for a right swipe they stack leftward from 0 instead.
                menu.layout(left, 0, left + menu.getMeasuredWidth(), menu.getMeasuredHeight());
                left += menu.getMeasuredWidth();
            } else {
                menu.layout(right - menu.getMeasuredWidth(), 0, right, menu.getMeasuredHeight());
                right -= menu.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                if (mAnimator != null) {
                    // A press stops a settle in progress, so the row stays where the finger caught
                    // it.
                    mAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isSwipeEnable && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    // Only the sideways distance is checked. Past the slop, the row takes the
                    // gesture from its children and the parent can no longer intercept it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // In iOS mode a tap on the content of an open row closes the row and is consumed,
                // so the content's own click does not run.
                if (isIos && getScrollX() != 0 && onContent(ev.getX())) {
                    smoothTo(0);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean onContent(float x) {
        // Adds scrollX to turn the touch x into content coordinates: with the row open by 140 px,
        // a tap at x = 10 lands at 150 within the content.
        float contentX = x + getScrollX();
        return contentX >= 0 && getChildCount() > 0 && contentX < getChildAt(0).getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX. With last 300, now 250 and scrollX 100 the
                // result is 150, which the clamp below cuts to a 140 px menu.
                int x = getScrollX() + (int) (mLastX - ev.getX());
                mLastX = ev.getX();
                int menu = menuWidth();
                x = isLeftSwipe ? Math.max(0, Math.min(menu, x)) : Math.max(-menu, Math.min(0, x));
                scrollTo(x, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int open = isLeftSwipe ? menuWidth() : -menuWidth();
                // Opens only if more than half the menu, by integer half, is shown: with a 140 px
                // menu, scrollX 71 opens and 70 closes.
                smoothTo(Math.abs(getScrollX()) > menuWidth() / 2 ? open : 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothTo(int x) {
        // Animates scrollX from its present value to x over 200 ms, scrolling on each frame.
        mAnimator = ValueAnimator.ofInt(getScrollX(), x);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((int) animation.getAnimatedValue(), 0);
            }
        });
        mAnimator.start();
    }
}
