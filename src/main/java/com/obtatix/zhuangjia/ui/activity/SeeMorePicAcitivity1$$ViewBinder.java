/*
 * Connects the views of SeeMorePicAcitivity1 to its fields and releases them again. bind lets the
 * base binder handle inherited views first, then finds each required view in the source, casts it
 * into the matching field and sends back-button taps to target.onClick through a debouncing
 * listener. unbind clears the same three fields after the base class clears its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SeeMorePicAcitivity1$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_indicator, "field 'rvIndicator'");
    target.rvIndicator = finder.castView(view, R.id.rv_indicator, "field 'rvIndicator'");
    // The back button is kept in no field and only gets a listener, so unbind has just three
    // fields to clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.viewPager = null;
    target.tvTitle = null;
    target.rvIndicator = null;
  }
}
