/*
 * Binds the Q&A center's views into an InterLocutionActivity and clears them again on unbind. bind
 * looks up each required id and stores the search field, the three tab labels, the three tab rows
 * and the pager in fields. It also attaches a debouncing click listener to the search field, the
 * tab rows and the fast-ask button, each forwarding to target.onViewClicked.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

/**
 * This binder implements ViewBinder directly and has no parent binder, so bind and unbind cover
 * only these fields.
 */
public class InterLocutionActivity$$ViewBinder<T extends InterLocutionActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The search field is a TextView bound for clicks, so a tap opens the search screen
        // instead of accepting typing here.
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Tab labels get fields but no listener; the activity recolors them when the page changes.
        view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend'");
        target.tvRecommend = finder.castView(view, R.id.tv_recommend, "field 'tvRecommend'");
        view = finder.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend' and method 'onViewClicked'");
        target.rlRecommend = finder.castView(view, R.id.rl_recommend, "field 'rlRecommend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
        target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'");
        view = finder.findRequiredView(source, R.id.rl_hot, "field 'rlHot' and method 'onViewClicked'");
        target.rlHot = finder.castView(view, R.id.rl_hot, "field 'rlHot'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_me, "field 'tvMe'");
        target.tvMe = finder.castView(view, R.id.tv_me, "field 'tvMe'");
        view = finder.findRequiredView(source, R.id.rl_me, "field 'rlMe' and method 'onViewClicked'");
        target.rlMe = finder.castView(view, R.id.rl_me, "field 'rlMe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        // The fast-ask button is bound only for clicks and gets no field.
        view = finder.findRequiredView(source, R.id.bt_fast_ask, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        // Clears all eight fields; the listeners stay on the views.
        target.etSearch = null;
        target.tvRecommend = null;
        target.rlRecommend = null;
        target.tvHot = null;
        target.rlHot = null;
        target.tvMe = null;
        target.rlMe = null;
        target.viewPager = null;
    }
}
