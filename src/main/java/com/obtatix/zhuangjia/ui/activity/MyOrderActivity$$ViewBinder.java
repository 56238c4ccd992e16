/*
 * Binds MyOrderActivity's radio group and frame layout from the inflated view for ButterKnife,
 * after the fragment base binder binds its own fields. Unbind clears both fields once the base
 * binder has unbound.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radiogroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.order_frame_layout, "field 'frameLayout'");
    target.frameLayout = (FrameLayout) finder.castView(view, R.id.order_frame_layout, "field 'frameLayout'");
  }

  /**
   * Calls the base unbind first, then nulls the two fields so the target no longer refers to the
   * old views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.radioGroup = null;
    target.frameLayout = null;
  }
}
