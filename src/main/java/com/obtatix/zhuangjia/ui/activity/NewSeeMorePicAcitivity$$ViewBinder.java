/*
 * Binds the picture viewer's pager, title text and indicator list to NewSeeMorePicAcitivity's
 * fields after the parent binder runs. It also makes the iv_back view call the activity's onClick
 * through a debouncing listener. unbind clears the three fields. The back view has no field, so
 * there is nothing to clear for it.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class NewSeeMorePicAcitivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.NewSeeMorePicAcitivity>
		extends
			SwipeRefreshBaseActivity$$ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
		target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.rv_indicator,
				"field 'rvIndicator'");
		target.rvIndicator = finder.castView(view, R.id.rv_indicator,
				"field 'rvIndicator'");
		view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view is not passed, because onClick takes no arguments and only this
				// one view routes to it.
				target.onClick();
			}
		});
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		target.viewPager = null;
		target.tvTitle = null;
		target.rvIndicator = null;
	}
}
