/*
 * Binds the fragment's mRecycleview field to the view with id recyclerView once the parent binder
 * has run, and clears the field on unbind. The fragment's response handler checks this field for
 * null before it uses it.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class LimitThePriceFragment$$ViewBinder<T extends LimitThePriceFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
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
