/*
 * Connects a ZeroFragment to its inflated view. bind runs the parent binder, then finds the
 * required view with id zero_recyclerview and stores it in zeroRecyclerView. unbind clears
 * zeroRecyclerView after the parent's unbind, so the fragment releases the view.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class ZeroFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.ZeroFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.zero_recyclerview, "field 'zeroRecyclerView'");
    target.zeroRecyclerView = finder.castView(view, R.id.zero_recyclerview, "field 'zeroRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.zeroRecyclerView = null;
  }
}
