/*
 * Converts integer sizes in dp, px or sp to pixel floats using the application context's display
 * metrics, and reads the screen width from a context the caller passes. App.getContext() must
 * already return a context before dp, px or sp is called.
 */
package com.obtatix.zhuangjia.utils;

import android.content.Context;
import android.util.TypedValue;

import com.obtatix.zhuangjia.App;

/**
 * Title: DensityUtil
 * Description: 像素转化工具类, 可以将px,dp,sp转化为和谐的像素
 */
public class DensityUtil {
    //像素单位可能为：px，dp或者sp

    /**
     * 转化为dp
     */
    public static float dp(int dip) {
        // On a display with density 2.0, dp(10) returns 20.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, App.getContext().getResources().getDisplayMetrics());
    }

    /**
     * 转化为px
     */
    public static float px(int pix) {
        // Px units pass through unchanged, so px(5) returns 5.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, pix, App.getContext().getResources().getDisplayMetrics());
    }

    /**
     * 转化为sp
     */
    public static float sp(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, App.getContext().getResources().getDisplayMetrics());
    }

    /**
     * 获取当前设备宽度
     */
    public static float getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
