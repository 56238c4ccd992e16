/*
 * Binds the income list's recycler view, cast to EmptyRecyclerView, after the base class bindings
 * are done, and clears that field again on unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class IncomeListActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.IncomeListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (EmptyRecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.rv = null;
  }
}
