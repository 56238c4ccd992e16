/*
 * Binds the withdrawal screen's views for ButterKnife. After the base binder runs, it finds the
 * input, balance and bank-info views by id and casts them into the activity's fields. Clicks on
 * the bank row and the submit button go to the activity's onClick through debouncing listeners.
 * unbind clears the same three fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class WithdrawalsActivity$$ViewBinder<T extends WithdrawalsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder goes first, so the base activity's views are bound before this screen's.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_bank_info, "field 'tvBankInfo' and method 'onClick'");
    target.tvBankInfo = finder.castView(view, R.id.tv_bank_info, "field 'tvBankInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button only gets a click listener; no field holds it.
    view = finder.findRequiredView(source, R.id.btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.etInput = null;
    target.tvBalance = null;
    target.tvBankInfo = null;
  }
}
