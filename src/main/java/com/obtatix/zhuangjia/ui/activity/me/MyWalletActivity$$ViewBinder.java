/*
 * Binds MyWalletActivity's views on top of those bound by the base activity binder. It fills the
 * balance and total text fields and attaches a click listener to each of the four wallet rows.
 * unbind clears the two text fields.
 */
package com.obtatix.zhuangjia.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MyWalletActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.me.MyWalletActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the fields inherited from the base activity are bound before this class adds
    // its own. unbind below keeps the same order by calling super first.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the layout lacks the id, so the activity's layout must contain
    // every id looked up here, both fields and clickable rows.
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // All four rows share onClick, which switches on the view id. Each listener is debounced, so
    // a quick double tap does not start two activities.
    view = finder.findRequiredView(source, R.id.rl_wallet, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_transaction_record, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_income, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bill, "method 'onClick'");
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

    target.tvBalance = null;
    target.tvPrice = null;
  }
}
