/*
 * Wires the activity's layout views into its fields and sends their clicks to its onClick handler,
 * following ButterKnife's generated-binder pattern. bind runs the superclass binding first. It
 * then looks up each required view by id, casts it into the matching field, and attaches click
 * listeners to the confirm button and the total-time view. unbind clears the same fields after the
 * superclass unbind, so the two methods must stay in step whenever a bound field is added or
 * removed.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SubmitBuyOrderActivity$$ViewBinder<T extends SubmitBuyOrderActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the id is absent from the source, and the quoted description
        // names the field in that error, so a layout missing any of these ids breaks binding as a
        // whole.
        view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
        target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
        view = finder.findRequiredView(source, R.id.et_user_phone, "field 'etUserPhone'");
        target.etUserPhone = finder.castView(view, R.id.et_user_phone, "field 'etUserPhone'");
        view = finder.findRequiredView(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'");
        target.tvOrderTotalPrice = finder.castView(view, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'");
        view = finder.findRequiredView(source, R.id.tv_order_discount_price, "field 'tvOrderDiscountPrice'");
        target.tvOrderDiscountPrice = finder.castView(view, R.id.tv_order_discount_price, "field 'tvOrderDiscountPrice'");
        view = finder.findRequiredView(source, R.id.tv_order_payable_price, "field 'tvOrderPayablePrice'");
        target.tvOrderPayablePrice = finder.castView(view, R.id.tv_order_payable_price, "field 'tvOrderPayablePrice'");
        view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
        target.tvOrderName = finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
        view = finder.findRequiredView(source, R.id.tv_order_careful, "field 'tvOrderCareful'");
        target.tvOrderCareful = finder.castView(view, R.id.tv_order_careful, "field 'tvOrderCareful'");
        // This view is both a field and a click target, so its lookup message names both.
        view = finder.findRequiredView(source, R.id.btn_confirm_order, "field 'btnConfirmOrder' and method 'onClick'");
        target.btnConfirmOrder = finder.castView(view, R.id.btn_confirm_order, "field 'btnConfirmOrder'");
        // ButterKnife's debouncing listener collapses rapid repeat taps into a single doClick
        // call, which keeps a quick double tap from starting two order requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The total-time view has a listener but no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_total_time, "method 'onClick'");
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

        // Only the fields assigned in bind are cleared here; the click listeners stay attached to
        // their views.
        target.tvToolbarTitle = null;
        target.tvStartTime = null;
        target.etUserName = null;
        target.etUserPhone = null;
        target.tvOrderTotalPrice = null;
        target.tvOrderDiscountPrice = null;
        target.tvOrderPayablePrice = null;
        target.tvOrderName = null;
        target.tvOrderCareful = null;
        target.btnConfirmOrder = null;
    }
}
