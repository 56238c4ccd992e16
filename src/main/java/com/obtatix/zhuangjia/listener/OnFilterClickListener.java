package com.obtatix.zhuangjia.listener;

import android.view.View;

/** Click on a choice of a filter panel: which group, which choice in it, its label, and whether it sits in a grid. */
public interface OnFilterClickListener {
    void onClickItem(View v, int parentPosition, int childPosition, String label, boolean isGrid);
}
