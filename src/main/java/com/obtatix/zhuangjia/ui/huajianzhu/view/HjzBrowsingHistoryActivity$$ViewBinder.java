/*
 * Binds the browsing history screen's single list view into the activity's recyclerView field
 * after the base class's views, and clears it on unbind. The lookup is required, so a layout
 * without that id stops binding with the field named in the error.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class HjzBrowsingHistoryActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.huajianzhu.view.HjzBrowsingHistoryActivity>
    extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
