package com.obtatix.zhuangjia.widget.magicindicator.buildins;

import android.content.Context;

/** Unit conversion for the indicators. */
public final class UIUtil {

    private UIUtil() {
    }

    /** dp to whole pixels, rounded. */
    public static int dp(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
