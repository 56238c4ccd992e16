/*
 * Fills the eight view fields of QuotationAdapter's viewHolder. bind fetches each required view by
 * id from the source and casts it to the field's declared type. unbind sets all eight fields back
 * to null. If a layout holds a view of another type under one of these ids, the cast fails when
 * binding.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class QuotationAdapter$viewHolder$$ViewBinder<T extends QuotationAdapter.viewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.houser_name_tv, "field 'houser_name_tv'");
    target.houser_name_tv = finder.castView(view, R.id.houser_name_tv, "field 'houser_name_tv'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'img'");
    target.img = finder.castView(view, R.id.iv_image, "field 'img'");
    // The layout's name_tv view goes into select_name_tv, which the adapter fills with the order's
    // remarks.
    view = finder.findRequiredView(source, R.id.name_tv, "field 'select_name_tv'");
    target.select_name_tv = finder.castView(view, R.id.name_tv, "field 'select_name_tv'");
    view = finder.findRequiredView(source, R.id.order_jichu_tv, "field 'order_jichu_tv'");
    target.order_jichu_tv = finder.castView(view, R.id.order_jichu_tv, "field 'order_jichu_tv'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
    view = finder.findRequiredView(source, R.id.order_time_tv, "field 'order_time_tv'");
    target.order_time_tv = finder.castView(view, R.id.order_time_tv, "field 'order_time_tv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.go_pay_tv, "field 'go_pay_tv'");
    target.go_pay_tv = finder.castView(view, R.id.go_pay_tv, "field 'go_pay_tv'");
  }

  @Override public void unbind(T target) {
    target.houser_name_tv = null;
    target.img = null;
    target.select_name_tv = null;
    target.order_jichu_tv = null;
    target.content_tv = null;
    target.order_time_tv = null;
    target.price_tv = null;
    target.go_pay_tv = null;
  }
}
