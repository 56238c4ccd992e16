/*
 * Binds PaySuccessActionActivity's toolbar title, order code, price, confirm and back views to its
 * layout, after the base binder has handled the shared views. Every id is looked up as required,
 * so a layout missing any of them fails here in bind. The confirm icon, the service text and the
 * two buttons all forward debounced taps to the activity's one onClick, which tells them apart by
 * id. The back icon is bound only as a field. unbind nulls the five fields but leaves the
 * listeners attached.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PaySuccessActionActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.PaySuccessActionActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binding must come first so the base activity's views are in place before
    // these.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_code, "field 'tvOrderCode'");
    target.tvOrderCode = finder.castView(view, R.id.tv_order_code, "field 'tvOrderCode'");
    view = finder.findRequiredView(source, R.id.tv_pay_price, "field 'tvPayPrice'");
    target.tvPayPrice = finder.castView(view, R.id.tv_pay_price, "field 'tvPayPrice'");
    // The confirm icon is both stored in a field and given a listener, so a single lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.iv_toolbar_yes, "field 'ivToolbarYes' and method 'onClick'");
    target.ivToolbarYes = finder.castView(view, R.id.iv_toolbar_yes, "field 'ivToolbarYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack'");
    target.ivToolbarBack = finder.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'");
    // These three targets are not stored in fields. They only receive a listener that calls
    // onClick.
    view = finder.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_look_me_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_creat_contract, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.tvToolbarTitle = null;
    target.tvOrderCode = null;
    target.tvPayPrice = null;
    target.ivToolbarYes = null;
    target.ivToolbarBack = null;
  }
}
