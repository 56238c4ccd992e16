/*
 * Connects NewTaskActivity's submit text and back image fields to their views after the parent
 * binder has run, and clears both on unbind. Each lookup is required, so a layout missing either
 * id fails during bind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class NewTaskActivity$$ViewBinder<T extends NewTaskActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.my_task_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.my_task_back_img, "field 'backImg'");
  }

  /**
   * Nulls the two fields after the parent binder clears its own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.submitTv = null;
    target.backImg = null;
  }
}
