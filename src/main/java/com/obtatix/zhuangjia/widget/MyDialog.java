/*
 * A title-less dialog built from a layout resource, stretched to full width at a gravity the
 * caller chooses, with a typed lookup for views inside that layout.
 */
package com.obtatix.zhuangjia.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class MyDialog extends Dialog {
    private Context mContext;
    private View view;

    /**
     * @param context    上下文
     * @param layoutId   布局
     * @param gravity    对话框在屏幕中显示的位置
     * @param outSideCancel 点击窗口以外地方取消
     */
    public MyDialog(@NonNull Context context, @LayoutRes int layoutId, int gravity, boolean outSideCancel) {
        super(context);
        // The no-title feature has to be requested before setContentView, or the platform rejects
        // the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        view = View.inflate(context, layoutId, null);
        setContentView(view);
        setCanceledOnTouchOutside(outSideCancel);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(android.R.color.transparent)));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the result is assigned, not here; an ID that is not in the layout gives null.
     */
    public <T extends View> T findView(int viewId) {
        return (T) view.findViewById(viewId);
    }
}
