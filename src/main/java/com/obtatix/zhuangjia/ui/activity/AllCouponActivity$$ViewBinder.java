/*
 * Wires AllCouponActivity's views once the SwipeRefreshBaseActivity binder has bound its own. It
 * looks up the required list view into mRv and routes debounced clicks on rl_see_my_coupon to
 * onViewClicked. Unbind clears mRv after the parent's fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AllCouponActivity$$ViewBinder<T extends AllCouponActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.rl_see_my_coupon, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
  }
}
