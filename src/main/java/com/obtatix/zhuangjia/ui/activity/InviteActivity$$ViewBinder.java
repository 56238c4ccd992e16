/*
 * Hooks InviteActivity's invite image up to its click handler when ButterKnife binds the activity,
 * after the base class has bound its own views. unbind only delegates, since no fields are
 * assigned here.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class InviteActivity$$ViewBinder<T extends InviteActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_invite, "method 'onViewClicked'");
    // Debouncing keeps a rapid double tap from starting two share flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
