/*
 * Binds the income screen's views to the activity's fields after the base class binds its own, and
 * wires the toolbar function area to the activity's onClick through a debouncing listener; unbind
 * clears the same five fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class IncomeActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.IncomeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base bindings run first, so inherited views are set before this screen's fields are looked
    // up.
    super.bind(finder, target, source);

    View view;
    // Each lookup is required: a missing view makes the finder fail, and the quoted description
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_yes, "field 'tvToolbarYes'");
    target.tvToolbarYes = finder.castView(view, R.id.tv_toolbar_yes, "field 'tvToolbarYes'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tv_all_income, "field 'tvAllIncome'");
    target.tvAllIncome = finder.castView(view, R.id.tv_all_income, "field 'tvAllIncome'");
    view = finder.findRequiredView(source, R.id.rl_toolbar_func, "field 'rlToolbarFunc' and method 'onClick'");
    target.rlToolbarFunc = finder.castView(view, R.id.rl_toolbar_func, "field 'rlToolbarFunc'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to the views of the torn-down layout.
    target.rv = null;
    target.tvToolbarYes = null;
    target.tvMonth = null;
    target.tvAllIncome = null;
    target.rlToolbarFunc = null;
  }
}
