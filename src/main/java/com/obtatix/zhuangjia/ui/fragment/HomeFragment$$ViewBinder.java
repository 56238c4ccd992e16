/*
 * Binds HomeFragment's five view fields after the base binder has bound its own, and routes clicks
 * on four views to the fragment's single onViewClicked. That method receives the clicked view, so
 * it can tell the four sources apart by id. unbind clears the same five fields after the base
 * unbind.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.BaseSuperFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.MySwipeRefreshLayout;
import com.obtatix.zhuangjia.widget.VerticalRecycleView;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

public class HomeFragment$$ViewBinder<T extends HomeFragment> extends BaseSuperFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_top_search, "field 'llTopSearch'");
    target.llTopSearch = finder.castView(view, R.id.ll_top_search, "field 'llTopSearch'");
    // The description names both the field and the click method, so a missing view's error points
    // at both.
    view = finder.findRequiredView(source, R.id.tv_top_address, "field 'tvTopAddress' and method 'onViewClicked'");
    target.tvTopAddress = finder.castView(view, R.id.tv_top_address, "field 'tvTopAddress'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radiusRelativeLayout, "field 'addsource' and method 'onViewClicked'");
    target.addsource = finder.castView(view, R.id.radiusRelativeLayout, "field 'addsource'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_search and iv_top_call have no field; they are looked up only to attach the listener, yet
    // they still must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_top_call, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the five fields are cleared; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.mRv = null;
    target.swipeRefreshLayout = null;
    target.llTopSearch = null;
    target.tvTopAddress = null;
    target.addsource = null;
  }
}
