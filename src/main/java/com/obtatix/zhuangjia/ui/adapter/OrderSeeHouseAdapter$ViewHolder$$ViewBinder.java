/*
 * Fills the nine view fields of OrderSeeHouseAdapter.ViewHolder from an inflated order row, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor runs bind, so the status
 * text, nested sub-order list, price texts and action buttons are set before the outer adapter
 * writes data into them.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class OrderSeeHouseAdapter$ViewHolder$$ViewBinder<T extends OrderSeeHouseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name if item_order_see_house lacks the id or the
   * view's type differs from the field, so the layout must carry all nine ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    // rv_house_list must be a RecyclerView, because the outer adapter gives it a layout manager
    // and a nested adapter on every bind.
    view = finder.findRequiredView(source, R.id.rv_house_list, "field 'rvHouseList'");
    target.rvHouseList = finder.castView(view, R.id.rv_house_list, "field 'rvHouseList'");
    view = finder.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2'");
    target.tvPrice2 = finder.castView(view, R.id.tv_price2, "field 'tvPrice2'");
    view = finder.findRequiredView(source, R.id.tv_price_coupon, "field 'tvPriceCoupon'");
    target.tvPriceCoupon = finder.castView(view, R.id.tv_price_coupon, "field 'tvPriceCoupon'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view = finder.findRequiredView(source, R.id.tv_refund, "field 'tvRefund'");
    target.tvRefund = finder.castView(view, R.id.tv_refund, "field 'tvRefund'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_f, "field 'tvF'");
    target.tvF = finder.castView(view, R.id.tv_f, "field 'tvF'");
  }

  /**
   * Nulls every field bound above, releasing the row's views.
   */
  @Override public void unbind(T target) {
    target.tvStatus = null;
    target.rvHouseList = null;
    target.tvPrice2 = null;
    target.tvPriceCoupon = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.tvRefund = null;
    target.tvDelete = null;
    target.tvF = null;
  }
}
