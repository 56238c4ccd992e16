package com.obtatix.zhuangjia.ui.tablayout.listener;

/**
 * Separates choosing a new tab from choosing the current tab again; both pass the tab index.
 */
public interface OnTabSelectListener {
    /**
     * 切换
     *
     * @param position 下标
     */
    void onTabSelect(int position);

    /**
     * 重新选择
     *
     * @param position 下标
     */
    void onTabReselect(int position);
}
