/*
 * Wires DoorSetActivity's set-time row after the superclass binder runs. The required
 * R.id.rl_set_time view gets a debouncing listener that calls target.onClick(), which drops rapid
 * repeat taps. No fields are bound, so unbind only delegates.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class DoorSetActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.door.DoorSetActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.rl_set_time, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
