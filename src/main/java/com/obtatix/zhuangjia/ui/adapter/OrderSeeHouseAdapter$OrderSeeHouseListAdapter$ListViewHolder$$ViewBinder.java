/*
 * Binds each view field of OrderSeeHouseAdapter.ListViewHolder to its view in an inflated
 * sub-order row, and clears those fields again. ButterKnife.bind in the holder's constructor runs
 * bind, so every field is filled before the inner adapter's onBindViewHolder reads it; unbind sets
 * the same sixteen fields back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class OrderSeeHouseAdapter$OrderSeeHouseListAdapter$ListViewHolder$$ViewBinder<T extends OrderSeeHouseAdapter.OrderSeeHouseListAdapter.ListViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks the id up in source and fails with an error naming the
   * quoted field when the layout lacks it. castView then converts the view to the field's declared
   * type and fails with the same description on a mismatch. So the row layout must contain every
   * one of these ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // swipeMenuLayout is cast to the app's SwipeMenuLayout, so this id must sit on that widget and
    // not on a plain layout.
    view = finder.findRequiredView(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'");
    target.swipeMenuLayout = finder.castView(view, R.id.swipeMenuLayout, "field 'swipeMenuLayout'");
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
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_change_house, "field 'tvChangeHouse'");
    target.tvChangeHouse = finder.castView(view, R.id.tv_change_house, "field 'tvChangeHouse'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
    view = finder.findRequiredView(source, R.id.tv_refund, "field 'tvRefund'");
    target.tvRefund = finder.castView(view, R.id.tv_refund, "field 'tvRefund'");
  }

  /**
   * Drops the view references so the holder no longer keeps the row's views reachable; the fields
   * must not be read again until bind runs.
   */
  @Override public void unbind(T target) {
    target.swipeMenuLayout = null;
    target.ivImage = null;
    target.ivVip = null;
    target.ivVr = null;
    target.tvTitle = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.tvE = null;
    target.tvState = null;
    target.tvChangeHouse = null;
    target.tvConfirm = null;
    target.tvDelete = null;
    target.rlItem = null;
    target.tvRefund = null;
  }
}
