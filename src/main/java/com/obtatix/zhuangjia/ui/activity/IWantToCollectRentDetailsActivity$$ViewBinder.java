/*
 * Binds the detail screen's views. After the base binder has run, each of eleven fields is looked
 * up by resource ID in the source and cast to its declared type. unbind clears the same fields, so
 * bind must run before the activity touches any of them.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class IWantToCollectRentDetailsActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.IWantToCollectRentDetailsActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * The base binder runs first so the inherited fields are set too. Every lookup is required, so a
   * layout lacking any of these IDs makes the finder fail with the quoted field name in its
   * message instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back_relative, "field 'back_relative'");
    target.back_relative = finder.castView(view, R.id.back_relative, "field 'back_relative'");
    // The iv_image ID goes to the field named img; the quoted text names the Java field, not the
    // resource ID.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'img'");
    target.img = finder.castView(view, R.id.iv_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.item_name_tv, "field 'item_name_tv'");
    target.item_name_tv = finder.castView(view, R.id.item_name_tv, "field 'item_name_tv'");
    view = finder.findRequiredView(source, R.id.item_number_tv, "field 'item_number_tv'");
    target.item_number_tv = finder.castView(view, R.id.item_number_tv, "field 'item_number_tv'");
    view = finder.findRequiredView(source, R.id.item_price_tv, "field 'item_price_tv'");
    target.item_price_tv = finder.castView(view, R.id.item_price_tv, "field 'item_price_tv'");
    view = finder.findRequiredView(source, R.id.item_type, "field 'item_type'");
    target.item_type = finder.castView(view, R.id.item_type, "field 'item_type'");
    view = finder.findRequiredView(source, R.id.item_time_tv, "field 'item_time_tv'");
    target.item_time_tv = finder.castView(view, R.id.item_time_tv, "field 'item_time_tv'");
    view = finder.findRequiredView(source, R.id.item_pay_tv, "field 'item_pay_tv'");
    target.item_pay_tv = finder.castView(view, R.id.item_pay_tv, "field 'item_pay_tv'");
    view = finder.findRequiredView(source, R.id.details_ly, "field 'details_ly'");
    target.details_ly = finder.castView(view, R.id.details_ly, "field 'details_ly'");
    view = finder.findRequiredView(source, R.id.details_lv, "field 'details_lv'");
    target.details_lv = finder.castView(view, R.id.details_lv, "field 'details_lv'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
  }

  /**
   * The base unbind clears the inherited fields first, then the view references are dropped in the
   * order they were bound. Any access after this sees null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back_relative = null;
    target.img = null;
    target.item_name_tv = null;
    target.item_number_tv = null;
    target.item_price_tv = null;
    target.item_type = null;
    target.item_time_tv = null;
    target.item_pay_tv = null;
    target.details_ly = null;
    target.details_lv = null;
    target.btn = null;
  }
}
