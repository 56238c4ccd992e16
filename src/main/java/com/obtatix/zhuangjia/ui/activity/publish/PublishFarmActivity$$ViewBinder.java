/*
 * Wires the publish-farm screen's views to its fields and click handler, extending the
 * base-activity binder so inherited views are bound first. `bind` looks up four star ImageViews
 * and stores them on the target. It then attaches debounced click listeners to six views, and each
 * listener forwards to the target's single `onClick`. `unbind` clears the four star fields after
 * the base class clears its own.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PublishFarmActivity$$ViewBinder<T extends PublishFarmActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Runs the superclass binding first, so any views the base activity binds are set before this
   * class's views. `findRequiredView` throws if an id is missing from the inflated layout, using
   * the quoted description in the message. A layout change that drops one of these ids therefore
   * fails at bind time rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_start_1, "field 'ivStart1'");
    // `castView` casts the found view to the field's declared type, here ImageView.
    target.ivStart1 = finder.castView(view, R.id.iv_start_1, "field 'ivStart1'");
    view = finder.findRequiredView(source, R.id.iv_start_2, "field 'ivStart2'");
    target.ivStart2 = finder.castView(view, R.id.iv_start_2, "field 'ivStart2'");
    view = finder.findRequiredView(source, R.id.iv_start_3, "field 'ivStart3'");
    target.ivStart3 = finder.castView(view, R.id.iv_start_3, "field 'ivStart3'");
    view = finder.findRequiredView(source, R.id.iv_start_5, "field 'ivStart5'");
    target.ivStart5 = finder.castView(view, R.id.iv_start_5, "field 'ivStart5'");
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    // `DebouncingOnClickListener` ignores further taps that come before its posted re-enable runs,
    // so a double tap reaches `onClick` only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // All six listeners forward to the same `onClick`, which switches on the clicked view's
          // id to pick the action.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_base, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_detial, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_pic, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_score, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the four star fields are nulled here. The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivStart1 = null;
    target.ivStart2 = null;
    target.ivStart3 = null;
    target.ivStart5 = null;
  }
}
