/*
 * Replaces the default smooth scroll with a scroller built on each call, aimed at the given
 * position and spending little time per pixel.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/** Vertical list layout manager whose smooth scroll (e.g. back to the top) runs fast. */
public class FastScrollManger extends LinearLayoutManager {

    public FastScrollManger(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at densityDpi 480 this is about 0.0104 ms, so 1000 px of
                // travel takes about 10 ms.
                return 5f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
