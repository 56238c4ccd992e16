/*
 * Binds the views of CompensationPlanActivity by resource id through ButterKnife's Finder, after
 * first letting the superclass binder bind the base activity's views. Each lookup is required, so
 * a layout missing any id fails during bind rather than later. Eight of the views also get a
 * debouncing click listener that forwards to the activity's single onClick method. unbind reverses
 * the process: the superclass releases its views first, then this class nulls the same eighteen
 * fields it assigned.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Generic over T so this binder also serves subclasses of the activity; it writes the activity's
 * fields directly, which works because they are package-visible and this class lives in the same
 * package.
 */
public class CompensationPlanActivity$$ViewBinder<T extends CompensationPlanActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so the views of SwipeRefreshBaseActivity are bound before
        // this class adds its own; skipping this call leaves whatever the base binder sets
        // unbound.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the id is absent from the source view tree, and the quoted
        // description is what that error names; castView then casts to the field's declared type,
        // so an id pointing at a different widget class fails here at bind time.
        view = finder.findRequiredView(source,R.id.drawback_iv_image,"field 'drawbackImg'");
        target.drawbackImg=finder.castView(view, R.id.drawback_iv_image,"field 'drawbackImg'");
        view = finder.findRequiredView(source,R.id.tv_title,"field 'titleTv'");
        target.titleTv=finder.castView(view, R.id.tv_title,"field 'titleTv'");
        view = finder.findRequiredView(source,R.id.tv_modle,"field 'modleTv'");
        target.modleTv=finder.castView(view, R.id.tv_modle,"field 'modleTv'");
        view = finder.findRequiredView(source,R.id.ll_label,"field 'lablell'");
        target.lablell=finder.castView(view, R.id.ll_label,"field 'lablell'");
        view = finder.findRequiredView(source,R.id.tv_is_master,"field 'isMasterTv'");
        target.isMasterTv=finder.castView(view, R.id.tv_is_master,"field 'isMasterTv'");

        view = finder.findRequiredView(source,R.id.tv_label1,"field 'label1Tv'");
        target.label1Tv=finder.castView(view, R.id.tv_label1,"field 'label1Tv'");
        view = finder.findRequiredView(source,R.id.tv_label2,"field 'label2Tv'");
        target.label2Tv=finder.castView(view, R.id.tv_label2,"field 'label2Tv'");
        view = finder.findRequiredView(source,R.id.tv_label3,"field 'label3Tv'");
        target.label3Tv=finder.castView(view, R.id.tv_label3,"field 'label3Tv'");
        view = finder.findRequiredView(source,R.id.tv_number,"field 'numberTv'");
        target.numberTv=finder.castView(view, R.id.tv_number,"field 'numberTv'");
        view = finder.findRequiredView(source,R.id.tv_price,"field 'privceTv'");
        target.privceTv=finder.castView(view, R.id.tv_price,"field 'privceTv'");
        // From here on the same view reference is both stored in a field and given a listener,
        // which is why each description names both the field and onClick.
        view=finder.findRequiredView(source,R.id.compensation_plan_back_img,"field 'backimg' and method 'onClick'");
        target.backimg=finder.castView(view,R.id.compensation_plan_back_img,"field 'backimg'");
        // DebouncingOnClickListener ignores clicks that arrive before an earlier debounced click
        // has been handled, so a quick double tap on back or submit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same onClick, which tells views apart by getId(), so a
                // new clickable id needs both a binding here and a case in that switch.
                target.onClick(v);
            }
        });
        view=finder.findRequiredView(source,R.id.compensation_plan_one_tv,"field 'oneTv' and method 'onClick'");
        target.oneTv=finder.castView(view,R.id.compensation_plan_one_tv,"field 'oneTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view=finder.findRequiredView(source,R.id.compensation_plan_two_tv,"field 'twoTv' and method 'onClick'");
        target.twoTv=finder.castView(view,R.id.compensation_plan_two_tv,"field 'twoTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });view=finder.findRequiredView(source,R.id.compensation_plan_three_tv,"field 'threeTv' and method 'onClick'");
        target.threeTv=finder.castView(view,R.id.compensation_plan_three_tv,"field 'threeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view=finder.findRequiredView(source,R.id.compensation_plan_type_one_tv,"field 'oneTypeTv' and method 'onClick'");
        target.oneTypeTv=finder.castView(view,R.id.compensation_plan_type_one_tv,"field 'oneTypeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view=finder.findRequiredView(source,R.id.compensation_plan_type_two_tv,"field 'twoTypeTv' and method 'onClick'");
        target.twoTypeTv=finder.castView(view,R.id.compensation_plan_type_two_tv,"field 'twoTypeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view=finder.findRequiredView(source,R.id.compensation_plan_type_three_tv,"field 'threeTypeTv' and method 'onClick'");
        target.threeTypeTv=finder.castView(view,R.id.compensation_plan_type_three_tv,"field 'threeTypeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view=finder.findRequiredView(source,R.id.compensation_plan_submit_tv,"field 'submitTv' and method 'onClick'");
        target.submitTv=finder.castView(view,R.id.compensation_plan_submit_tv,"field 'submitTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind(T target) {
        // Listeners stay attached to the views; only the activity's references are dropped, so it
        // holds no views after unbinding.
        super.unbind(target);
        target.drawbackImg = null;
        target.titleTv = null;
        target.modleTv = null;
        target.lablell = null;
        target.isMasterTv = null;
        target.label1Tv=null;
        target.label2Tv=null;
        target.label3Tv=null;
        target.numberTv=null;
        target.privceTv=null;
        target.backimg=null;
        target.oneTv=null;
        target.twoTv=null;
        target.threeTv=null;
        target.oneTypeTv=null;
        target.twoTypeTv=null;
        target.threeTypeTv=null;
        target.submitTv=null;
    }
}
