/*
 * Binds SubscribeSucceedActivity's back image and continue text to their views after the parent
 * binder runs. Binding fails with an error naming the field if either id is missing. unbind clears
 * both fields after the parent's unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SubscribeSucceedActivity$$ViewBinder<T extends SubscribeSucceedActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.subscribe_succceed_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.subscribe_succceed_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.subscribe_succceed_continue_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.subscribe_succceed_continue_tv, "field 'submitTv'");
  }

  /**
   * Only the two fields are reset here; this binder sets no listeners.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.submitTv = null;
  }
}
