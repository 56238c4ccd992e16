/*
 * Binds the views of WriteCustomersInforMationActivity's layout into the activity's fields and
 * releases them again, in the form of a ButterKnife binder. bind first lets the
 * SwipeRefreshBaseActivity binder fill the inherited fields. It then looks up each view by
 * resource id, casts it to the field's type and stores it on the target, and attaches to one view
 * a click listener that forwards to the activity. unbind reverses this by clearing every field
 * bind set, after the base binder has cleared its own. bind needs the layout to be inflated
 * already, and unbind belongs after bind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.MyRatingBar;

public class WriteCustomersInforMationActivity$$ViewBinder<T extends WriteCustomersInforMationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so fields declared by the base activity are bound before this
        // subclass's fields; unbind keeps the same order.
        super.bind(finder, target, source);

        // view is reused for every lookup. findRequiredView throws if the id is not found in
        // source and puts the quoted description in its message, so a layout missing any of these
        // ids fails here at bind time, not later with a null field.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView casts the found view to the field's declared type, Toolbar here; a view of
        // another class under this id fails at this call.
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
        target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
        view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
        target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
        view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
        view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
        target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_modle, "field 'tvModle'");
        target.tvModle = finder.castView(view, R.id.tv_modle, "field 'tvModle'");
        view = finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
        target.tvIsMaster = finder.castView(view, R.id.tv_is_master, "field 'tvIsMaster'");
        view = finder.findRequiredView(source, R.id.rl_tv_modle, "field 'rlTvModle'");
        target.rlTvModle = finder.castView(view, R.id.rl_tv_modle, "field 'rlTvModle'");
        view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
        target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
        view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
        target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
        view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
        target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
        view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
        target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ratingBar, "field 'mRatingbar'");
        // The ratingBar id is stored in mRatingbar, a MyRatingBar, so the layout must use that
        // widget class for the cast to succeed.
        target.mRatingbar = finder.castView(view, R.id.ratingBar, "field 'mRatingbar'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
        target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
        view = finder.findRequiredView(source, R.id.recommend_name, "field 'recommendName'");
        target.recommendName = finder.castView(view, R.id.recommend_name, "field 'recommendName'");
        view = finder.findRequiredView(source, R.id.recommend_phone, "field 'recommendPhone'");
        target.recommendPhone = finder.castView(view, R.id.recommend_phone, "field 'recommendPhone'");
        // The description names both the field and onViewClicked because this one view serves
        // both. The field is cast and stored before the listener is attached to the same view.
        view = finder.findRequiredView(source, R.id.recommendnow, "field 'recommendnow' and method 'onViewClicked'");
        target.recommendnow = finder.castView(view, R.id.recommendnow, "field 'recommendnow'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap on the submit button reaches onViewClicked once. p0 is
        // the clicked view, and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The root container of the screen is bound like any other view.
        view = finder.findRequiredView(source, R.id.activity_write_customers_infor_mation, "field 'activityWriteCustomersInforMation'");
        target.activityWriteCustomersInforMation = finder.castView(view, R.id.activity_write_customers_infor_mation, "field 'activityWriteCustomersInforMation'");
        view = finder.findRequiredView(source, R.id.iv_toolbar_func, "field 'ivToolbarFunc'");
        target.ivToolbarFunc = finder.castView(view, R.id.iv_toolbar_func, "field 'ivToolbarFunc'");
        view = finder.findRequiredView(source, R.id.rl_toolbar_func, "field 'rlToolbarFunc'");
        target.rlToolbarFunc = finder.castView(view, R.id.rl_toolbar_func, "field 'rlToolbarFunc'");
    }

    @Override
    public void unbind(T target) {
        // super.unbind clears the base activity's fields first. Then each field bound above is set
        // to null so the activity no longer holds references to these views.
        super.unbind(target);

        target.toolbar = null;
        target.ivImage = null;
        target.ivVr = null;
        target.tvUseTime = null;
        target.tvScore = null;
        target.tvUpdate = null;
        target.tvPrice = null;
        target.tvModle = null;
        target.tvIsMaster = null;
        target.rlTvModle = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.tvLabel3 = null;
        target.llLabel = null;
        target.tvTitle = null;
        target.mRatingbar = null;
        target.mTvAddress = null;
        target.recommendName = null;
        target.recommendPhone = null;
        target.recommendnow = null;
        target.activityWriteCustomersInforMation = null;
        target.ivToolbarFunc = null;
        target.rlToolbarFunc = null;
    }
}
