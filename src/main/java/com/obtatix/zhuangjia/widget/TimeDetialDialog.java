/*
 * Creating an instance immediately shows a screen-sized dialog anchored to the bottom that lists
 * time entries. TimeDetialAdapter fills the list from the given string array and price. The header
 * shows a fixed title and a month count taken from the array length. The close icon dismisses the
 * dialog, which exists only as a local inside init.
 */
package com.obtatix.zhuangjia.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.adapter.TimeDetialAdapter;

/**
 * 时间明细
 */
public class TimeDetialDialog {
    private Activity mContext;
    private Dialog shareDialog;
    private int shareType;
    private double price;




    /**
     * One entry per month. The array length drives the count label, so three entries show "3个月",
     * and a null array throws in init.
     */
    String[] strings;

    public TimeDetialDialog(Activity context,String[] strings,double price) {
        this.mContext = context;
        this.strings=strings;
        this.price=price;
        init();
    }


    private void init() {
        View view = View.inflate(mContext, R.layout.dialog_price_detial, null);
        MyListView mlistView = (MyListView) view.findViewById(R.id.lv_price_detial);
        TextView tv_1 = (TextView) view.findViewById(R.id.tv_1);
        TextView tv_price_detail_price = (TextView) view.findViewById(R.id.tv_price_detail_price);
        ImageView iv_dialog_close=(ImageView)view.findViewById(R.id.iv_dialog_close);
        tv_1.setText("时间明细");
        tv_price_detail_price.setText(strings.length+"个月");
        // The adapter receives the same array and price, so list rows and the month count always
        // come from one source.
        mlistView.setAdapter(new TimeDetialAdapter(mContext, strings, price));


        // The dialog is kept as a final local so the close listener can capture it; the instance
        // stores no reference to it.
        final Dialog   priceDialog = new AlertDialog.Builder(mContext).create();
            if (!priceDialog .isShowing()) {
                priceDialog .show();
            }
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceDialog .dismiss();
            }
        });

        // Content is set after show() because the AlertDialog's default layout is installed on
        // first show and would replace an earlier view.
        priceDialog .getWindow().setContentView(view);
        priceDialog .getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        priceDialog .getWindow().setWindowAnimations(R.style.AnimationDialog);

        DisplayMetrics metrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = priceDialog .getWindow().getAttributes();
        priceDialog .getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lparams.width = metrics.widthPixels;
        // Both dimensions are set to the screen's pixel size, so the dialog covers the whole
        // display instead of wrapping its content.
        lparams.height =metrics.heightPixels;
        priceDialog .getWindow().setAttributes(lparams);

    }


}
