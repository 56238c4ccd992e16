package com.obtatix.zhuangjia.listener;

import android.view.View;

import com.obtatix.zhuangjia.widget.FlowTagLayout;

/** Click on a tag of a {@link FlowTagLayout}. */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
