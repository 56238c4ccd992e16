/*
 * Binds the submit-activity-order screen's views and its confirm button onto a
 * SubmitActionOrderActivity after the base-screen binder has run, and releases those references
 * again on unbind. bind looks up each required view by resource id, casts it to the target field's
 * type and stores it. It then attaches a single debounced click handler that forwards to the
 * activity's no-argument onClick. unbind calls the parent first, then nulls every field that bind
 * set. The description strings passed with each lookup only label the field or method in the error
 * raised when a view is absent or of the wrong type.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The generic bound lets the same binder serve SubmitActionOrderActivity or any subclass, while
 * the inherited binder handles the views declared in SwipeRefreshBaseActivity.
 */
public class SubmitActionOrderActivity$$ViewBinder<T extends SubmitActionOrderActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Parent views are bound before this screen's own fields, so anything the base class wires
        // up is already in place when these lookups run.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws instead of returning null when the id is missing from the
        // inflated layout, so a layout that drops any of these ids fails at bind time rather than
        // later with a null field.
        view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        // castView converts the found view to the field's declared type, such as TextView, and
        // fails with the same field description if the layout holds a different widget type under
        // that id.
        target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
        target.tvOrderName = finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
        view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
        target.tvRemarks = finder.castView(view, R.id.tv_remarks, "field 'tvRemarks'");
        view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd'");
        target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
        view = finder.findRequiredView(source, R.id.rl_minus, "field 'rlMinus'");
        target.rlMinus = finder.castView(view, R.id.rl_minus, "field 'rlMinus'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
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
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
        target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
        target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
        view = finder.findRequiredView(source, R.id.iv_vip, "field 'mIvVip'");
        target.mIvVip = finder.castView(view, R.id.iv_vip, "field 'mIvVip'");
        view = finder.findRequiredView(source, R.id.iv_vr, "field 'mIvVr'");
        target.mIvVr = finder.castView(view, R.id.iv_vr, "field 'mIvVr'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_a, "field 'mTvA'");
        target.mTvA = finder.castView(view, R.id.tv_a, "field 'mTvA'");
        view = finder.findRequiredView(source, R.id.tv_b, "field 'mTvB'");
        target.mTvB = finder.castView(view, R.id.tv_b, "field 'mTvB'");
        view = finder.findRequiredView(source, R.id.tv_c, "field 'mTvC'");
        target.mTvC = finder.castView(view, R.id.tv_c, "field 'mTvC'");
        view = finder.findRequiredView(source, R.id.tv_d, "field 'mTvD'");
        target.mTvD = finder.castView(view, R.id.tv_d, "field 'mTvD'");
        view = finder.findRequiredView(source, R.id.tv_e, "field 'mTvE'");
        target.mTvE = finder.castView(view, R.id.tv_e, "field 'mTvE'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
        target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
        // The confirm button is looked up only to attach a listener and is never stored in a
        // field, which is why unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.btn_confirm_order, "method 'onClick'");
        // A debouncing listener collapses a rapid burst of taps into one call, so a double tap
        // does not start two order submissions at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // This routes to the parameterless onClick, which checks the activity's end time
                // and form input; the plus and minus rows instead reach onClick(View) through
                // listeners set in initView.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Parent fields are released first, mirroring the order used in bind.
        super.unbind(target);

        // Clearing each bound field drops the activity's references to the view hierarchy once it
        // is unbound; the click listener stays attached to the button view itself.
        target.tvToolbarTitle = null;
        target.tvOrderName = null;
        target.tvRemarks = null;
        target.rlAdd = null;
        target.rlMinus = null;
        target.tvNum = null;
        target.etUserName = null;
        target.etUserPhone = null;
        target.tvOrderTotalPrice = null;
        target.tvOrderDiscountPrice = null;
        target.tvOrderPayablePrice = null;
        target.mTvStatus = null;
        target.mIvImage = null;
        target.mIvVip = null;
        target.mIvVr = null;
        target.mTvTitle = null;
        target.mTvA = null;
        target.mTvB = null;
        target.mTvC = null;
        target.mTvD = null;
        target.mTvE = null;
        target.mLlBottom = null;
    }
}
