/*
 * Records where each gesture starts and declines to intercept a move once it is clearly more
 * sideways than vertical. Every other event goes to NestedScrollView's own interception.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * NestedScrollView that takes only mostly vertical drags, leaving sideways drags to the pagers and
 * rows inside it.
 */
public class MyNestedScrollView extends NestedScrollView {
    private final int mTouchSlop;
    /**
     * Start point of the current gesture, reset on each down.
     */
    private float mDownX, mDownY;

    public MyNestedScrollView(Context context) {
        this(context, null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX), dy = Math.abs(ev.getY() - mDownY);
                // A move counts as sideways only past the touch slop. With a slop of 16, dx 20 and
                // dy 5 leaves the event to the child, while dx 10 still reaches the superclass.
                if (dx > mTouchSlop && dx > dy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
