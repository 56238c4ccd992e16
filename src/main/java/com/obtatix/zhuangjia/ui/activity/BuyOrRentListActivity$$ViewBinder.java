/*
 * Binds the activity's views and click handling. bind runs the superclass binding first. It then
 * looks up each required view by id in source, casts it into the matching field of target, and
 * gives each clickable view a listener that forwards the clicked view to target.onViewClicked.
 * unbind runs the superclass unbind and then nulls each field that bind set, so bind must run
 * before unbind. The target's layout must contain every id looked up here, because
 * findRequiredView throws when an id is missing.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by BuyOrRentListActivity so the fields and onViewClicked assigned here exist on the
 * target. The superclass binder handles the views shared with the base activity.
 */
public class BuyOrRentListActivity$$ViewBinder<T extends BuyOrRentListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base activity's views are bound before this class's own views.
        super.bind(finder, target, source);
        // One local is reused for every lookup, so each listener below is attached to the view
        // found just before it.
        View view;
        // The third argument is the description ButterKnife puts in its error message when the id
        // is not found in source.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
        target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has re-enabled clicks, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Every listener in this method calls the same onViewClicked, which tells
                        // the views apart by their id.
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight' and method 'onViewClicked'");
        target.mLlRight = finder.castView(view, R.id.ll_right, "field 'mLlRight'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_right2, "field 'mLlRight2' and method 'onViewClicked'");
        target.mLlRight2 = finder.castView(view, R.id.ll_right2, "field 'mLlRight2'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // Each tv_n and iv_n pair only gets a field and no listener; the rl_n view that follows it
        // is the part that takes the click.
        view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
        target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
        view = finder.findRequiredView(source, R.id.iv_1, "field 'mIv1'");
        target.mIv1 = finder.castView(view, R.id.iv_1, "field 'mIv1'");
        view = finder.findRequiredView(source, R.id.rl_1, "field 'mRl1' and method 'onViewClicked'");
        target.mRl1 = finder.castView(view, R.id.rl_1, "field 'mRl1'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
        target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
        view = finder.findRequiredView(source, R.id.iv_2, "field 'mIv2'");
        target.mIv2 = finder.castView(view, R.id.iv_2, "field 'mIv2'");
        view = finder.findRequiredView(source, R.id.rl_2, "field 'mRl2' and method 'onViewClicked'");
        target.mRl2 = finder.castView(view, R.id.rl_2, "field 'mRl2'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
        target.mTv3 = finder.castView(view, R.id.tv_3, "field 'mTv3'");
        view = finder.findRequiredView(source, R.id.iv_3, "field 'mIv3'");
        target.mIv3 = finder.castView(view, R.id.iv_3, "field 'mIv3'");
        view = finder.findRequiredView(source, R.id.rl_3, "field 'mRl3' and method 'onViewClicked'");
        target.mRl3 = finder.castView(view, R.id.rl_3, "field 'mRl3'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_4, "field 'mTv4'");
        target.mTv4 = finder.castView(view, R.id.tv_4, "field 'mTv4'");
        view = finder.findRequiredView(source, R.id.iv_4, "field 'mIv4'");
        target.mIv4 = finder.castView(view, R.id.iv_4, "field 'mIv4'");
        view = finder.findRequiredView(source, R.id.rl_4, "field 'mRl4' and method 'onViewClicked'");
        target.mRl4 = finder.castView(view, R.id.rl_4, "field 'mRl4'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });

        // mLlTop gets no listener. The activity uses it as the anchor under which its filter
        // popups drop down.
        view = finder.findRequiredView(source, R.id.ll_top, "field 'mLlTop'");
        target.mLlTop = finder.castView(view, R.id.ll_top, "field 'mLlTop'");
        view = finder.findRequiredView(source, R.id.iv_go_top, "field 'mIvGoTop' and method 'onViewClicked'");
        target.mIvGoTop = finder.castView(view, R.id.iv_go_top, "field 'mIvGoTop'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
        target.llParent = finder.castView(view, R.id.ll_parent, "field 'llParent'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // et_search gets a listener but no field; the activity looks it up itself with
        // findViewById into mEt_search.
        view = finder.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Superclass fields are released first, then this class's fields.
        super.unbind(target);
        // Setting the fields to null releases the target's references to the views once unbinding
        // is done.
        target.mLlBack = null;
        target.mLlRight = null;
        target.mLlRight2 = null;
        target.mTv1 = null;
        target.mIv1 = null;
        target.mRl1 = null;
        target.mTv2 = null;
        target.mIv2 = null;
        target.mRl2 = null;
        target.mTv3 = null;
        target.mIv3 = null;
        target.mRl3 = null;
        target.mTv4 = null;
        target.mIv4 = null;
        target.mRl4 = null;

        target.mLlTop = null;
        target.mIvGoTop = null;
        target.tvRemark = null;
        target.llParent = null;
        target.recyclerView = null;
    }
}
