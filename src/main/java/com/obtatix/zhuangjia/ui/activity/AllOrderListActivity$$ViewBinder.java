/*
 * Binds the two views of AllOrderListActivity, the tab indicator and the view pager, into its
 * fields after the base swipe-refresh binder has bound its own, and clears them again on unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.CustomIndicator;
import com.obtatix.zhuangjia.widget.LazyViewPager;

public class AllOrderListActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.AllOrderListActivity>
    extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws if the layout has no view with this id, and names the field in the
    // message, so the field is never left null after binding.
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Nulling the fields drops the references to the views, so the activity no longer holds on to
    // them after unbind.
    target.indicator = null;
    target.viewPager = null;
  }
}
