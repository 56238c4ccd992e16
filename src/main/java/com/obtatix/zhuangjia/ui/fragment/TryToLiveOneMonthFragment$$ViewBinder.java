/*
 * Connects a TryToLiveOneMonthFragment to its inflated view. bind first runs the parent binder,
 * then looks up the view with id recyclerview and stores it in mRecyclerView. unbind clears that
 * field after the parent's unbind, so the fragment does not keep the old view.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class TryToLiveOneMonthFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.TryToLiveOneMonthFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails, quoting the field description, if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mRecyclerView = null;
  }
}
