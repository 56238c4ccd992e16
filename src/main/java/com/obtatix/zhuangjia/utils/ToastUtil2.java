package com.obtatix.zhuangjia.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast drawn from a layout, in the middle of the screen. A non-empty message replaces the text of
 * the layout's first TextView; an empty one keeps the layout's own text.
 */
public class ToastUtil2 {
    private final Toast mToast;

    public ToastUtil2(Context context, int layoutId, String msg) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        if (!TextUtils.isEmpty(msg)) {
            TextView text = firstTextView(view);
            if (text != null) {
                text.setText(msg);
            }
        }
        mToast = new Toast(context.getApplicationContext());
        mToast.setView(view);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void show() {
        mToast.show();
    }
}
