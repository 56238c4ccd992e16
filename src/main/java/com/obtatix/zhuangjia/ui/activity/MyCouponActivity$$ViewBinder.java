/*
 * Binds the coupon screen's views after the base activity binder: the indicator and pager fields
 * are looked up and cast. The top-left view gets a click listener that calls onViewClicked.
 * Unbinding clears the two view fields but leaves the click listener on the view.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.CustomIndicator;

public class MyCouponActivity$$ViewBinder<T extends MyCouponActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive too close together, so a
    // rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.indicator = null;
    target.vp = null;
  }
}
