/*
 * Gives each grid cell offsets so that every column loses the same total width and the gaps at
 * both edges, between columns and below each row all equal space. The column comes from the layout
 * params' span index when a grid or staggered grid layout manager supplies one, else from the
 * adapter position.
 */
package com.obtatix.zhuangjia.utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Even gaps for a grid of spanCount columns: space around the grid and between its cells, each
 * column getting the same width.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // With spanCount 3 and space 30, column 0 gets left 30 and right 10, column 1 gets 20 and
        // 20, and column 2 gets 10 and 30, so each inner gap sums to 30 and each cell loses 40.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // Only the first row gets a top gap, and a view with no adapter position (-1) gets none.
        outRect.top = position >= 0 && position < spanCount ? space : 0;
        outRect.bottom = space;
    }
}
