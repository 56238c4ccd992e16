/*
 * Binds five views of MyCourtyardfrgmmet after the shared base-class fields: the back container,
 * the add text, the search field, the status title list and the main recycler view. Each view is
 * looked up as required, so a missing id fails at bind time, and is cast to the field's declared
 * type. unbind nulls the same five fields after the base fields.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import com.obtatix.zhuangjia.R;

public class MyCourtyardfrgmmet$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.MyCourtyardfrgmmet> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back_relative, "field 'backRl'");
    target.backRl = finder.castView(view, R.id.back_relative, "field 'backRl'");
    view = finder.findRequiredView(source, R.id.add_tv, "field 'addTv'");
    target.addTv = finder.castView(view, R.id.add_tv, "field 'addTv'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.title_lv, "field 'titleLv'");
    target.titleLv = finder.castView(view, R.id.title_lv, "field 'titleLv'");
    // rv_my_courtyard is stored in the field named recyclerView.
    view = finder.findRequiredView(source, R.id.rv_my_courtyard, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_my_courtyard, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.backRl = null;
    target.addTv = null;
    target.etSearch = null;
    target.titleLv = null;
    target.recyclerView = null;
  }
}
