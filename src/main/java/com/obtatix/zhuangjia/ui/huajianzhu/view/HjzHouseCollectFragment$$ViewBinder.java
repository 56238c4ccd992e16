/*
 * Binds the fragment's recycler view from the layout after the superclass binding, and clears it
 * again on unbind, with the superclass running first in both directions.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class HjzHouseCollectFragment$$ViewBinder<T extends HjzHouseCollectFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView is used, so the layout must contain this id or binding fails.
    view = finder.findRequiredView(source, R.id.house_collect_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.house_collect_recyclerview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
  }
}
