/*
 * Binds the views of BegRentSquareFragment to its fields and releases them again. bind first lets
 * the base binder fill the inherited fields. It then looks up each of the ten IDs in source and
 * casts the view to the field's declared type. unbind clears the base fields first and then these
 * ten.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class BegRentSquareFragment$$ViewBinder<T extends BegRentSquareFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binder runs first so the SwipeRefreshBaseFragment fields exist before this
    // class's own views are set; unbind keeps the same order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the ID is absent from source and names the quoted field in the
    // message. A layout missing any of these ten IDs therefore fails at bind time rather than on
    // first use. castView then casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.et_search, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.et_search, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'searchTv'");
    target.searchTv = finder.castView(view, R.id.tv_search, "field 'searchTv'");
    view = finder.findRequiredView(source, R.id.sort_ly, "field 'sortLy'");
    target.sortLy = finder.castView(view, R.id.sort_ly, "field 'sortLy'");
    view = finder.findRequiredView(source, R.id.money_ly, "field 'moneyly'");
    target.moneyly = finder.castView(view, R.id.money_ly, "field 'moneyly'");
    view = finder.findRequiredView(source, R.id.position_ly, "field 'positionLy'");
    target.positionLy = finder.castView(view, R.id.position_ly, "field 'positionLy'");
    view = finder.findRequiredView(source, R.id.city_id, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.city_id, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.issue_img, "field 'isseuImg'");
    target.isseuImg = finder.castView(view, R.id.issue_img, "field 'isseuImg'");
    view = finder.findRequiredView(source, R.id.rv_beg_rent, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_beg_rent, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.sort_tv, "field 'sortTv'");
    target.sortTv = finder.castView(view, R.id.sort_tv, "field 'sortTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling these references after the base class releases its own lets the views be collected
    // once the fragment's view is gone. No handler may touch these fields after unbind.
    target.searchEt = null;
    target.searchTv = null;
    target.sortLy = null;
    target.moneyly = null;
    target.positionLy = null;
    target.cityTv = null;
    target.isseuImg = null;
    target.recyclerView = null;
    target.moneyTv = null;
    target.sortTv = null;
  }
}
