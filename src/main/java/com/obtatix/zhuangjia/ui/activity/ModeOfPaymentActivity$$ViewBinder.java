/*
 * Binds the nine view fields of ModeOfPaymentActivity to views of its layout by id, and clears
 * them again. bind lets the parent binder fill its own fields first, then looks up each view,
 * failing if the id is absent, and casts it to the field's declared type; unbind clears the
 * parent's fields and then these.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * 支付方式
 */

public class ModeOfPaymentActivity$$ViewBinder<T extends ModeOfPaymentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent binder runs first, so fields declared by SwipeRefreshBaseActivity are filled
        // before this subclass's fields.
        super.bind(finder, target, source);

        // One local is reused for every lookup; the quoted text passed with each call names the
        // field and is used in the error message if the view is missing or cannot be cast.
        View view;
        // findRequiredView throws rather than returning null, so a layout lacking this id stops
        // binding here instead of leaving backImg null.
        view = finder.findRequiredView(source, R.id.pay_way_back_img, "field 'backImg'");
        // castView casts to the type of the field being assigned, here ImageView; a view of
        // another class fails the cast with the same field name in the message.
        target.backImg = finder.castView(view, R.id.pay_way_back_img, "field 'backImg'");

        view = finder.findRequiredView(source, R.id.call_phone_number, "field 'callTv'");
        target.callTv = finder.castView(view, R.id.call_phone_number, "field 'callTv'");

        view = finder.findRequiredView(source, R.id.wxpay_ly, "field 'wxLy'");
        target.wxLy = finder.castView(view, R.id.wxpay_ly, "field 'wxLy'");

        view = finder.findRequiredView(source, R.id.alipay_ly, "field 'alipayLy'");
        target.alipayLy = finder.castView(view, R.id.alipay_ly, "field 'alipayLy'");

        view = finder.findRequiredView(source, R.id.wxpay_radiobt, "field 'wxpayBtn'");
        target.wxpayBtn = finder.castView(view, R.id.wxpay_radiobt, "field 'wxpayBtn'");

        view = finder.findRequiredView(source, R.id.alipay_radiobtn, "field 'alipayBtn'");
        target.alipayBtn = finder.castView(view, R.id.alipay_radiobtn, "field 'alipayBtn'");

        view = finder.findRequiredView(source, R.id.call_phone_tv, "field 'callTv1'");
        target.callTv1 = finder.castView(view, R.id.call_phone_tv, "field 'callTv1'");

        view = finder.findRequiredView(source, R.id.pay_submit_tv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.pay_submit_tv, "field 'submitTv'");

        view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
        target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");

    }

    @Override
    public void unbind(T target) {
        // The parent's fields are cleared first; after this returns every field listed below is
        // null, so a click handler that runs later would fail on them.
        super.unbind(target);

        // Setting the fields to null drops the activity's references to the views of the destroyed
        // layout.
        target.backImg = null;
        target.callTv = null;
        target.wxLy = null;
        target.alipayLy = null;
        target.wxpayBtn = null;
        target.alipayBtn = null;
        target.callTv1 = null;
        target.submitTv = null;
        target.moneyTv = null;

    }

}
