/*
 * Connects IntegralOrderFragment's pager, its two tab containers and their labels to the
 * fragment's fields after the superclass binder has run, and releases all five views on unbind.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class IntegralOrderFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.IntegralOrderFragment>
    extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required, so a layout that lacks one of these ids fails during bind, before
    // any later field is assigned.
    view = finder.findRequiredView(source, R.id.integral_viewpager, "field 'vp'");
    target.vp = finder.castView(view, R.id.integral_viewpager, "field 'vp'");
    view = finder.findRequiredView(source, R.id.relative_one, "field 'relativeOne'");
    target.relativeOne = finder.castView(view, R.id.relative_one, "field 'relativeOne'");
    view = finder.findRequiredView(source, R.id.order_tv1, "field 'orderTv1'");
    target.orderTv1 = finder.castView(view, R.id.order_tv1, "field 'orderTv1'");
    view = finder.findRequiredView(source, R.id.relative_two, "field 'relativeTwo'");
    target.relativeTwo = finder.castView(view, R.id.relative_two, "field 'relativeTwo'");
    view = finder.findRequiredView(source, R.id.order_tv2, "field 'orderTv2'");
    target.orderTv2 = finder.castView(view, R.id.order_tv2, "field 'orderTv2'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Every field set in bind is nulled here, so the fragment must be bound again before it uses
    // these views.
    target.vp = null;
    target.relativeOne = null;
    target.orderTv1 = null;
    target.relativeTwo = null;
    target.orderTv2 = null;
  }
}
