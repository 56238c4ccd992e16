/*
 * Connects NewEvaluateActivity's ButterKnife fields and click handlers to views in the layout
 * given as source, after the superclass binds the base activity's views. bind looks up the comment
 * input and both RecyclerViews as required views and casts them into the activity's fields. It
 * routes taps on back_img and submit_tv through debouncing listeners to the activity's onClick.
 * unbind clears those three fields after the superclass unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class NewEvaluateActivity$$ViewBinder<T extends NewEvaluateActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binds the views handled by the base activity's binder before this activity's own.
    super.bind(finder, target, source);

    View view;
    target.Et = finder.castView(view = finder.findRequiredView(source, R.id.et_comment, "field 'Et'"), R.id.et_comment, "field 'Et'");
    target.picLv = finder.castView(view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'"), R.id.pic_rlv, "field 'picLv'");
    target.contentLv = finder.castView(view = finder.findRequiredView(source, R.id.content_lv, "field 'contentLv'"), R.id.content_lv, "field 'contentLv'");
    view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() { @Override
      public void doClick(
        View view) {
        target.onClick(view);
    }});
    view = finder.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() { @Override
      public void doClick(
        View view) {
        target.onClick(view);
    }});
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Listeners set in bind stay on their views; only the field references are cleared here.
    target.Et = null;
    target.picLv = null;
    target.contentLv = null;
  }
}
