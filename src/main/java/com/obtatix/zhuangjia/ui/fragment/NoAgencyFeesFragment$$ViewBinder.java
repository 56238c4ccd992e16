/*
 * Binds NoAgencyFeesFragment's list view to its mRecyclerView field after the base binder runs,
 * and nulls that field again in unbind.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class NoAgencyFeesFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.NoAgencyFeesFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // View binding.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // The fragment's response handler checks for this null before touching the list.
    target.mRecyclerView = null;
  }
}
