/*
 * Generated ButterKnife binder for OrderSeeHouseListAdapter.ViewHolder, reached through
 * ButterKnife.bind in that holder's constructor. bind fetches thirteen views by id from the row
 * and assigns them to the holder's fields, and unbind sets the same thirteen fields to null. The
 * id and field pairs mirror the @Bind annotations on the holder, so the two must change together.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class OrderSeeHouseListAdapter$ViewHolder$$ViewBinder<T extends OrderSeeHouseListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws, naming the field in its message, when the id is absent from the
   * inflated item_order_see_house_list row or the view's type does not match the field, so a
   * layout mismatch shows up as soon as a row is created.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip'");
    target.ivVip = finder.castView(view, R.id.iv_vip, "field 'ivVip'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
    target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tvA'");
    target.tvA = finder.castView(view, R.id.tv_a, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'tvB'");
    target.tvB = finder.castView(view, R.id.tv_b, "field 'tvB'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_c, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.tv_d, "field 'tvD'");
    target.tvD = finder.castView(view, R.id.tv_d, "field 'tvD'");
    view = finder.findRequiredView(source, R.id.tv_e, "field 'tvE'");
    target.tvE = finder.castView(view, R.id.tv_e, "field 'tvE'");
    view = finder.findRequiredView(source, R.id.tv_f, "field 'tvF'");
    target.tvF = finder.castView(view, R.id.tv_f, "field 'tvF'");
    // tvChangeHouse and tvConfirm are the two views whose visibility the adapter switches
    // according to order status.
    view = finder.findRequiredView(source, R.id.tv_change_house, "field 'tvChangeHouse'");
    target.tvChangeHouse = finder.castView(view, R.id.tv_change_house, "field 'tvChangeHouse'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the holder lets go of its row views; keep the
   * two lists matched.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.ivVip = null;
    target.ivVr = null;
    target.tvTitle = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.tvE = null;
    target.tvF = null;
    target.tvChangeHouse = null;
    target.tvConfirm = null;
    target.tvDelete = null;
  }
}
