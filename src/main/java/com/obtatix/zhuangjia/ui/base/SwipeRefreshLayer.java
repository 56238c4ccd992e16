package com.obtatix.zhuangjia.ui.base;

/**
 * What a screen with a pull-to-refresh list does: load its first page, and show or hide the
 * refresh indicator.
 */
public interface SwipeRefreshLayer {

    void requestDataRefresh();

    void setRefresh(boolean refreshing);
}
