package com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** The mark under the selected title of a CommonNavigator, following the pager. */
public interface IPagerIndicator {
    /** The title views, laid out, in page order. */
    void onTitlesLaidOut(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
