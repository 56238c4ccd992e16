/*
 * Binds DoorListActivity's lock list into mRv after the base binder has bound its views, and nulls
 * it on unbind after the base has cleared its own.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class DoorListActivity$$ViewBinder<T extends DoorListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Throws if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mRv = null;
  }
}
