/*
 * Binds the nine view fields of a FitmentOrderAdapter row holder to the views of the row layout,
 * and clears them again. bind looks up each view by its resource id through the ButterKnife Finder
 * and casts it to the field's declared type. unbind sets each of those fields back to null so the
 * holder no longer refers to the row's views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class FitmentOrderAdapter$ViewHoder$$ViewBinder<T extends FitmentOrderAdapter.ViewHoder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source rather than leaving a null field, and
   * the quoted field name is the label it uses in that failure. The one local view is reused for
   * each lookup before castView assigns it to its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_id_ly, "field 'idItem'");
    target.idItem = finder.castView(view, R.id.item_id_ly, "field 'idItem'");
    view = finder.findRequiredView(source, R.id.deal_type_tv, "field 'dealTypeTv'");
    target.dealTypeTv = finder.castView(view, R.id.deal_type_tv, "field 'dealTypeTv'");
    view = finder.findRequiredView(source, R.id.item_check_order_img, "field 'img'");
    target.img = finder.castView(view, R.id.item_check_order_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.product_name_tv, "field 'productNameTv'");
    target.productNameTv = finder.castView(view, R.id.product_name_tv, "field 'productNameTv'");
    view = finder.findRequiredView(source, R.id.money_square_tv, "field 'moneySquareTv'");
    target.moneySquareTv = finder.castView(view, R.id.money_square_tv, "field 'moneySquareTv'");
    view = finder.findRequiredView(source, R.id.aggregate_amount_tv, "field 'aggregateAmountTv'");
    target.aggregateAmountTv = finder.castView(view, R.id.aggregate_amount_tv, "field 'aggregateAmountTv'");
    view = finder.findRequiredView(source, R.id.type_ly, "field 'TypeLy'");
    target.TypeLy = finder.castView(view, R.id.type_ly, "field 'TypeLy'");
    view = finder.findRequiredView(source, R.id.item_cancel_order_type_tv, "field 'cancleTv'");
    target.cancleTv = finder.castView(view, R.id.item_cancel_order_type_tv, "field 'cancleTv'");
    view = finder.findRequiredView(source, R.id.item_check_order_type_tv, "field 'goPayTv'");
    target.goPayTv = finder.castView(view, R.id.item_check_order_type_tv, "field 'goPayTv'");
  }

  /**
   * Must cover the same fields as bind; a field assigned in bind but not cleared here would keep
   * its view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.idItem = null;
    target.dealTypeTv = null;
    target.img = null;
    target.productNameTv = null;
    target.moneySquareTv = null;
    target.aggregateAmountTv = null;
    target.TypeLy = null;
    target.cancleTv = null;
    target.goPayTv = null;
  }
}
