/*
 * Binds the layout's rv view to the activity's mRv field after the parent binder has run. On
 * unbind it clears the parent's bindings before setting mRv back to null.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class TransactionRecordActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.TransactionRecordActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A required lookup that fails with the quoted description if the id is absent.
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
  }
}
