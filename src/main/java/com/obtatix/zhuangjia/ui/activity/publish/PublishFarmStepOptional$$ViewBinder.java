/*
 * Connects PublishFarmStepOptional's view fields and its single click handler to the inflated
 * layout. bind first lets the base binder fill the inherited fields. It then looks up each
 * required view by id and casts it to the field's type. For clickable ids it wraps target.onClick
 * in a DebouncingOnClickListener, so every click, whatever the view, reaches the same method,
 * which tells the views apart by id. unbind is meant to follow bind: it clears the seven fields
 * set here after the base binder clears its own.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

@SuppressWarnings({"unchecked", "RedundantCast"})
public class PublishFarmStepOptional$$ViewBinder<T extends PublishFarmStepOptional> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    // Each description string names the field or method in the error that findRequiredView raises
    // when the id is absent from the layout. Layout ids, these strings and the target's
    // annotations must therefore stay in step.
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so fields declared in the base activity are bound before this class's own
        // views.
        super.bind(finder, target, source);

        // Reused for ids that need both a field and a listener, so each such view is looked up
        // only once.
        View view;
        target.tvRent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rent, "field 'tvRent'"), R.id.tv_rent, "field 'tvRent'");
        target.tvSale = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale'"), R.id.tv_sale, "field 'tvSale'");
        target.etType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_type, "field 'etType'"), R.id.et_type, "field 'etType'");
        // rv is stored in mRv and also given a click listener; both use the one looked-up view.
        view = (View) finder.findRequiredView(source, R.id.rv, "field 'mRv' and method 'onClick'");
        target.mRv = (RecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.iv_main_pic, "field 'mMainPic' and method 'onClick'");
        target.mMainPic = (ImageView) finder.castView(view, R.id.iv_main_pic, "field 'mMainPic'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        target.ivStep = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_step, "field 'ivStep'"), R.id.iv_step, "field 'ivStep'");
        view = (View) finder.findRequiredView(source, R.id.iv_is_company, "field 'ivIsCompany' and method 'onClick'");
        target.ivIsCompany = (ImageView) finder.castView(view, R.id.iv_is_company, "field 'ivIsCompany'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.btn_previous, "method 'onClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    // Views with no field, such as btn_previous, are looked up only to attach a
                    // listener and are not kept, so unbind has nothing to clear for them.
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.iv_call, "method 'onClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.btn_next, "method 'onClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.rl_type, "method 'onClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.rl_back, "method 'onClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Clears the fields so the activity no longer holds these views; the listeners attached in
        // bind are left on the views.
        target.tvRent = null;
        target.tvSale = null;
        target.etType = null;
        target.mRv = null;
        target.mMainPic = null;
        target.ivStep = null;
        target.ivIsCompany = null;
    }
}
