/*
 * Connects the order-details screen's widget fields to views in its layout and releases them
 * again. bind first lets the parent binder attach the fields it owns, then looks up each of eleven
 * ids in source and casts each found view to its field's declared type. unbind clears the parent's
 * fields first and then nulls all eleven. A field added to the screen needs a matching lookup here
 * and a matching reset in unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class FitmentOrderDetailsActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.FitmentOrderDetailsActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from the
   * inflated layout, so every id listed here must exist in the details layout. castView then
   * assigns the view to the field's type and reports the same description if the types do not
   * match, for example for the rounded image view behind img.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fitment_order_details_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.fitment_order_details_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.item_check_order_details_img, "field 'img'");
    target.img = finder.castView(view, R.id.item_check_order_details_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.deal_details_type_tv, "field 'detailsTypeTv'");
    target.detailsTypeTv = finder.castView(view, R.id.deal_details_type_tv, "field 'detailsTypeTv'");
    view = finder.findRequiredView(source, R.id.product_details_name_tv, "field 'productDetailsNameTv'");
    target.productDetailsNameTv = finder.castView(view, R.id.product_details_name_tv, "field 'productDetailsNameTv'");
    view = finder.findRequiredView(source, R.id.details_money_square_tv, "field 'moneySquareDetailsTv'");
    target.moneySquareDetailsTv = finder.castView(view, R.id.details_money_square_tv, "field 'moneySquareDetailsTv'");
    view = finder.findRequiredView(source, R.id.a_reality_details_tv, "field 'aRealityDetailsTv'");
    target.aRealityDetailsTv = finder.castView(view, R.id.a_reality_details_tv, "field 'aRealityDetailsTv'");
    view = finder.findRequiredView(source, R.id.b_realit_details_tv, "field 'bRealityDetailsTv'");
    target.bRealityDetailsTv = finder.castView(view, R.id.b_realit_details_tv, "field 'bRealityDetailsTv'");
    view = finder.findRequiredView(source, R.id.aggregate_amount_details_tv, "field 'aggregateAmountDetailsTv'");
    target.aggregateAmountDetailsTv = finder.castView(view, R.id.aggregate_amount_details_tv, "field 'aggregateAmountDetailsTv'");
    view = finder.findRequiredView(source, R.id.details_type_ly, "field 'typeLy'");
    target.typeLy = finder.castView(view, R.id.details_type_ly, "field 'typeLy'");
    view = finder.findRequiredView(source, R.id.item_cancel_order_type_tv, "field 'cancleTv'");
    target.cancleTv = finder.castView(view, R.id.item_cancel_order_type_tv, "field 'cancleTv'");
    view = finder.findRequiredView(source, R.id.item_check_order_type_tv, "field 'goPayTv'");
    target.goPayTv = finder.castView(view, R.id.item_check_order_type_tv, "field 'goPayTv'");
  }

  /**
   * Setting every field to null drops this binder's references to the views, so the screen must
   * not touch them after unbind runs.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.img = null;
    target.detailsTypeTv = null;
    target.productDetailsNameTv = null;
    target.moneySquareDetailsTv = null;
    target.aRealityDetailsTv = null;
    target.bRealityDetailsTv = null;
    target.aggregateAmountDetailsTv = null;
    target.typeLy = null;
    target.cancleTv = null;
    target.goPayTv = null;
  }
}
