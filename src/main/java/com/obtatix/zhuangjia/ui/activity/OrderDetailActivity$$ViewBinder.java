/*
 * Connects the order detail page's view fields and click handling to its inflated layout. bind
 * first lets the parent binder do its work, then looks up each view id in source, casts it and
 * stores it in the matching field of target. Five views get a click listener that forwards to
 * target.onClick, so one handler on the page serves both buttons and the three shop rows. unbind
 * reverses the field assignments after the parent's own unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound T must be OrderDetailActivity or a subclass, so every field written here must
 * stay reachable from this package with the same name and type.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Called before the page's own views so the parent binder's fields are filled first; unbind
    // keeps the same parent-first order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView fails if the view is not assignable to the field's type. Renaming a field or
    // changing a view type in the layout therefore breaks binding at runtime, not at compile time.
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_farm_name, "field 'tvFarmName'");
    target.tvFarmName = finder.castView(view, R.id.tv_farm_name, "field 'tvFarmName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'");
    target.tvDays = finder.castView(view, R.id.tv_days, "field 'tvDays'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_price_discount, "field 'tvOrderPriceDiscount'");
    target.tvOrderPriceDiscount = finder.castView(view, R.id.tv_order_price_discount, "field 'tvOrderPriceDiscount'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_price, "field 'tvOrderPayPrice'");
    target.tvOrderPayPrice = finder.castView(view, R.id.tv_order_pay_price, "field 'tvOrderPayPrice'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_addr, "field 'tvShopAddr'");
    target.tvShopAddr = finder.castView(view, R.id.tv_shop_addr, "field 'tvShopAddr'");
    view = finder.findRequiredView(source, R.id.tv_shop_phone, "field 'tvShopPhone'");
    target.tvShopPhone = finder.castView(view, R.id.tv_shop_phone, "field 'tvShopPhone'");
    // The pay button is looked up once and used twice: stored in mBtn and given a click listener.
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'mBtn' and method 'onClick'");
    target.mBtn = finder.castView(view, R.id.btn_pay, "field 'mBtn'");
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick, which keeps a
    // double tap from opening the payment or cancel flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.ll_is_action, "field 'llIsAction'");
    target.llIsAction = finder.castView(view, R.id.ll_is_action, "field 'llIsAction'");
    // The three shop rows have no field on the page; they are looked up only to attach the shared
    // click listener.
    view = finder.findRequiredView(source, R.id.ll_shop_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shop_addr, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shop_phone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the view references so the page does not keep the old view tree alive after
   * unbinding.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the 17 stored fields are cleared; the five click listeners stay attached to their
    // views.
    target.tvOrder = null;
    target.tvOrderStatus = null;
    target.tvFarmName = null;
    target.tvTime = null;
    target.tvDays = null;
    target.tvOrderPrice = null;
    target.tvOrderPriceDiscount = null;
    target.tvOrderPayPrice = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvShopName = null;
    target.tvShopAddr = null;
    target.tvShopPhone = null;
    target.mBtn = null;
    target.mBtnCancel = null;
    target.ll = null;
    target.llIsAction = null;
  }
}
