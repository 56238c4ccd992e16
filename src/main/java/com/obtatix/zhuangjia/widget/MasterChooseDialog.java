/*
 * Wraps a platform AlertDialog that shows the strings in ary as a tappable list at the bottom of
 * the screen, at full display width. The constructor builds the dialog and shows it at once.
 * Tapping a row dismisses it and passes the row's view and position to OnBottomItemClickListener,
 * while the cancel view only dismisses it. show() reopens the existing dialog and rebuilds it only
 * when none exists.
 */
package com.obtatix.zhuangjia.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.adapter.PopupMasterChooseAdapter;

public class MasterChooseDialog {
    private OnBottomItemClickListener onBottomItemClickListener;
    private Activity mActivity;
    private Dialog mDialog;
    private String[] ary;

    public MasterChooseDialog(Activity activity, String[] ary) {
        this.mActivity = activity;
        this.ary = ary;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_master, null);
        // The lambda reads mDialog when the click happens, so it does not matter that mDialog is
        // only assigned further down.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> mDialog.dismiss());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        PopupMasterChooseAdapter adapter = new PopupMasterChooseAdapter(mActivity, ary);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Dismissal comes before the callback, so the dialog is already closing when the
                // listener runs.
                mDialog.dismiss();
                if (onBottomItemClickListener != null) {
                    onBottomItemClickListener.onItemClick(v, position);
                }
            }
        });
        recyclerView.setAdapter(adapter);


        mDialog = new AlertDialog.Builder(mActivity).create();
        mDialog.show();
        // The content view is set on the window after show(), because AlertDialog installs its own
        // layout when first shown and would otherwise replace this view.
        mDialog.getWindow().setContentView(view);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);

        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER);
        // Width is the display width in pixels from the activity's metrics, e.g. 1080 on a screen
        // 1080 pixels wide; the height stays as the window already had it.
        lparams.width = metrics.widthPixels;
        mDialog.getWindow().setAttributes(lparams);
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener l) {
        this.onBottomItemClickListener = l;
    }

    public void show() {

        if (mDialog != null) {
            mDialog.show();
            return;
        }
        init();
    }

    public interface OnBottomItemClickListener {
        void onItemClick(View v, int position);
    }
}
