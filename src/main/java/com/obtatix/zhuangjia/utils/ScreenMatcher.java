/*
 * Rescales the application's display metrics so that the screen width always equals 360
 * density-independent pixels. The first call records the original density values and registers a
 * callback that tracks later font-size changes. Every call then recomputes density, scaled density
 * and dpi from the current pixel width and writes them into the shared DisplayMetrics.
 */
package com.obtatix.zhuangjia.utils;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：按 360dp 设计宽度修改应用的显示密度
 */
public class ScreenMatcher {
    private static float mSrcDensity;
    private static int mSrcDensityDpi;
    private static float mSrcScaledDensity;
    private static float mFixDensity;
    private static int mFixDensityDpi;
    private static float mFixScaledDensity;
    private final static float with = 360;
    private final static float height = 640;

    public static void fix(final Application application) {
        DisplayMetrics appDisplayMetrics = application.getResources()
                .getDisplayMetrics();
        // Zero means nothing is recorded yet, so the originals are captured and the callback
        // registered only once.
        if (mSrcDensity == 0) {
            mSrcDensity = appDisplayMetrics.density;
            mSrcScaledDensity = appDisplayMetrics.scaledDensity;
            mSrcDensityDpi = appDisplayMetrics.densityDpi;

            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // Stores the scaled density reported after a font change so that the next fix
                    // call carries the new font size; it does not reapply the fix itself.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        mSrcScaledDensity = application.getResources()
                                .getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        // Example: a 1080-pixel-wide screen gives density 3.0 and dpi 480.
        float mFixDensityX = appDisplayMetrics.widthPixels / with;
        float mFixDensityY = appDisplayMetrics.heightPixels / height;
        mFixDensity = mFixDensityX;
        // Keeps the user's font ratio: an original density of 2.75 with scaled density 3.025
        // (ratio 1.1) turns density 3.0 into scaled density 3.3.
        mFixScaledDensity = mFixDensity * (mSrcScaledDensity / mSrcDensity);
        mFixDensityDpi = (int) (mFixDensity * 160);

        appDisplayMetrics.density = mFixDensity;
        appDisplayMetrics.scaledDensity = mFixScaledDensity;
        appDisplayMetrics.densityDpi = mFixDensityDpi;
    }
}
