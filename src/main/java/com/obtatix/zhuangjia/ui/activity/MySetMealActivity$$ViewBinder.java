/*
 * Binds MySetMealActivity's back area, segment tab bar and pager to its fields after the base
 * binder has run, and clears those three fields in unbind after the base class clears its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

public class MySetMealActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.MySetMealActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.top_left, "field 'top_left'");
    target.top_left = finder.castView(view, R.id.top_left, "field 'top_left'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    // The pager is found under the service_center_viewpager id but stored in the field vp; the
    // quoted description names the field for the error raised if the id is missing.
    view = finder.findRequiredView(source, R.id.service_center_viewpager, "field 'vp'");
    target.vp = finder.castView(view, R.id.service_center_viewpager, "field 'vp'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.top_left = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
