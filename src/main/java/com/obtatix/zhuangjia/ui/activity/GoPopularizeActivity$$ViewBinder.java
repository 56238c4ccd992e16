/*
 * Binds six required views from GoPopularizeActivity's layout to its single onClick(View) handler,
 * after the superclass binder has done its own binding. Each view is fetched with
 * findRequiredView, so binding fails with an error if any id is absent from the inflated layout.
 * Each listener passes the clicked view through, so the activity tells the six apart by id. No
 * fields are assigned, so unbind has nothing of its own to clear.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class GoPopularizeActivity$$ViewBinder<T extends GoPopularizeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Superclass binding runs first, so views the base activity needs are in place before these
    // listeners are attached.
    super.bind(finder, target, source);

    View view;
    // The quoted text only describes the binding and appears in the error raised when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.back_relative, "method 'onClick'");
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not open the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_service_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nonstop_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.strict_selection_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_go_hot_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.selection_list_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only delegates, because bind stored no view references on the target.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
