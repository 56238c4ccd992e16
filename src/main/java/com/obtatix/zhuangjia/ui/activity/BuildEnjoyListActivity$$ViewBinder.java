/*
 * Binds the activity's title text, tab indicator and pager fields from the inflated layout, and
 * makes the top-left view close the activity, on top of whatever the base binder sets up. bind
 * must run before these fields are used, and unbind clears them after the base class has unbound
 * its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class BuildEnjoyListActivity$$ViewBinder<T extends BuildEnjoyListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds its own views first, so the subclass lookups run against an already
    // initialised target.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.top_center, "field 'top_center'");
    target.top_center = finder.castView(view, R.id.top_center, "field 'top_center'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    // top_left gets only a click listener and no field, and the debouncing listener filters out
    // rapid repeat taps.
    view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to its views; the click listener on
    // top_left is not removed here.
    target.top_center = null;
    target.indicator = null;
    target.vp = null;
  }
}
