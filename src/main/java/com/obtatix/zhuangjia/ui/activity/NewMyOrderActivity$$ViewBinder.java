/*
 * Binds the order list screen's back image and recycler view to NewMyOrderActivity's fields after
 * the parent binder has bound the base screen's views, and clears both fields again on unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class NewMyOrderActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.NewMyOrderActivity>
		extends
			SwipeRefreshBaseActivity$$ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.setting_back_img,
				"field 'setting_back_img'");
		target.setting_back_img = finder.castView(view,
				R.id.setting_back_img, "field 'setting_back_img'");
		// The view with id empty_rv goes into the field mRecyclerView, so the field name and the
		// id differ.
		view = finder.findRequiredView(source, R.id.empty_rv, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.empty_rv,
				"field 'mRecyclerView'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		target.setting_back_img = null;
		target.mRecyclerView = null;
	}
}
