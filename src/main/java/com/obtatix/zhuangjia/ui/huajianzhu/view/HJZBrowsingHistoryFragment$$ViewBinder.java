/*
 * Binds the browsing-history fragment's recycler view field from the layout after the base
 * fragment's views are bound. It clears the field again on unbind, so the fragment holds no view
 * reference once its view is gone.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HJZBrowsingHistoryFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.huajianzhu.view.HJZBrowsingHistoryFragment> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.browsing_history_recycleview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.browsing_history_recycleview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
  }
}
