/*
 * Binds the required mRv view by id into a MapSearchDistanceActivity after the parent binder runs,
 * and clears that field after the parent unbinds.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class MapSearchDistanceActivity$$ViewBinder<T extends MapSearchDistanceActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails outright if the layout has no mRv view, rather than leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
  }
}
