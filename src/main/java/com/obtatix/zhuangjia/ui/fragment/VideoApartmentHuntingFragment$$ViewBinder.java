/*
 * Connects a VideoApartmentHuntingFragment to its inflated view. bind runs the parent binder, then
 * looks up the required view with id recycler_View and stores it in the field of the same name.
 * unbind clears that field after the parent's unbind, so no stale view is kept.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class VideoApartmentHuntingFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.VideoApartmentHuntingFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.recycler_View, "field 'recycler_View'");
    target.recycler_View = finder.castView(view, R.id.recycler_View, "field 'recycler_View'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.recycler_View = null;
  }
}
