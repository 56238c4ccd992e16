package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** RecyclerView that moves a whole page at a time and settles on a page after a fling. */
public class PageRecyclerView extends RecyclerView {

    public PageRecyclerView(Context context) {
        this(context, null);
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    /** Adapter of the pages of a PageRecyclerView. */
    public abstract static class PageAdapter<VH extends ViewHolder> extends Adapter<VH> {
    }
}
