/*
 * Binds GuessYouThinFragment's mRecycleview to the view with id recyclerView after the superclass
 * bindings, and nulls it again on unbind. A missing view makes findRequiredView throw, with an
 * error message naming the field.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class GuessYouThinFragment$$ViewBinder<T extends GuessYouThinFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recyclerView, "field 'mRecycleview'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mRecycleview = null;
  }
}
