package com.obtatix.zhuangjia.listener;

import android.content.Context;

/** Object handed to a WebView's JavaScript as "android". */
public class JsInterface {
    private final Context mContext;

    public JsInterface(Context context) {
        mContext = context;
    }
}
