/*
 * Binds the view with id recyclerView to the fragment's mRecycleview field once the base binder
 * has bound the inherited views. On unbind it sets that field back to null, so a callback that
 * arrives late can see that the view is gone.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class OptimizationFarmFragment$$ViewBinder<T extends OptimizationFarmFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recyclerView, "field 'mRecycleview'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRecycleview = null;
  }
}
