/*
 * Binds the activity's indicator and view pager fields after the base binder has bound the fields
 * it handles, and sets both to null on unbind; ButterKnife's findRequiredView throws if either id
 * is missing from the inflated layout.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.CustomIndicator;

public class EvaluateListActivity$$ViewBinder<T extends EvaluateListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binder runs first, so the inherited fields are set before these two.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.indicator = null;
    target.vp = null;
  }
}
