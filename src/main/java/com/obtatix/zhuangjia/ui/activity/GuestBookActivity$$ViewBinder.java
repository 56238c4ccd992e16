/*
 * Binds GuestBookActivity's list view into its mRv field and forwards taps on the leave-message
 * view to the activity's no-argument onClick. Both happen after the superclass binding. unbind
 * nulls mRv so the activity keeps no reference to the view afterwards.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class GuestBookActivity$$ViewBinder<T extends GuestBookActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    // castView raises a binding error if the found view is not an EmptyRecyclerView.
    target.mRv = finder.<EmptyRecyclerView>castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.tv_leave_msg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Cleared after the superclass unbind, which mirrors the order used in bind.
    target.mRv = null;
  }
}
