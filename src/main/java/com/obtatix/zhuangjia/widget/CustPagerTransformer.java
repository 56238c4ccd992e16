/*
 * Shrinks and fades ViewPager pages according to their distance from the centre, capped at one
 * page.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

/** Card pager look: pages beside the shown one are drawn smaller and fainter. */
public class CustPagerTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    public CustPagerTransformer(Context context) {
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        // At position 0.5 a page has scale 0.925 and alpha 0.8; at 1 or beyond it has 0.85 and
        // 0.6.
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
