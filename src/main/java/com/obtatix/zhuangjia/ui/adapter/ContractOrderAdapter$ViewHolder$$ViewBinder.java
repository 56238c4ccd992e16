/*
 * Connects the eleven view fields of a contract order row holder to their views in the inflated
 * item, finding each by id and casting it to the field's declared type. Every lookup is required,
 * so a layout lacking any of these ids fails at bind time with a message naming the field, and a
 * view of another type fails in the cast. unbind nulls the same eleven fields so the holder keeps
 * no view references after release.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class ContractOrderAdapter$ViewHolder$$ViewBinder<T extends ContractOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch reference reused for each lookup before the result is cast into its typed field; the
    // order of lookups has no effect.
    View view;
    view = finder.findRequiredView(source, R.id.deal_type_tv, "field 'dealTypeTv'");
    target.dealTypeTv = finder.castView(view, R.id.deal_type_tv, "field 'dealTypeTv'");
    // The cast target is inferred from the field, so this id must be a RoundCornerImageView in the
    // layout.
    view = finder.findRequiredView(source, R.id.item_check_order_img, "field 'img'");
    target.img = finder.castView(view, R.id.item_check_order_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.item_check_order_name_tv, "field 'houseName'");
    target.houseName = finder.castView(view, R.id.item_check_order_name_tv, "field 'houseName'");
    view = finder.findRequiredView(source, R.id.item_check_order_number_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.item_check_order_number_tv, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.a_reality_tv, "field 'arealityTv'");
    target.arealityTv = finder.castView(view, R.id.a_reality_tv, "field 'arealityTv'");
    view = finder.findRequiredView(source, R.id.b_verify_status_tv, "field 'bStatusTv'");
    target.bStatusTv = finder.castView(view, R.id.b_verify_status_tv, "field 'bStatusTv'");
    view = finder.findRequiredView(source, R.id.b_reality_tv, "field 'brealityTv'");
    target.brealityTv = finder.castView(view, R.id.b_reality_tv, "field 'brealityTv'");
    view = finder.findRequiredView(source, R.id.item_check_order_type_tv, "field 'checkOrderTv'");
    target.checkOrderTv = finder.castView(view, R.id.item_check_order_type_tv, "field 'checkOrderTv'");
    // verifyRl and tepyLy are containers, a RelativeLayout and a LinearLayout, whose visibility
    // the adapter toggles per row.
    view = finder.findRequiredView(source, R.id.b_verify_status_rl, "field 'verifyRl'");
    target.verifyRl = finder.castView(view, R.id.b_verify_status_rl, "field 'verifyRl'");
    view = finder.findRequiredView(source, R.id.type_ly, "field 'tepyLy'");
    target.tepyLy = finder.castView(view, R.id.type_ly, "field 'tepyLy'");
    view = finder.findRequiredView(source, R.id.item_cancel_order_type_tv, "field 'cancelTv'");
    target.cancelTv = finder.castView(view, R.id.item_cancel_order_type_tv, "field 'cancelTv'");
  }

  /**
   * Must cover the same fields as bind; a field left out here would keep its view referenced after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.dealTypeTv = null;
    target.img = null;
    target.houseName = null;
    target.moneyTv = null;
    target.arealityTv = null;
    target.bStatusTv = null;
    target.brealityTv = null;
    target.checkOrderTv = null;
    target.verifyRl = null;
    target.tepyLy = null;
    target.cancelTv = null;
  }
}
