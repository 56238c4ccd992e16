/*
 * Connects the five view fields of an AllProductAdapter.ViewHolder to the views inside its row,
 * and releases them again. bind looks up each id under source and casts the view to the field's
 * type. unbind clears the same five fields to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class AllProductAdapter$ViewHolder$$ViewBinder<T extends AllProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. If the row lacks one of these ids, findRequiredView fails and its
   * message names the quoted field, instead of leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_p, "field 'tvP'");
    target.tvP = finder.castView(view, R.id.tv_p, "field 'tvP'");
    view = finder.findRequiredView(source, R.id.tv_price_re, "field 'tvPriceRe'");
    target.tvPriceRe = finder.castView(view, R.id.tv_price_re, "field 'tvPriceRe'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvP = null;
    target.tvPriceRe = null;
    target.tvUnit = null;
  }
}
