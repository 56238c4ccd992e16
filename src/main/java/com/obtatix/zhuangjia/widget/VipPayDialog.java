/*
 * Shows a bottom-anchored, full-width payment sheet for one order as soon as an instance is
 * constructed. The constructor creates the dialog first, then init inflates the layout, binds the
 * rows, shows the dialog, sizes its window and creates the PayHelper. The two online-payment rows
 * pass the stored order bean to PayHelper, while the balance row only shows a toast. The close
 * icon opens a centred confirmation dialog, and its leave button dismisses both dialogs. show and
 * dismiss check isShowing, so repeated calls do nothing.
 */
package com.obtatix.zhuangjia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.PayHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;

public class VipPayDialog implements View.OnClickListener {
    private Activity mContext;
    private Dialog mDialog;
    private OrderDetailEntity.OrderBean mOb;
    private boolean isBuy;
    private int num;
    private PayHelper payHelper;

    public VipPayDialog(Activity activity, OrderDetailEntity.OrderBean ob) {
        mContext = activity;
        mOb = ob;
        // Created before init runs, because init, show, dismiss and the confirmation's leave
        // button all work on this instance.
        mDialog = new AlertDialog.Builder(mContext).create();
        init();
    }

    /**
     * Returns the value it has just stored.
     */
    public int setNum(int num) {
        this.num = num;
        return this.num;
    }

    private void init() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_vip_pay, null);
        // Views are bound and listeners attached before the dialog is shown, so the rows respond
        // from the first frame.
        initDialogView(contentView);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // Content must be set after show(), or AlertDialog's default layout, installed on first
        // show, would replace it.
        mDialog.getWindow().setContentView(contentView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);

        DisplayMetrics metrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();

        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lparams.width = metrics.widthPixels;
        mDialog.getWindow().setAttributes(lparams);
        // The PayHelper is created at the end of init; the payment rows in onClick need it to be
        // non-null.
        payHelper = new PayHelper(mContext);
    }

    private void initDialogView(View view) {
        ImageView im_dialog_close = (ImageView) view.findViewById(R.id.im_dialog_close);
        TextView view1 = (TextView) view.findViewById(R.id.tv_name);
        TextView view2 = (TextView) view.findViewById(R.id.tv_pay_name);
        TextView tv_dialog_price = (TextView) view.findViewById(R.id.tv_dialog_price);
        //微信支付
        RelativeLayout rl_wechat_pay = (RelativeLayout) view.findViewById(R.id.rl_wechat_pay);
        //支付宝支付
        RelativeLayout rl_al_pay = (RelativeLayout) view.findViewById(R.id.rl_al_pay);
        //余额支付
        RelativeLayout rl_account_pay = (RelativeLayout) view.findViewById(R.id.rl_account_pay);
        // Plain string concatenation, so the number's format follows whatever getPayPrice returns.
        tv_dialog_price.setText("¥" + mOb.getPayPrice() + "元");
        im_dialog_close.setOnClickListener(this);
        rl_wechat_pay.setOnClickListener(this);
        rl_al_pay.setOnClickListener(this);
        rl_account_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_dialog_close:
                // Closing does not dismiss directly; the user must confirm in a second dialog.
                showExitDialog();
                break;
            case R.id.rl_wechat_pay:
                 LQLogUtil.i("生成订单 OrderBean==="+mOb.toString());
                // The whole order bean goes to PayHelper, which handles the actual payment
                // request.
                payHelper.wechatPay(mOb);
                break;
            case R.id.rl_al_pay:
                 LQLogUtil.i("生成订单 OrderBean==="+mOb.toString());
                payHelper.alipay(mOb);
                break;
            case R.id.rl_account_pay:
                // The balance row only shows a toast and starts no payment.
                ToastUtil.show(mContext, "暂未开通此功能!");
                break;
            default:
                break;
        }
    }

    private void showExitDialog() {
        View mDialogView = View.inflate(mContext, R.layout.dialog_pay_exit, null);
        TextView tv_cancel = (TextView) mDialogView.findViewById(R.id.tv_cancel);
        TextView tv_leave = (TextView) mDialogView.findViewById(R.id.tv_leave);
        // This uses the platform AlertDialog, while the main sheet uses the support-library one
        // imported at the top.
        final Dialog mExitDialog = new android.app.AlertDialog.Builder(mContext).create();
        if (!mExitDialog.isShowing()) {
            mExitDialog.show();
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExitDialog.dismiss();
            }
        });
        tv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExitDialog.dismiss();
                // The confirmation is dismissed first, then the payment sheet, so no dialog is
                // left on screen.
                mDialog.dismiss();
            }
        });
        mExitDialog.getWindow().setContentView(mDialogView);
        mExitDialog.getWindow().setGravity(Gravity.CENTER);
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics metrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mExitDialog.getWindow().getAttributes();
        // The width is 71.2% of the screen, truncated; a 1080-pixel-wide screen gives (int) 768.96
        // = 768 pixels.
        lparams.width = (int) (metrics.widthPixels * 0.712);
        mExitDialog.getWindow().setAttributes(lparams);
        // Touches outside the box do not close it, so the user has to pick one of the two buttons
        // or use Back.
        mExitDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The constructor has already shown the dialog, so this only re-shows it after a dismiss.
     */
    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


}
