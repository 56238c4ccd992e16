/*
 * Hosts one CommonNavigator filling this frame and forwards pager movement to it. setNavigator
 * replaces any previous navigator and then has it build its titles, so the navigator's adapter and
 * mode must be set before this call. Page events that arrive before a navigator is set are
 * dropped.
 */
package com.obtatix.zhuangjia.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

/** Holder of a pager's title bar (a CommonNavigator), told of the pager's movement. */
public class MagicIndicator extends FrameLayout {
    private CommonNavigator mNavigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        removeAllViews();
        mNavigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Called after addView, so the navigator builds its children while already inside this
        // frame.
        navigator.onAttachToMagicIndicator();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }
}
