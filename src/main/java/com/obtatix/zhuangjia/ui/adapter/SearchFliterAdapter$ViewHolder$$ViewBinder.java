/*
 * Binds the eight row fields of the filter-result holder to views found in the inflated row, and
 * clears them again. bind runs once per holder, and unbind sets the same fields to null so the
 * holder no longer references the row's views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SearchFliterAdapter$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.adapter.SearchFliterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by its resource id and cast to the field's declared type.
   * findRequiredView fails, quoting the field name in its message, if an id is absent, so the row
   * layout must contain all eight ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_search, "field 'iv_search'");
    target.iv_search = finder.castView(view, R.id.iv_search, "field 'iv_search'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tv_introduce'");
    target.tv_introduce = finder.castView(view, R.id.tv_introduce, "field 'tv_introduce'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_price_unit, "field 'tvPriceUnit'");
    target.tvPriceUnit = finder.castView(view, R.id.tv_price_unit, "field 'tvPriceUnit'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
  }

  /**
   * Clears exactly the fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.iv_search = null;
    target.tv_introduce = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tvPriceUnit = null;
    target.tvArea = null;
    target.tvTime = null;
    target.tvCurrency = null;
  }
}
