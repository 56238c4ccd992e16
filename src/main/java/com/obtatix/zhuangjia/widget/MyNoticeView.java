/*
 * The constructor sets the flip interval and the slide animations once. setViews replaces the rows
 * and wires each row's click to the shared listener. It starts flipping only when there is more
 * than one row.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Notice board that shows one row at a time and rolls up to the next every few seconds. A tap on
 * a row tells the OnItemClickListener which row it was.
 */
public class MyNoticeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private OnItemClickListener onItemClickListener;

    public MyNoticeView(Context context) {
        this(context, null);
    }

    public MyNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(roll(1f, 0f));
        setOutAnimation(roll(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height. The in-animation moves from one height below
     * into place, and the out-animation from place to one height above, each over 500 ms.
     */
    private static Animation roll(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(500);
        return a;
    }

    public void setViews(List<View> views) {
        // Flipping stops and the old rows are removed first, so a new list replaces the old one,
        // and a null list leaves the board empty and still.
        stopFlipping();
        removeAllViews();
        if (views == null) {
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            // Final copies let each click listener report its own row index and view.
            final int position = i;
            final View view = views.get(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after setViews still receives
                    // clicks.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, view);
                    }
                }
            });
            addView(view);
        }
        // A single row stays still, since flipping would only bring the same row back.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
