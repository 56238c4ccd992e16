package com.obtatix.zhuangjia.utils;

import android.content.Context;
import android.widget.Toast;

import com.obtatix.zhuangjia.App;

/**
 * Shows short toasts, by default over the application context.
 */
public class ToastUtil {

    public static void show(String msg) {
        show(App.getContext(), msg);
    }

    /** Shows a string resource. */
    public static void show(int resId) {
        show(App.getContext(), App.getContext().getString(resId));
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows an error code (e.g. a route search's) as its number. */
    public static void show(Context context, int code) {
        show(context, String.valueOf(code));
    }
}
