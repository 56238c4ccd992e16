/*
 * Fills LeaveMsgActivity's one input field from its layout after the parent binder runs, and nulls
 * it on unbind after the parent's unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class LeaveMsgActivity$$ViewBinder<T extends LeaveMsgActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A layout without this id makes binding fail rather than leave et null.
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = (EditText) finder.castView(view, R.id.et, "field 'et'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.et = null;
  }
}
