/*
 * Binds this activity's views and click handlers after the parent binder has done its own part,
 * and clears them again on unbind. bind looks up each required view by id in source, casts it to
 * the field's type and stores it on the target; if a view is missing or has the wrong type, bind
 * fails with the quoted description. Five views get debouncing listeners, and all of them call the
 * target's single Onclick method, which tells them apart by view id. unbind lets the parent go
 * first and then nulls every field that bind set.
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

/**
 * The generic bound lets the parent binder handle the inherited views of the same target, while
 * this class adds only the fields declared in the activity.
 */
public class HjzAmendDrawingOrderActivity$$ViewBinder<T extends HjzAmendDrawingOrderActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Runs before the fields below are set, so the parent's views are bound first, in the same
        // order as the class hierarchy.
        super.bind(finder, target, source);
        // One local is reused for every lookup; it only carries each found view from
        // findRequiredView into castView and setOnClickListener.
        View view;
        // The layout id name1 feeds the field called name; the quoted text only labels the view in
        // the error raised when it is absent.
        view = (View) finder.findRequiredView(source, R.id.name1, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.name1, "field 'name'");
        view = (View) finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
        target.contentTv = (TextView) finder.castView(view, R.id.content_tv, "field 'contentTv'");
        view = (View) finder.findRequiredView(source, R.id.pricing_tv, "field 'pricingTv'");
        target.pricingTv = (TextView) finder.castView(view, R.id.pricing_tv, "field 'pricingTv'");
        view = (View) finder.findRequiredView(source, R.id.preferential_price_tv, "field 'preferential_priceTv'");
        target.preferential_priceTv = (TextView) finder.castView(view, R.id.preferential_price_tv, "field 'preferential_priceTv'");
        view = (View) finder.findRequiredView(source, R.id.virtual_currency_tv, "field 'virtual_currencyTv'");
        target.virtual_currencyTv = (TextView) finder.castView(view, R.id.virtual_currency_tv, "field 'virtual_currencyTv'");
        // The description names both the field and Onclick because this one view is stored and
        // also gets a listener.
        view = (View) finder.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'Onclick'");
        target.selectTv = (TextView) finder.castView(view, R.id.select_tv, "field 'selectTv'");
        // The debouncing listener ignores a rapid repeat click, so a double tap does not trigger
        // Onclick twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Every listener forwards the clicked view itself, and Onclick switches on
                        // its id to pick the action.
                        target.Onclick(p0);
                    }
                }
        );
        view = (View) finder.findRequiredView(source, R.id.actual_price_tv, "field 'actual_priceTv'");
        target.actual_priceTv = (TextView) finder.castView(view, R.id.actual_price_tv, "field 'actual_priceTv'");
        view = (View) finder.findRequiredView(source, R.id.alipay_ly, "field 'alipayLy' and method 'Onclick'");
        target.alipayLy = (LinearLayout) finder.castView(view, R.id.alipay_ly, "field 'alipayLy'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.Onclick(p0);
                    }
                }
        );
        // The WeChat row is bound like the Alipay row above; tapping either row sets both radio
        // buttons through Onclick.
        view = (View) finder.findRequiredView(source, R.id.wxpay_ly, "field 'wxpayLy' and method 'Onclick'");
        target.wxpayLy = (LinearLayout) finder.castView(view, R.id.wxpay_ly, "field 'wxpayLy'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.Onclick(p0);
                    }
                }
        );
        // The radio buttons get no listener here; their checked state changes only when the
        // surrounding rows are tapped.
        view = (View) finder.findRequiredView(source, R.id.wxpay_radiobt, "field 'wxpay_radiobt'");
        target.wxpay_radiobt = (RadioButton) finder.castView(view, R.id.wxpay_radiobt, "field 'wxpay_radiobt'");
        view = (View) finder.findRequiredView(source, R.id.alipay_radiobt, "field 'alipay_radiobt'");
        target.alipay_radiobt = (RadioButton) finder.castView(view, R.id.alipay_radiobt, "field 'alipay_radiobt'");
        view = (View) finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
        target.priceTv = (TextView) finder.castView(view, R.id.price_tv, "field 'priceTv'");
        // The view with id btn_see_house is stored as submitTv, and its click submits the order
        // through Onclick.
        view = (View) finder.findRequiredView(source, R.id.btn_see_house, "field 'submitTv' and method 'Onclick'");
        target.submitTv = (TextView) finder.castView(view, R.id.btn_see_house, "field 'submitTv'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.Onclick(p0);
                    }
                }
        );
        ((View) finder.findRequiredView(source, R.id.finish_back_img, "method 'Onclick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // The back image is never stored in a field, so unbind has nothing to
                        // clear for it.
                        target.Onclick(p0);
                    }
                }
        );
    }

    @Override
    public void unbind(T target) {
        // The parent clears its own views before this class clears the fields it added.
        super.unbind(target);

        // Nulling each view that bind set keeps the activity from holding views after unbind; a
        // field added to bind also has to be cleared here.
        target.name = null;
        target.contentTv = null;
        target.pricingTv = null;
        target.preferential_priceTv = null;
        target.virtual_currencyTv = null;
        target.selectTv = null;
        target.actual_priceTv = null;
        target.alipayLy = null;
        target.wxpayLy = null;
        target.wxpay_radiobt = null;
        target.alipay_radiobt = null;
        target.priceTv = null;
        target.submitTv = null;
    }
}
