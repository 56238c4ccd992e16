/*
 * Binds the order screen's layout views to the activity's fields and wires five views to its
 * single onClick handler, then clears those fields again on unbind. bind runs the base binder
 * first so inherited views are set before this screen's own, and unbind likewise defers to the
 * base before nulling the 18 fields it assigned. The finder must find every listed id in the
 * source; the quoted descriptions only word the failure when one is absent.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HjzCustomizeOrderActivity$$ViewBinder<T extends HjzCustomizeOrderActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings come first; fields the target inherits from the base activity are set there,
    // not here.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, so every view listed in this method must exist in the screen's layout.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    // castView casts the found view to the declared field type, so a layout element of another
    // type fails here rather than later in the activity.
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.drawing_type_tv, "field 'drawing_typeTv'");
    target.drawing_typeTv = finder.castView(view, R.id.drawing_type_tv, "field 'drawing_typeTv'");
    view = finder.findRequiredView(source, R.id.drawing_name_tv, "field 'drawaingNameTv'");
    target.drawaingNameTv = finder.castView(view, R.id.drawing_name_tv, "field 'drawaingNameTv'");
    view = finder.findRequiredView(source, R.id.pricing_tv, "field 'pricing_tv'");
    target.pricing_tv = finder.castView(view, R.id.pricing_tv, "field 'pricing_tv'");
    view = finder.findRequiredView(source, R.id.preferential_price_tv, "field 'preferential_price_tv'");
    target.preferential_price_tv = finder.castView(view, R.id.preferential_price_tv, "field 'preferential_price_tv'");
    // The description names both the field and the handler because this one view is stored and is
    // also clickable.
    view = finder.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onClick'");
    target.selectTv = finder.castView(view, R.id.select_tv, "field 'selectTv'");
    // Debouncing drops a second click that arrives before the listener re-enables itself, so a
    // quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler; the activity's switch on the view id decides the
        // action.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.virtual_currency_tv, "field 'virtual_currencyTv'");
    target.virtual_currencyTv = finder.castView(view, R.id.virtual_currency_tv, "field 'virtual_currencyTv'");
    view = finder.findRequiredView(source, R.id.actual_price_tv, "field 'actual_priceTv'");
    target.actual_priceTv = finder.castView(view, R.id.actual_price_tv, "field 'actual_priceTv'");
    view = finder.findRequiredView(source, R.id.alipay_ly, "field 'alipayLy' and method 'onClick'");
    target.alipayLy = finder.castView(view, R.id.alipay_ly, "field 'alipayLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wxpay_ly, "field 'wxpayLy' and method 'onClick'");
    target.wxpayLy = finder.castView(view, R.id.wxpay_ly, "field 'wxpayLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wxpay_radiobt, "field 'wxpay_radiobt'");
    target.wxpay_radiobt = finder.castView(view, R.id.wxpay_radiobt, "field 'wxpay_radiobt'");
    view = finder.findRequiredView(source, R.id.alipay_radiobt, "field 'alipay_radiobt'");
    target.alipay_radiobt = finder.castView(view, R.id.alipay_radiobt, "field 'alipay_radiobt'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    // The back and submit views only get listeners and are not kept in fields, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_see_house, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Base fields are released first, mirroring the order used in bind.
    super.unbind(target);
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.drawing_typeTv = null;
    target.drawaingNameTv = null;
    target.pricing_tv = null;
    target.preferential_price_tv = null;
    target.selectTv = null;
    target.virtual_currencyTv = null;
    target.actual_priceTv = null;
    target.alipayLy = null;
    target.wxpayLy = null;
    target.wxpay_radiobt = null;
    target.alipay_radiobt = null;
    target.priceTv = null;
  }
}
