package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * List row that slides sideways to show a delete button. Its one child is a row holding the
 * content, which is given the row's full width, and the button after it. On release the row
 * settles open or closed. With setIsCanMove(false) the row stays put.
 */
public class MyRecyclerViewItem extends HorizontalScrollView {
    private boolean isCanMove = true;

    public MyRecyclerViewItem(Context context) {
        this(context, null);
    }

    public MyRecyclerViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setIsCanMove(boolean canMove) {
        isCanMove = canMove;
        if (!canMove) {
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) getChildAt(0);
            if (row.getChildCount() > 0) {
                ViewGroup.LayoutParams lp = row.getChildAt(0).getLayoutParams();
                if (lp.width != width) {
                    lp.width = width;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int menuWidth() {
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.max(0, getChildAt(0).getWidth() - getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanMove && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isCanMove) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            super.onTouchEvent(ev);
            smoothScrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityX) {
        // The row only settles open or closed; it does not coast.
    }
}
