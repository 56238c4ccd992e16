/*
 * Binds PrivacyPolicyActivity's views with ButterKnife: bind lets the parent binder run first,
 * then fills topCenter and tvContent and hooks clicks on top_left to onViewClicked, while unbind
 * reverses the field assignments.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PrivacyPolicyActivity$$ViewBinder<T extends PrivacyPolicyActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws with this description if the id is absent, so a layout that drops
    // one of these ids fails when bind runs.
    view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
    target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Only the two fields are cleared; the click listener stays on the top_left view.
    target.topCenter = null;
    target.tvContent = null;
  }
}
