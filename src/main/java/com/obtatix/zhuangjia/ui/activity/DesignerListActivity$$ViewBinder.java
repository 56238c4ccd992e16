/*
 * Binds the designer list screen's title text and EmptyRecyclerView to the activity's fields after
 * the base swipe-refresh views, and makes the top-left view finish the screen through the
 * no-argument onViewClicked. Every lookup is required, so a missing id fails at bind time; unbind
 * clears the base fields, then these two.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import com.obtatix.zhuangjia.R;

public class DesignerListActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.DesignerListActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
    target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
    view = finder.findRequiredView(source, R.id.eRv, "field 'eRv'");
    target.eRv = finder.castView(view, R.id.eRv, "field 'eRv'");
    view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view p0 is not passed on, because the target handler takes no arguments.
          target.onViewClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.topCenter = null;
    target.eRv = null;
  }
}
