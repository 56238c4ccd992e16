/*
 * Binds the twelve view fields of an AwaitEvaluateAdapter.ViewHolder to children of its row
 * layout, then clears them again. bind looks up each id in the source view and casts it to the
 * field's declared type, and unbind nulls the same fields. The ViewHolder constructor calls bind
 * through ButterKnife.bind(this, itemView), so every field is set before the adapter's
 * onBindViewHolder reads it. defaultPriceColors is not one of these fields; it is filled in by the
 * constructor after bind returns.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class AwaitEvaluateAdapter$ViewHolder$$ViewBinder<T extends AwaitEvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's itemView. Each lookup is required, so a layout missing any of these ids
   * fails here. The quoted text names the field in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every pair follows the same pattern: find the view by id, then cast it to the field's type.
    // A layout id whose view has a different class fails at the cast.
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'img'");
    target.img = finder.castView(view, R.id.drawback_iv_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvtilte'");
    target.tvtilte = finder.castView(view, R.id.tv_title, "field 'tvtilte'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'tvModle'");
    target.tvModle = finder.castView(view, R.id.tv_modle, "field 'tvModle'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
    target.tvIsMaster = finder.castView(view, R.id.tv_is_master, "field 'tvIsMaster'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_priceyear, "field 'tvpriceyear'");
    target.tvpriceyear = finder.castView(view, R.id.tv_priceyear, "field 'tvpriceyear'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.item_check_order_type_tv, "field 'item_check_order_type_tv'");
    target.item_check_order_type_tv = finder.castView(view, R.id.item_check_order_type_tv, "field 'item_check_order_type_tv'");
  }

  /**
   * unbind nulls exactly the fields that bind set, so the holder no longer keeps references to the
   * row's views. defaultPriceColors is left untouched.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.tvtilte = null;
    target.tvModle = null;
    target.llLabel = null;
    target.tvIsMaster = null;
    target.tvLabel1 = null;
    target.tvpriceyear = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.tv_number = null;
    target.tvPrice = null;
    target.item_check_order_type_tv = null;
  }
}
