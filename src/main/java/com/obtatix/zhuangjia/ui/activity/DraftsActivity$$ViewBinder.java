/*
 * Binds the title text, the list and the refresh layout of the drafts screen to the activity's
 * fields. It wires a click on top_left to onViewClicked. Unbind nulls the three fields after the
 * parent binder has run.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.MultiSwipeRefreshLayout;

public class DraftsActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.DraftsActivity>
		extends SwipeRefreshBaseActivity$$ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
		target.topCenter = (TextView) finder.castView(view, R.id.top_center, "field 'topCenter'");
		view = finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");
		target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.rv, "field 'recyclerView'");
		view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'msrl'");
		target.msrl = (MultiSwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'msrl'");
		// top_left has no field on the activity; it only gets a debounced listener that calls
		// onViewClicked.
		view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		target.topCenter = null;
		target.recyclerView = null;
		target.msrl = null;
	}
}
