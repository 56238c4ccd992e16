/*
 * Shows a full-screen popup menu with a close area and three publishing entries, kept as one
 * lazily created shared instance. show() inflates a fresh view tree on each call, gives every
 * entry a click listener, and slides the entries in with a bouncing translationY animation while
 * it rotates the close icon. Tapping an entry either starts the login screen or starts
 * PublishFarmBase with that entry's sourceType, then dismisses the popup at once. The close area
 * plays the reverse animation and dismisses when it ends. close() drops every view reference, so
 * isShowing() and closePopupWindowAction() then find nothing to act on.
 */
package com.obtatix.zhuangjia.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmBase;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.SPUitl;

/**
 * 首页悬浮接口
 *
 */
public class PopMenuView {

	private static final String TAG = PopMenuView.class.getSimpleName();

	private PopupWindow mPopupWindow;

	private View mRootVew;
	
	private LinearLayout ll_rent;

	private LinearLayout ll_sell;
	
	private LinearLayout ll_village;
	
	private ImageView mCloseIv;

	/**
	 * Keyframes for the opening slide, in pixels. They are built from the first context's density
	 * and reused by every later show.
	 */
	private float[] mAnimatorProperty = null;

	private int mTop = 0;

	private int mBottom = 0;

	private RelativeLayout mCloseLayout;

	private static class PopupMenuViewHolder {
		/**
		 * The holder class is initialized only when getInstance() first reads it, so the single
		 * instance is created lazily.
		 */
		public static PopMenuView INSTANCE = new PopMenuView();
	}

	public static PopMenuView getInstance() {
		return PopupMenuViewHolder.INSTANCE;
	}

	private void createView(Context mContext) {
		mRootVew = LayoutInflater.from(mContext).inflate(
				R.layout.view_pop_menu, null);
		mPopupWindow = new PopupWindow(mRootVew, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		mPopupWindow.setFocusable(false);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setOutsideTouchable(false);
		if (mAnimatorProperty == null) {
			mTop = dip2px(mContext, 310);
			mBottom = dip2px(mContext, 210);
			// Each entry starts mBottom pixels below its resting place, overshoots to 30 px above
			// it, and settles at 0. At density 2, mBottom is dip2px(210) = 420, giving 420, 60,
			// -30, -30, 0.
			mAnimatorProperty = new float[] { mBottom, 60, -30, -30, 0 };
		}

		initLayout(mContext);
	}

	private static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to the nearest pixel: 210 dp at density 0.75 is 157.5,
		// which becomes 158 rather than 157.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * The index selects the action. 0 is the close area; 1, 2 and 3 are the rent, sell and village
	 * entries, as wired in initLayout.
	 */
	private class ItemClick implements View.OnClickListener {

		private int index;
		private Context context;

		public ItemClick(int index, Context context) {
			this.index = index;
			this.context = context;
		}

		@Override
		public void onClick(View view) {

			if (index == 0) {
				closePopupWindowAction();
			}
			
			if (index == 1) {
				// With no local user, the popup stays open and only the login screen is started.
				if(SPUitl.getLocalUser() == null){
					IntentHelper.gotoLoginActivity(context);
				} else {
					StatService.onEvent(context, "FABZNZ", "发布农庄-出租");
					Intent intent = new Intent(context,PublishFarmBase.class);
					intent.putExtra("value2", false);
					intent.putExtra("sourceType", "449700280001");
					context.startActivity(intent);
					// Dismisses immediately and skips the exit animation that the close area
					// plays.
					close();
				}
			}
			if(index == 2){
				if(SPUitl.getLocalUser() == null){
					IntentHelper.gotoLoginActivity(context);
				} else {
					StatService.onEvent(context, "FABMNZ", "发布农庄-出售");
					Intent intent = new Intent(context,PublishFarmBase.class);
					intent.putExtra("value2", false);
					intent.putExtra("sourceType", "449700280005");
					context.startActivity(intent);
					close();
				}
			}
			if(index == 3){
				if(SPUitl.getLocalUser() == null){
					IntentHelper.gotoLoginActivity(context);
				} else {
					StatService.onEvent(context, "FABCUN", "发布村落");
					Intent intent =new Intent(context,PublishFarmBase.class); 
					intent.putExtra("sourceType", "449700280009");
					context.startActivity(intent);
					close();
				}
			}
		}
	};

	private void initLayout(Context context) {
		mCloseLayout = (RelativeLayout) mRootVew.findViewById(R.id.close_layout);
		mCloseIv = (ImageView) mRootVew.findViewById(R.id.close_iv);
		ll_rent = (LinearLayout) mRootVew.findViewById(R.id.ll_rent);
		ll_sell = (LinearLayout) mRootVew.findViewById(R.id.ll_sell);
		ll_village = (LinearLayout) mRootVew.findViewById(R.id.ll_village);

		mCloseLayout.setOnClickListener(new ItemClick(0, context));
		ll_rent.setOnClickListener(new ItemClick(1, context));
		ll_sell.setOnClickListener(new ItemClick(2, context));
		ll_village.setOnClickListener(new ItemClick(3, context));
	}

	/**
	 * All three entries share the same 500 ms keyframes, so they move as one while the icon turns
	 * to 135°.
	 */
	private void openPopupWindowAction() {
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mCloseIv,
				"rotation", 0F, 135F);
		objectAnimator.setDuration(200);
		objectAnimator.start();
		startAnimation(ll_rent, 500, mAnimatorProperty);
		startAnimation(ll_sell, 500, mAnimatorProperty);
		startAnimation(ll_village, 500, mAnimatorProperty);
	}

	public void closePopupWindowAction() {
		// Returns when the views were never built or close() has already released them.
		if (mCloseIv == null || mCloseLayout == null)
			return;
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mCloseIv,
				"rotation", 135F, 0F);
		objectAnimator.setDuration(300);
		objectAnimator.start();
		closeAnimation(ll_rent, 300, mBottom);
		closeAnimation(ll_sell, 300, mBottom);
		closeAnimation(ll_village, 300, mBottom);
		// The delay matches the 300 ms exit animations, so the window is dismissed once they end.
		mCloseLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				close();
			}
		}, 300);
	}

	public void show(Context mContext, View mParent) {
		// A repeated call while visible is ignored, so the views are not inflated twice.
		if (isShowing())
			return;
		createView(mContext);
		mPopupWindow.showAtLocation(mParent, Gravity.NO_GRAVITY, 0, 0);
		openPopupWindowAction();
	}

	public void close() {
		if (mPopupWindow == null || !mPopupWindow.isShowing())
			return;
		mPopupWindow.dismiss();
		// Nulling the references makes the next show() build the whole view tree again.
		mPopupWindow = null;
		mRootVew = null;
		mCloseIv = null;
		mCloseLayout = null;
		ll_rent = null;
		ll_sell = null;
		ll_village = null;
	}

	public boolean isShowing() {
		if (mPopupWindow == null || !mPopupWindow.isShowing())
			return false;
		return true;
	}

	private void startAnimation(View view, int time, float[] property) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
				property);
		animator.setDuration(time);
		animator.start();
	}

	private void closeAnimation(View view, int time, int property) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
				0, property);
		animator.setDuration(time);
		animator.start();
	}
}
