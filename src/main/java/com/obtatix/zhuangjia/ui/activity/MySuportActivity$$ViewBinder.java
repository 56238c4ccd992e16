/*
 * Binds the support list's recycler view to mSuportActivity's mRv field after the base binder has
 * run, and clears that field in unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class MySuportActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.MySuportActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only this class's field is cleared here; the base unbind releases the inherited views.
    target.mRv = null;
  }
}
