/*
 * Binds ProductActivity's mRv list view from the layout after the base class binds its own views.
 * unbind clears that reference again after the base class unbinds.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class ProductActivity$$ViewBinder<T extends ProductActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Throws if the layout has no mRv view, and castView throws if the view is not an
    // EmptyRecyclerView; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
  }
}
