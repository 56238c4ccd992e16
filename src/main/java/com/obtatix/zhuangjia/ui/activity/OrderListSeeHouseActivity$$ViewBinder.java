/*
 * Binds the tab indicator and pager fields of OrderListSeeHouseActivity to their layout views
 * after the base binder has handled the inherited fields. Unbind nulls them again once the base
 * binder has cleared its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.CustomIndicator;
import com.obtatix.zhuangjia.widget.LazyViewPager;

public class OrderListSeeHouseActivity$$ViewBinder<T extends OrderListSeeHouseActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Nulling the fields drops the activity's references to the views once it is unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.indicator = null;
    target.viewPager = null;
  }
}
