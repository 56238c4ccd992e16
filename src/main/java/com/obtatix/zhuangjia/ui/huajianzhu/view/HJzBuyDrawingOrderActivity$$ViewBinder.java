/*
 * Binds the views of the drawing-purchase screen into fields of HJzBuyDrawingOrderActivity and
 * sends clicks on five of those views to its single Onclick method. bind runs the superclass
 * binding first, then looks up each id in the source and casts it into the matching field. unbind
 * clears the sixteen fields that bind set; the back and confirm buttons get only listeners, so
 * they have no field to clear. The activity's fields and its Onclick switch must use the same ids
 * as this class.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

/**
 * T is bounded to the activity so the binder can write its package-visible fields and call Onclick
 * directly.
 */
public class HJzBuyDrawingOrderActivity$$ViewBinder<T extends HJzBuyDrawingOrderActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base class binds its own views first, so the fields it owns are ready before this
        // screen's fields are set.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with an error that names the quoted field when the layout has no
        // view with this id.
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'imgBg'");
        target.imgBg = finder.castView(view, R.id.iv_image, "field 'imgBg'");

        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");

        // The id centent_tv fills contentTv, the designer line. The id content_tv at the next
        // similar step fills contenTv, the drawing-type description. They are two different views.
        view = (View) finder.findRequiredView(source, R.id.centent_tv, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.centent_tv, "field 'contentTv'");

        view = (View) finder.findRequiredView(source, R.id.feature_recycle, "field 'featureRecycle'");
        target.featureRecycle = finder.castView(view, R.id.feature_recycle, "field 'featureRecycle'");

        view = (View) finder.findRequiredView(source, R.id.pricing_tv, "field 'pricingTv'");
        target.pricingTv = finder.castView(view, R.id.pricing_tv, "field 'pricingTv'");

        view = (View) finder.findRequiredView(source, R.id.preferential_price_tv, "field 'preferential_priceTv'");
        target.preferential_priceTv = finder.castView(view, R.id.preferential_price_tv, "field 'preferential_priceTv'");

        // selectTv is both a field and a click source. The debouncing listener ignores a click
        // that follows another too quickly, so one tap cannot open the deduction dialog twice.
        view = (View) finder.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'Onclick'");
        target.selectTv = finder.castView(view, R.id.select_tv, "field 'selectTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.virtual_currency_tv, "field 'virtual_currencyTv'");
        target.virtual_currencyTv = finder.castView(view, R.id.virtual_currency_tv, "field 'virtual_currencyTv'");

        view = (View) finder.findRequiredView(source, R.id.actual_price_tv, "field 'actual_priceTv'");
        target.actual_priceTv = finder.castView(view, R.id.actual_price_tv, "field 'actual_priceTv'");

        view = (View) finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
        target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");

        view = (View) finder.findRequiredView(source, R.id.content_tv, "field 'contenTv'");
        target.contenTv = finder.castView(view, R.id.content_tv, "field 'contenTv'");

        view = (View) finder.findRequiredView(source, R.id.wxpay_ly, "field 'wxpayLy' and method 'Onclick'");
        target.wxpayLy = finder.castView(view, R.id.wxpay_ly, "field 'wxpayLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.alipay_ly, "field 'alipayLy' and method 'Onclick'");
        target.alipayLy = finder.castView(view, R.id.alipay_ly, "field 'alipayLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.wxpay_radiobt, "field 'wxpayBtn'");
        target.wxpayBtn = finder.castView(view, R.id.wxpay_radiobt, "field 'wxpayBtn'");

        view = (View) finder.findRequiredView(source, R.id.alipay_radiobt, "field 'alipayBtn'");
        target.alipayBtn = finder.castView(view, R.id.alipay_radiobt, "field 'alipayBtn'");

        view = (View) finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
        target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");

        // The back and confirm buttons are looked up only to attach listeners. No field holds
        // them.
        view = (View) finder.findRequiredView(source, R.id.finish_back_img, "method 'Onclick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.btn_see_house, "method 'Onclick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });

    }

    @Override
    public void unbind(T target) {
        // The superclass clears its own fields first. Then each field set in bind is set to null,
        // so the activity holds no views after unbinding.
        super.unbind(target);
        target.imgBg = null;
        target.titleTv = null;
        target.contentTv = null;
        target.featureRecycle = null;
        target.pricingTv = null;
        target.preferential_priceTv = null;
        target.selectTv = null;
        target.virtual_currencyTv = null;
        target.actual_priceTv = null;
        target.typeTv = null;
        target.contenTv = null;
        target.wxpayLy = null;
        target.alipayLy = null;
        target.wxpayBtn = null;
        target.alipayBtn = null;
        target.priceTv = null;
    }
}
