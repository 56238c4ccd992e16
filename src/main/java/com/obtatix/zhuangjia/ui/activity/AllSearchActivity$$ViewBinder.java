/*
 * Binds the search activity's views by resource id into its fields and sends clicks on eleven of
 * them to the single onViewClicked handler. unbind later drops the 24 view references. bind lets
 * the parent binder fill the fields it owns first. It then looks up each view with
 * findRequiredView and casts it to the field's type. Several ids differ from their field names (rv
 * fills mRv, rl_body fills rlRv), so a layout change must keep the ids in step, not the field
 * names.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * Generic on T, so the same binder serves AllSearchActivity or any subclass of it. It extends the
 * parent activity's binder, so inherited fields are handled by super.bind and super.unbind.
 */
public class AllSearchActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.AllSearchActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first and sets the base activity's fields before any field of
        // this class is touched.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with an error that quotes the description string when the id is
        // missing from source, so every view listed here must exist in the layout. castView fails
        // the same way when the view is not of the field's type.
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        // This view is both a field and a click target. The one looked-up view is stored and also
        // given a listener, and the description names both uses so an error points at either.
        view = finder.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
        target.rlType = finder.castView(view, R.id.rl_type, "field 'rlType'");
        // DebouncingOnClickListener passes a click on through doClick and filters rapid repeats,
        // so a double tap reaches onViewClicked once. Every listener here calls the same handler,
        // which tells the views apart by id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
        target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
        view = finder.findRequiredView(source, R.id.ftl_hot, "field 'ftlHot'");
        target.ftlHot = finder.castView(view, R.id.ftl_hot, "field 'ftlHot'");
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_0, "field 'iv0'");
        target.iv0 = finder.castView(view, R.id.iv_0, "field 'iv0'");
        view = finder.findRequiredView(source, R.id.ll_search_history, "field 'llSearchHistory'");
        target.llSearchHistory = finder.castView(view, R.id.ll_search_history, "field 'llSearchHistory'");
        // The layout id rv fills the field mRv, not a field named rv.
        view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
        // rv_no_rent is a second list bound alongside mRv; the activity gives both the same
        // adapter.
        view = finder.findRequiredView(source, R.id.rv_no_rent, "field 'rv_no_rent'");
        target.rv_no_rent = finder.castView(view, R.id.rv_no_rent, "field 'rv_no_rent'");
        view = finder.findRequiredView(source, R.id.ll_search_scroll, "field 'll_search_scroll'");
        target.ll_search_scroll = finder.castView(view, R.id.ll_search_scroll, "field 'll_search_scroll'");
        view = finder.findRequiredView(source, R.id.rc_fuzzyQuery, "field 'rcFuzzyQuery'");
        target.rcFuzzyQuery = finder.castView(view, R.id.rc_fuzzyQuery, "field 'rcFuzzyQuery'");
        view = finder.findRequiredView(source, R.id.rl_search_house, "field 'rlSearchHouse' and method 'onViewClicked'");
        target.rlSearchHouse = finder.castView(view, R.id.rl_search_house, "field 'rlSearchHouse'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_type_bg, "field 'rlTypeBg' and method 'onViewClicked'");
        target.rlTypeBg = finder.castView(view, R.id.rl_type_bg, "field 'rlTypeBg'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_type_bgbg, "field 'rlTypeBgBg' and method 'onViewClicked'");
        target.rlTypeBgBg = finder.castView(view, R.id.rl_type_bgbg, "field 'rlTypeBgBg'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_rent, "field 'tvRent' and method 'onViewClicked'");
        target.tvRent = finder.castView(view, R.id.tv_rent, "field 'tvRent'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
        target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_share_farm, "field 'tvShareFarm' and method 'onViewClicked'");
        target.tvShareFarm = finder.castView(view, R.id.tv_share_farm, "field 'tvShareFarm'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The id rl_body fills rlRv; the field and the id have different names.
        view = finder.findRequiredView(source, R.id.rl_body, "field 'rlRv'");
        target.rlRv = finder.castView(view, R.id.rl_body, "field 'rlRv'");
        view = finder.findRequiredView(source, R.id.rl_no_rent, "field 'rl_no_rent'");
        target.rl_no_rent = finder.castView(view, R.id.rl_no_rent, "field 'rl_no_rent'");
        view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
        target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.tv_tip_null, "field 'tvTipNull'");
        target.tvTipNull = finder.castView(view, R.id.tv_tip_null, "field 'tvTipNull'");
        view = finder.findRequiredView(source, R.id.recycleview_hot, "field 'hotRecycleView'");
        target.hotRecycleView = finder.castView(view, R.id.recycleview_hot, "field 'hotRecycleView'");
        // The last three views are click targets only. They get a listener but no field, so unbind
        // has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_more_hot, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.top_search_back_img, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Runs the parent's unbind first, then sets each field bound here to null so the activity
     * stops holding these views. The click listeners are not removed and stay on the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Clears the 24 fields in the same order bind set them.
        target.tvType = null;
        target.rlType = null;
        target.etSearch = null;
        target.ftlHistory = null;
        target.ftlHot = null;
        target.ivDelete = null;
        target.iv0 = null;
        target.llSearchHistory = null;
        target.mRv = null;
        target.rv_no_rent = null;
        target.ll_search_scroll = null;
        target.rcFuzzyQuery = null;
        target.rlSearchHouse = null;
        target.rlTypeBg = null;
        target.rlTypeBgBg = null;
        target.tvRent = null;
        target.tvSale = null;
        target.tvShareFarm = null;
        target.rlRv = null;
        target.rl_no_rent = null;
        target.dropDownMenu = null;
        target.tvRemark = null;
        target.tvTipNull = null;
        target.hotRecycleView = null;

    }
}
