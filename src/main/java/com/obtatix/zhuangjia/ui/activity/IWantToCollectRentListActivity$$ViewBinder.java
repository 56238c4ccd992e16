/*
 * Binds the rent list screen's five views by resource ID after the base binder's own fields, and
 * unbind nulls the same five.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class IWantToCollectRentListActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.IWantToCollectRentListActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain all five IDs or binding fails with the
   * quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // The back_relative ID is bound to the field backImg, and further down rv_collect_rent is
    // bound to recyclerView. The quoted names are the Java fields, not the IDs.
    view = finder.findRequiredView(source, R.id.back_relative, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_relative, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.add_tv, "field 'addTv'");
    target.addTv = finder.castView(view, R.id.add_tv, "field 'addTv'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.rv_collect_rent, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_collect_rent, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.title_tv = null;
    target.backImg = null;
    target.addTv = null;
    target.radio_group = null;
    target.recyclerView = null;
  }
}
