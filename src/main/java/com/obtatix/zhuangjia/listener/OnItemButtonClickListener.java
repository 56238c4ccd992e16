package com.obtatix.zhuangjia.listener;

import android.view.View;

/** Click on one of the buttons of a list item: position is the item, pos tells the button. */
public interface OnItemButtonClickListener {
    void onClickItem(View v, int position, int pos);
}
