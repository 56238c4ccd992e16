/*
 * Binds the view pager and the CustomIndicator of the discovery screen into the activity's fields,
 * on top of the views the parent binder binds, and nulls them again on unbind. Both ids are
 * required, so a layout lacking either one fails at bind time.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.CustomIndicator;

public class FindActivity$$ViewBinder<T extends FindActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.<ViewPager>castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.<CustomIndicator>castView(view, R.id.indicator, "field 'indicator'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only these two fields are cleared here; the parent's unbind handles its own.
    target.mViewPager = null;
    target.indicator = null;
  }
}
