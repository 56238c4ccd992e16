/*
 * Connects ContractDetialActivity's five text fields and its see-contract button to the layout.
 * bind runs the SwipeRefreshBaseActivity binder first, then looks up each view by id and casts it
 * into the matching field, and gives the button a debouncing listener that calls target.onClick().
 * unbind clears the same fields after the base unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class ContractDetialActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.ContractDetialActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every id used here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_contract_no, "field 'tvContractNo'");
    target.tvContractNo = finder.castView(view, R.id.tv_contract_no, "field 'tvContractNo'");
    view = finder.findRequiredView(source, R.id.tv_contract_date, "field 'tvContractDate'");
    target.tvContractDate = finder.castView(view, R.id.tv_contract_date, "field 'tvContractDate'");
    view = finder.findRequiredView(source, R.id.tv_rent_money, "field 'tvRentMoney'");
    target.tvRentMoney = finder.castView(view, R.id.tv_rent_money, "field 'tvRentMoney'");
    view = finder.findRequiredView(source, R.id.tv_depositMoney, "field 'tvDepositMoney'");
    target.tvDepositMoney = finder.castView(view, R.id.tv_depositMoney, "field 'tvDepositMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'");
    target.tvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
    view = finder.findRequiredView(source, R.id.bt_see_contract, "method 'onClick'");
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not open the contract screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvContractNo = null;
    target.tvContractDate = null;
    target.tvRentMoney = null;
    target.tvDepositMoney = null;
    target.tvPayWay = null;
  }
}
