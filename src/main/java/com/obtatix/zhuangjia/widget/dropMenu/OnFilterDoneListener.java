package com.obtatix.zhuangjia.widget.dropMenu;

import com.obtatix.zhuangjia.javabean.FilterBean;

/** Told when a drop-down filter panel has been confirmed; the choice itself is in FilterUrl. */
public interface OnFilterDoneListener {
    void onFilterDone(int position, String positionTitle, String urlValue, FilterBean filterBean);
}
