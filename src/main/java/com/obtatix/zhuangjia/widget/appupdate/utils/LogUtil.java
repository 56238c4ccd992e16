package com.obtatix.zhuangjia.widget.appupdate.utils;

import android.util.Log;

/** Debug log of the app-update part. */
public final class LogUtil {

    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
