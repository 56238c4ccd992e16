/*
 * Binds the collection list view of HouseCollectFragment to its field after the superclass binder
 * has run, and clears that field again on unbind.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class HouseCollectFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.HouseCollectFragment>
    extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView reports the given field description if the layout has no view with this id,
    // so a missing list shows up at bind time.
    view = finder.findRequiredView(source, R.id.house_collect_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.house_collect_recyclerview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // After this the fragment holds no view reference; bind must run again before recyclerView is
    // used.
    target.recyclerView = null;
  }
}
