/*
 * Looks up each view of a row by id in source and stores it, cast to its declared type, in the
 * matching field of the row's holder; unbind clears all eight fields again.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * Typed to the holder so it can assign the holder's fields directly, which only compiles while
 * those fields are not private.
 */
public class LookLandLordOrderFormAdapter$ViewHolder$$ViewBinder<T extends LookLandLordOrderFormAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field description if the id is missing from the layout,
    // and castView converts the view to the field's type, so a widget of the wrong kind is caught
    // here rather than on first use.
    view = finder.findRequiredView(source, R.id.item_check_order_img, "field 'img'");
    target.img = finder.castView(view, R.id.item_check_order_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.item_check_order_name_tv, "field 'houseName'");
    target.houseName = finder.castView(view, R.id.item_check_order_name_tv, "field 'houseName'");
    view = finder.findRequiredView(source, R.id.deal_type_tv, "field 'dealTypeTv'");
    target.dealTypeTv = finder.castView(view, R.id.deal_type_tv, "field 'dealTypeTv'");
    view = finder.findRequiredView(source, R.id.item_check_order_number_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.item_check_order_number_tv, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.item_check_order_user_name_tv, "field 'userName'");
    target.userName = finder.castView(view, R.id.item_check_order_user_name_tv, "field 'userName'");
    view = finder.findRequiredView(source, R.id.item_check_order_money_number_tv, "field 'moneyNumberTv'");
    target.moneyNumberTv = finder.castView(view, R.id.item_check_order_money_number_tv, "field 'moneyNumberTv'");
    view = finder.findRequiredView(source, R.id.verify_status_tv, "field 'verifyStatusTv'");
    target.verifyStatusTv = finder.castView(view, R.id.verify_status_tv, "field 'verifyStatusTv'");
    view = finder.findRequiredView(source, R.id.item_check_order_type_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.item_check_order_type_tv, "field 'submitTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the views; they stay unusable until bind
    // runs again.
    target.img = null;
    target.houseName = null;
    target.dealTypeTv = null;
    target.moneyTv = null;
    target.userName = null;
    target.moneyNumberTv = null;
    target.verifyStatusTv = null;
    target.submitTv = null;
  }
}
