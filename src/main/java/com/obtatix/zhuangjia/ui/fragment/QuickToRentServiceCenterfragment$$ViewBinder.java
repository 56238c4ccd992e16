/*
 * Binds the service-center fragment's tab strip, view pager and top-left view from the layout by
 * resource id, after the base binder has bound its own fields, and sets them back to null on
 * unbind. findRequiredView fails if an id is missing from the inflated view, and the quoted field
 * name goes into that error.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

public class QuickToRentServiceCenterfragment$$ViewBinder<T extends QuickToRentServiceCenterfragment>
    extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the inherited fields are set before this fragment's own views
    // are looked up.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.service_center_viewpager, "field 'vp'");
    target.vp = finder.castView(view, R.id.service_center_viewpager, "field 'vp'");
    view = finder.findRequiredView(source, R.id.top_left, "field 'topLeft'");
    target.topLeft = finder.castView(view, R.id.top_left, "field 'topLeft'");
  }

  @Override public void unbind(T target) {
    // The parent unbind clears the inherited fields; this method only nulls the three added here.
    super.unbind(target);

    target.tabLayout = null;
    target.vp = null;
    target.topLeft = null;
  }
}
