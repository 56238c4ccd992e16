package com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.abs;

/** A title of a CommonNavigator, told how selected it is as the pager moves. */
public interface IPagerTitleView {
    /** This title's page is now the selected one. */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * While the pager is between pages: fraction is how far this title's page is in view, from 0
     * (out) to 1 (fully selected).
     */
    void onTransition(int index, int totalCount, float fraction);
}
