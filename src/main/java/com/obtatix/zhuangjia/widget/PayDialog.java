/*
 * Shows a full-width payment sheet at the bottom of the screen for one order as soon as it is
 * constructed, with the order's pay price and, when given, a custom tip. Taps on the sheet go to
 * PayHelper's WeChat or Alipay call, or to a "not yet available" toast for account payment. The
 * close icon opens a centred confirmation dialog, whose leave button dismisses both dialogs. show
 * and dismiss act only when the dialog's visibility has to change.
 */
package com.obtatix.zhuangjia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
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
import com.obtatix.zhuangjia.utils.PayHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;

public class PayDialog implements View.OnClickListener {
	private Activity mContext;
	private Dialog mDialog;
	private OrderDetailEntity.OrderBean mOb;
	private PayHelper payHelper;
	private int num;
	private String mTipStr;

	public PayDialog(Activity context, OrderDetailEntity.OrderBean mob) {
		this.mContext = context;
		this.mOb = mob;
		mDialog = new AlertDialog.Builder(mContext).create();
		init();
	}

	/**
	 * mTipStr is set before init, because initDialogView reads it.
	 */
	public PayDialog(Activity context, OrderDetailEntity.OrderBean mob,String mTipStr) {
		this.mContext = context;
		this.mOb = mob;
		this.mTipStr = mTipStr;
		mDialog = new AlertDialog.Builder(mContext).create();
		init();
	}

	public int setNum(int num) {
		this.num = num;
		return this.num;
	}
	private void init() {
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay,null,false);
		initDialogView(contentView);

		if (!mDialog.isShowing()){
			// The dialog is shown before its content is set: AlertDialog builds its own layout
			// when first shown, so content set earlier would be replaced.
			mDialog.show();
		}
		mDialog.getWindow().setContentView(contentView);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
		DisplayMetrics dm = new DisplayMetrics();
		mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
		mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		// Sets the sheet to the full screen width in pixels.
		lparams.width = dm.widthPixels;
		mDialog.getWindow().setAttributes(lparams);
		// payHelper is created last; taps can only arrive after the constructor returns.
		payHelper = new PayHelper(mContext);

	}
	private void initDialogView(View view) {
		ImageView im_dialog_close = (ImageView) view.findViewById(R.id.im_dialog_close);
		TextView tv_pay_price = (TextView) view.findViewById(R.id.tv_pay_price);
		TextView tv_tip = (TextView) view.findViewById(R.id.tv_tip);
		// With a null or empty tip, tv_tip keeps the layout's text; the two-argument constructor
		// always takes this path.
		if (!TextUtils.isEmpty(mTipStr)){
			tv_tip.setText(mTipStr);
		}
		RelativeLayout rl_wechat_pay = (RelativeLayout) view.findViewById(R.id.rl_wechat_pay);
		RelativeLayout rl_al_pay = (RelativeLayout) view.findViewById(R.id.rl_al_pay);
		RelativeLayout rl_account_pay = (RelativeLayout) view.findViewById(R.id.rl_account_pay);

		tv_pay_price.setText("¥"+mOb.getPayPrice());

		im_dialog_close.setOnClickListener(this);
		rl_wechat_pay.setOnClickListener(this);
		rl_al_pay.setOnClickListener(this);
		rl_account_pay.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.im_dialog_close:
				// Close does not dismiss the sheet directly; it first asks for confirmation.
				showExitDialog();

				break;
			case R.id.rl_wechat_pay:
				payHelper.wechatPay(mOb);
				break;
			case R.id.rl_al_pay:
				payHelper.alipay(mOb);
				break;
			case R.id.rl_account_pay:
				ToastUtil.show(mContext,"暂未开通此功能!");
				break;
		}
	}

	/**
	 * 显示退出对话框
	 */
	private void showExitDialog() {
		View mDialogView = View.inflate(mContext,R.layout.dialog_pay_exit,null);
		TextView tv_cancel = (TextView) mDialogView.findViewById(R.id.tv_cancel);
		TextView tv_leave = (TextView) mDialogView.findViewById(R.id.tv_leave);

		final Dialog mExitDialog = new android.app.AlertDialog.Builder(mContext).create();
		if (!mExitDialog.isShowing()){
			mExitDialog.show();
		}
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mExitDialog.dismiss();
			}
		});
		tv_leave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mExitDialog.dismiss();
				// Leave closes the confirmation and then the payment sheet itself.
				mDialog.dismiss();
			}
		});

		mExitDialog.getWindow().setContentView(mDialogView);
		mExitDialog.getWindow().setGravity(Gravity.CENTER);
		mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		DisplayMetrics dm = new DisplayMetrics();
		mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams lparams = mExitDialog.getWindow().getAttributes();
		// The dialog takes 71.2% of the screen width, e.g. 1080px × 0.712 = 768.96, truncated to
		// 768px.
		lparams.width = (int) (dm.widthPixels*0.712);
		mExitDialog.getWindow().setAttributes(lparams);

		// A tap outside does not close the confirmation; cancel or leave must be pressed.
		mExitDialog.setCanceledOnTouchOutside(false);
	}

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
