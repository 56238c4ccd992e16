package com.obtatix.zhuangjia.listener;

import android.view.View;

/** Long press on a list item; o is the item's data. */
public interface OnLongClickListener {
    void onLongClick(View v, Object o);
}
