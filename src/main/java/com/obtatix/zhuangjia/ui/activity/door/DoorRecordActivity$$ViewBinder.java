/*
 * Binds DoorRecordActivity's list view. The superclass binder runs first, then the required
 * R.id.rv view is cast to EmptyRecyclerView and stored in mRv. Unbind lets the superclass unbind
 * before it clears mRv.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class DoorRecordActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.door.DoorRecordActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = (EmptyRecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mRv = null;
  }
}
