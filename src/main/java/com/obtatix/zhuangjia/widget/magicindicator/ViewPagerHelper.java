/*
 * Wires a ViewPager's scroll and selection events into a MagicIndicator and ignores scroll-state
 * changes.
 */
package com.obtatix.zhuangjia.widget.magicindicator;

import android.support.v4.view.ViewPager;

/** Keeps a MagicIndicator in step with a ViewPager. */
public final class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Adds a listener without removing any, so each bind call adds one more.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener fires only on later changes, so the current page is passed once now.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
