/*
 * A dialog whose window sits at the bottom of the screen at full width, with three buttons that
 * report positions 0, 1 and 2 to a single listener. A tap never dismisses the dialog, so the
 * listener decides when to close it, and with no listener set taps do nothing.
 */
package com.obtatix.zhuangjia.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obtatix.zhuangjia.R;

/**
 * Bottom sheet offering 拍照 (position 0), 从相册选择 (1) and 取消 (2). A tap is only reported to
 * the listener, which closes the dialog itself.
 */
public class CardDialog extends Dialog implements View.OnClickListener {
    private OnBottomItemClickListener onBottomItemClickListener;

    public CardDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after the content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_card);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the sheet across the whole screen width instead of the theme's dialog width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        findViewById(R.id.dialog_photo).setOnClickListener(this);
        findViewById(R.id.dialog_album).setOnClickListener(this);
        findViewById(R.id.picdialog_cancelbtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (onBottomItemClickListener == null) {
            return;
        }
        int id = v.getId();
        // Any id other than photo or album maps to 2; only the three buttons wired in onCreate
        // reach this method, so 2 means cancel.
        onBottomItemClickListener.onItemClick(v, id == R.id.dialog_photo ? 0 : id == R.id.dialog_album ? 1 : 2);
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener l) {
        this.onBottomItemClickListener = l;
    }

    public interface OnBottomItemClickListener {
        void onItemClick(View v, int position);
    }
}
