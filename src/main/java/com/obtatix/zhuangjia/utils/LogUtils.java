package com.obtatix.zhuangjia.utils;

import android.util.Log;

/**
 * Logs under one tag; iFull splits a long message (a whole response) into pieces that logcat
 * does not cut off.
 */
public class LogUtils {

    private static final String TAG = "zhuangjia";
    private static final int MAX_LENGTH = 3000;

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void iFull(String msg) {
        String s = String.valueOf(msg);
        for (int start = 0; start < s.length(); start += MAX_LENGTH) {
            Log.i(TAG, s.substring(start, Math.min(s.length(), start + MAX_LENGTH)));
        }
    }
}
