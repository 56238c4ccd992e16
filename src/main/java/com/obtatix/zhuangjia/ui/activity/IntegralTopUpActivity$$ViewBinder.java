/*
 * Binds the points top-up screen's views into an IntegralTopUpActivity. The parent binder first
 * binds the swipe-refresh base fields. bind then looks up each required view by id in the source
 * and casts it into the matching target field. The two payment rows, the back button, the detail
 * link, the agreement row and the submit button also get a click listener that forwards to
 * target.onClick, where the view id picks the action. unbind clears the same nine fields after the
 * parent has cleared its own, so the activity no longer holds views from a torn-down layout.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound lets the inherited binder bind and clear the base-class fields on this same
 * target.
 */
public class IntegralTopUpActivity$$ViewBinder<T extends IntegralTopUpActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds first, so the base fields are already set before any listener below can
        // fire.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws when the id is absent from the layout, and its message uses the
        // description string, so a renamed layout id shows up at bind time.
        view = finder.findRequiredView(source, R.id.wxpay_ly, "field 'wxLy' and method 'onClick'");
        target.wxLy = finder.castView(view, R.id.wxpay_ly, "field 'wxLy'");
        // The debouncing listener ignores a further click until the current one has been handled,
        // so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.zfbpay_ly, "field 'zfbLy' and method 'onClick'");
        target.zfbLy = finder.castView(view, R.id.zfbpay_ly, "field 'zfbLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, these views are only stored in fields and get no listener.
        view = finder.findRequiredView(source, R.id.content_ly, "field 'content_ly'");
        target.content_ly = finder.castView(view, R.id.content_ly, "field 'content_ly'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_price_coupon, "field 'priceTv'");
        target.priceTv = finder.castView(view, R.id.tv_price_coupon, "field 'priceTv'");
        view = finder.findRequiredView(source, R.id.number, "field 'numberTv'");
        target.numberTv = finder.castView(view, R.id.number, "field 'numberTv'");
        view = finder.findRequiredView(source, R.id.number_tv, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.number_tv, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
        // Views bound only for clicks get no field, so their ids must be matched in onClick's
        // switch for the tap to do anything.
        view = finder.findRequiredView(source, R.id.back_relative, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.integral_detail_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.consent_ly, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Only the field references are cleared; the click listeners stay attached to the views
        // themselves.
        target.wxLy = null;
        target.zfbLy = null;
        target.content_ly = null;
        target.tv1 = null;
        target.recyclerView = null;
        target.priceTv = null;
        target.numberTv = null;
        target.tvNumber = null;
        target.contentTv = null;
    }
}
