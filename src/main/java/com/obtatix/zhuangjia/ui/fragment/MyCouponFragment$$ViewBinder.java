/*
 * Binds MyCouponFragment's views after the parent binder has filled the shared
 * SwipeRefreshBaseFragment fields. It stores the list view in mRv and sends clicks on tv_lingquan
 * to onViewClicked through a debouncing listener. unbind clears mRv after the parent fields.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import com.obtatix.zhuangjia.R;

public class MyCouponFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.MyCouponFragment> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
    // findRequiredView throws if tv_lingquan is absent. unbind removes only the field, not this
    // click listener.
    view = finder.findRequiredView(source, R.id.tv_lingquan, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
  }
}
