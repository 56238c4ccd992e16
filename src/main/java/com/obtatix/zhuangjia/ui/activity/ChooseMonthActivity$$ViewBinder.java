/*
 * Attaches the activity's views and click handlers after the superclass has bound its own. Each
 * view is looked up by id as a required view, and four of them are cast into the activity's
 * fields. Four views get debouncing click listeners that all call the activity's single onClick,
 * which then branches on the clicked view's id. unbind runs the superclass first and then clears
 * the same four fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class ChooseMonthActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.ChooseMonthActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Superclass bindings come first; unbind follows the same order, so base-class views are
    // always handled before these.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_choose_year, "field 'tvChooseYear'");
    target.tvChooseYear = finder.castView(view, R.id.tv_choose_year, "field 'tvChooseYear'");
    view = finder.findRequiredView(source, R.id.gv_choose_month, "field 'gvChooseMonth'");
    target.gvChooseMonth = finder.castView(view, R.id.gv_choose_month, "field 'gvChooseMonth'");
    // This view is both a bound field and a click target, so it is cast into tvToolbarYes and also
    // given a listener.
    view = finder.findRequiredView(source, R.id.tv_toolbar_yes, "field 'tvToolbarYes' and method 'onClick'");
    target.tvToolbarYes = finder.castView(view, R.id.tv_toolbar_yes, "field 'tvToolbarYes'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The back arrow and the two year arrows only need click handling, so none of them is stored
    // in a field.
    view = finder.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the four cast fields are cleared; the listener-only views hold no field on the target.
    target.tvToolbarTitle = null;
    target.tvChooseYear = null;
    target.gvChooseMonth = null;
    target.tvToolbarYes = null;
  }
}
