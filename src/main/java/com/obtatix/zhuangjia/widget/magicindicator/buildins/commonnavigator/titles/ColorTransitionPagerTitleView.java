package com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

/** Title whose colour blends from normal to selected as its page comes into view. */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onTransition(int index, int totalCount, float fraction) {
        setTextColor((Integer) mEvaluator.evaluate(fraction, mNormalColor, mSelectedColor));
    }
}
