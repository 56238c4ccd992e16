/*
 * Wires the two views of the entertainment screen into an EntertainmentActivity after the base
 * class binds its own fields, and clears both again on unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.FuIndicatorFilterView;

public class EntertainmentActivity$$ViewBinder<T extends EntertainmentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name if the layout has no view with this id, so
    // the layout must contain both rv and fu_view.
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = (EmptyRecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.fu_view, "field 'view'");
    target.view = (FuIndicatorFilterView) finder.castView(view, R.id.fu_view, "field 'view'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
    target.view = null;
  }
}
