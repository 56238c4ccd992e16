/*
 * Binds the PublishFarmStep4 screen's views to its fields and sends clicks on five views to its
 * one onClick handler, after the parent binder has bound the base activity's views. The screen
 * must not read these fields until bind has run. unbind clears the same six fields again, so the
 * activity no longer holds those views.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PublishFarmStep4$$ViewBinder<T extends PublishFarmStep4> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the inherited views are set before this screen's views.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the layout has no view with this id, and the quoted text
        // names the missing binding in that error. castView then converts the view to the field's
        // declared type.
        view = finder.findRequiredView(source, R.id.tv_rent, "field 'tvRent'");
        target.tvRent = finder.castView(view, R.id.tv_rent, "field 'tvRent'");
        view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale'");
        target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'");
        view = finder.findRequiredView(source, R.id.et_tudixingzhi, "field 'etTudixingzhi'");
        target.etTudixingzhi = finder.castView(view, R.id.et_tudixingzhi, "field 'etTudixingzhi'");
        view = finder.findRequiredView(source, R.id.et_chanquan, "field 'etChanquan'");
        target.etChanquan = finder.castView(view, R.id.et_chanquan, "field 'etChanquan'");
        view = finder.findRequiredView(source, R.id.iv_step, "field 'ivStep'");
        target.ivStep = finder.castView(view, R.id.iv_step, "field 'ivStep'");
        // rl_tudixingzhi is both stored in a field and given a listener, so its description names
        // both uses.
        view = finder.findRequiredView(source, R.id.rl_tudixingzhi, "field 'rlTudixingzhi' and method 'onClick'");
        target.rlTudixingzhi = finder.castView(view, R.id.rl_tudixingzhi, "field 'rlTudixingzhi'");
        // ButterKnife's debouncing listener ignores further clicks until its posted reset runs. A
        // fast double tap therefore reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The next four views get a listener but no field. All five listeners call the same
        // onClick, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.rl_chuanquan, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_previous, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the six bound fields are nulled here; the click listeners stay attached to their
        // views.
        super.unbind(target);

        target.tvRent = null;
        target.tvSale = null;
        target.etTudixingzhi = null;
        target.etChanquan = null;
        target.ivStep = null;
        target.rlTudixingzhi = null;
    }
}
