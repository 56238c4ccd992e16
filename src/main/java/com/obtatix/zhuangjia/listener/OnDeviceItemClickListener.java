package com.obtatix.zhuangjia.listener;

import android.view.View;

/** Click on a list item that carries a value (a code or a label) with it. */
public interface OnDeviceItemClickListener {
    void onClickItem(View v, int position, String result);
}
