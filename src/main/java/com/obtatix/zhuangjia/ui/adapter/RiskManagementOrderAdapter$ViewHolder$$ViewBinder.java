/*
 * Assigns each of the twelve annotated views of RiskManagementOrderAdapter.ViewHolder when
 * ButterKnife.bind runs, and clears the same twelve fields in unbind. Every lookup is required, so
 * item_risk_management_order must contain all these ids, and the quoted field name is what the
 * missing-view error reports. The fields are set directly on the target, so they must not become
 * private.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class RiskManagementOrderAdapter$ViewHolder$$ViewBinder<T extends RiskManagementOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.deal_type_tv, "field 'dealTypeTv'");
    target.dealTypeTv = finder.castView(view, R.id.deal_type_tv, "field 'dealTypeTv'");
    // castView casts to the declared field type, here RoundCornerImageView, so the view with this
    // id must be of that type.
    view = finder.findRequiredView(source, R.id.item_check_order_img, "field 'img'");
    target.img = finder.castView(view, R.id.item_check_order_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.item_check_order_name_tv, "field 'houseName'");
    target.houseName = finder.castView(view, R.id.item_check_order_name_tv, "field 'houseName'");
    // Field names do not follow the ids: item_check_order_number_tv feeds moneyTv, which shows the
    // yearly price, while item_check_order_money_number_tv below feeds hejipayPrice.
    view = finder.findRequiredView(source, R.id.item_check_order_number_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.item_check_order_number_tv, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.money_ly, "field 'hejiLy'");
    target.hejiLy = finder.castView(view, R.id.money_ly, "field 'hejiLy'");
    view = finder.findRequiredView(source, R.id.item_check_order_type_tv, "field 'checkOrderTv'");
    target.checkOrderTv = finder.castView(view, R.id.item_check_order_type_tv, "field 'checkOrderTv'");
    view = finder.findRequiredView(source, R.id.share_conent_tv, "field 'shareContentTv'");
    target.shareContentTv = finder.castView(view, R.id.share_conent_tv, "field 'shareContentTv'");
    view = finder.findRequiredView(source, R.id.share_ly, "field 'shareLy'");
    target.shareLy = finder.castView(view, R.id.share_ly, "field 'shareLy'");
    view = finder.findRequiredView(source, R.id.item_check_order_money_number_tv, "field 'hejipayPrice'");
    target.hejipayPrice = finder.castView(view, R.id.item_check_order_money_number_tv, "field 'hejipayPrice'");
    // type_ly becomes tepyLy, the container onBindViewHolder shows only for the status that offers
    // cancel and pay.
    view = finder.findRequiredView(source, R.id.type_ly, "field 'tepyLy'");
    target.tepyLy = finder.castView(view, R.id.type_ly, "field 'tepyLy'");
    view = finder.findRequiredView(source, R.id.item_cancel_order_type_tv, "field 'cancelTv'");
    target.cancelTv = finder.castView(view, R.id.item_cancel_order_type_tv, "field 'cancelTv'");
    view = finder.findRequiredView(source, R.id.recl_item, "field 'rec_item'");
    target.rec_item = finder.castView(view, R.id.recl_item, "field 'rec_item'");
  }

  @Override 
  public void unbind(T target) {
    // After unbind the holder keeps none of the views it received in bind.
    target.dealTypeTv = null;
    target.img = null;
    target.houseName = null;
    target.moneyTv = null;
    target.hejiLy = null;
    target.checkOrderTv = null;
    target.shareContentTv = null;
    target.shareLy = null;
    target.hejipayPrice = null;
    target.tepyLy = null;
    target.cancelTv = null;
    target.rec_item = null;
  }
}
