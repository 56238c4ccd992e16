/*
 * Binds the fragment's list and selection-bar views from its layout into the fragment's fields,
 * and clears them again. bind runs the superclass binder first so that inherited base-fragment
 * views are set. It then looks up each id with findRequiredView, which fails if the id is absent
 * from the source, and casts the result to the field's type. unbind mirrors this by nulling the
 * same seven fields after the superclass unbinds.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class BegRentDataFragment$$ViewBinder<T extends BegRentDataFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * Each quoted field description appears only in the error reported when a view is missing or has
   * the wrong type, so it should name the field it labels.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.my_beg_rent_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.my_beg_rent_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.select_ly, "field 'selectLy'");
    target.selectLy = finder.castView(view, R.id.select_ly, "field 'selectLy'");
    view = finder.findRequiredView(source, R.id.rl_choose_all, "field 'rlChooseAll'");
    target.rlChooseAll = finder.castView(view, R.id.rl_choose_all, "field 'rlChooseAll'");
    view = finder.findRequiredView(source, R.id.iv_is_choose, "field 'ivIsChoose'");
    target.ivIsChoose = finder.castView(view, R.id.iv_is_choose, "field 'ivIsChoose'");
    view = finder.findRequiredView(source, R.id.tv_choose_all, "field 'tvChooseAll'");
    target.tvChooseAll = finder.castView(view, R.id.tv_choose_all, "field 'tvChooseAll'");
    view = finder.findRequiredView(source, R.id.number_room, "field 'numberRoomTv'");
    target.numberRoomTv = finder.castView(view, R.id.number_room, "field 'numberRoomTv'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'deleteTv'");
    target.deleteTv = finder.castView(view, R.id.tv_delete, "field 'deleteTv'");
  }

  /**
   * Nulling the fields drops the fragment's references to views of a hierarchy that is being torn
   * down.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.recyclerView = null;
    target.selectLy = null;
    target.rlChooseAll = null;
    target.ivIsChoose = null;
    target.tvChooseAll = null;
    target.numberRoomTv = null;
    target.deleteTv = null;
  }
}
