/*
 * Wires CrowdSupportActivity's list, introduction input and price label to its fields after the
 * base class has bound its own views, and routes confirm-button taps to the activity's onClick;
 * unbind clears the three fields after the parent's unbind runs.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.MyListView;

public class CrowdSupportActivity$$ViewBinder<T extends CrowdSupportActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // during bind instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.mLv, "field 'mLv'");
    target.mLv = finder.castView(view, R.id.mLv, "field 'mLv'");
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.et_introduce, "field 'etIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_pay_price, "field 'tvPayPrice'");
    target.tvPayPrice = finder.castView(view, R.id.tv_pay_price, "field 'tvPayPrice'");
    view = finder.findRequiredView(source, R.id.btn_confirm_order, "method 'onClick'");
    // The debouncing listener ignores a second tap posted before the first is handled, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mLv = null;
    target.etIntroduce = null;
    target.tvPayPrice = null;
  }
}
