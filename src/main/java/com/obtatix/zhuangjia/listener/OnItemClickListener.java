package com.obtatix.zhuangjia.listener;

import android.view.View;

/** Click on the item at a list position. */
public interface OnItemClickListener {
    void onClickItem(View v, int position);
}
