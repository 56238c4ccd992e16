/*
 * Binds BillActivity's views after the base binder has bound the shared ones, and clears them
 * again on unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class BillActivity$$ViewBinder<T extends BillActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds first, so inherited fields are set before the list view.
    super.bind(finder, target, source);

    View view;
    // Fails with a message naming mRv if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Drops the reference so the view hierarchy is not kept past unbind.
    target.mRv = null;
  }
}
