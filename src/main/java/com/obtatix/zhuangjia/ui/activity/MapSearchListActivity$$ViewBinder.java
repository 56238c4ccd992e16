/*
 * Attaches the list's EmptyRecyclerView to MapSearchListActivity by layout id once the base binder
 * has wired the inherited views. On unbind it clears that field, so the released activity no
 * longer holds the view.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class MapSearchListActivity$$ViewBinder<T extends MapSearchListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
  }
}
