/*
 * Binds HelpMeFindSuccessActivity's views with ButterKnife. bind looks up each required view in
 * the source and casts it into the activity's fields. Clicks on the back row and the call view go
 * through debouncing listeners to the single onViewClicked handler. unbind clears the three view
 * fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class HelpMeFindSuccessActivity$$ViewBinder<T extends HelpMeFindSuccessActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string if the layout has no rl_back, so the
    // message names both the field and the method that need it.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_noContent, "field 'rlNoContent'");
    target.rlNoContent = finder.castView(view, R.id.rl_noContent, "field 'rlNoContent'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // tv_call only gets a click listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rlBack = null;
    target.rlNoContent = null;
    target.recyclerView = null;
  }
}
