/*
 * Connects MyWantToBeHotActivity's tab strip and pager fields to the views with matching ids, and
 * sends clicks on the top-left view to its onViewClicked. The parent binder runs first in both
 * bind and unbind, so this class only handles the members it declares itself.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

public class MyWantToBeHotActivity$$ViewBinder<T extends MyWantToBeHotActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is not in the source layout, so tab_layout,
    // service_center_viewpager and top_left must all exist; the quoted text names the member in
    // that error.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.service_center_viewpager, "field 'vp'");
    target.vp = finder.castView(view, R.id.service_center_viewpager, "field 'vp'");
    view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a burst of clicks reaches
    // onViewClicked only once.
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

    target.tabLayout = null;
    target.vp = null;
  }
}
