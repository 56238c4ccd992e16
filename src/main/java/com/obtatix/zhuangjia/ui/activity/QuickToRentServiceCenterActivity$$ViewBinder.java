/*
 * Binds the service-center screen's tab strip and pager fields and its back-arrow click, after the
 * superclass has bound the views it owns. Each lookup is required, so binding fails if the layout
 * lacks one of these ids. The error message names the field or method that needed the view.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

public class QuickToRentServiceCenterActivity$$ViewBinder<T extends QuickToRentServiceCenterActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling super first attaches the inherited views before the ones declared here.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.service_center_viewpager, "field 'vp'");
    target.vp = finder.castView(view, R.id.service_center_viewpager, "field 'vp'");
    // top_left is only a click source with no field, so it gets a debounced listener that forwards
    // to onViewClicked and nothing to clear on unbind.
    view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the two fields are nulled here. The listener stays on the top_left view.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tabLayout = null;
    target.vp = null;
  }
}
