/*
 * Connects the search screen's views to fields of NewAllSearchActivity and sends clicks on ten of
 * them to its one onViewClicked handler. bind first lets the parent binder fill the base-class
 * fields. It then finds each view id in source, casts it to the field's type and stores it in the
 * target. unbind undoes this in the same way, parent first, by setting the same 26 fields back to
 * null. The fields are usable only between these two calls.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

/**
 * T is bounded by the activity, so bind and unbind can write its fields directly; those fields
 * therefore cannot be private and must be visible from this package.
 */
public class NewAllSearchActivity$$ViewBinder<T extends NewAllSearchActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder handles the views declared in SwipeRefreshBaseActivity, so this method
        // only covers the fields and listeners that NewAllSearchActivity adds.
        super.bind(finder, target, source);

        // One local variable is reused for every lookup, because each view is needed only long
        // enough to be cast and, for clickable ones, to get a listener.
        View view;
        // findRequiredView fails with an error when the id is absent from source's layout. The
        // quoted text names the field so that the error points to it.
        view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        // castView checks that the found view really is a CancelEditTextView and fails, again
        // naming the field, if the layout declares a different widget type under this id.
        target.etSearch = (CancelEditTextView) finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = (View) finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
        target.ftlHistory = (FlowTagLayout) finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
        view = (View) finder.findRequiredView(source, R.id.horizontal_recycle1, "field 'horizontalRl'");
        target.horizontalRl = (RecyclerView) finder.castView(view, R.id.horizontal_recycle1, "field 'horizontalRl'");
        view = (View) finder.findRequiredView(source, R.id.horizontal_recycle2, "field 'horizontalRl2'");
        target.horizontalRl2 = (RecyclerView) finder.castView(view, R.id.horizontal_recycle2, "field 'horizontalRl2'");
        view = (View) finder.findRequiredView(source, R.id.horizontal_recycle3, "field 'horizontalRl3'");
        target.horizontalRl3 = (RecyclerView) finder.castView(view, R.id.horizontal_recycle3, "field 'horizontalRl3'");
        // The description mentions both a field and a method because this view is stored in
        // img_collect and also gets a click listener.
        view = (View) finder.findRequiredView(source, R.id.img_collect, "field 'img_collect' and method 'onViewClicked'");
        target.img_collect = (ImageView) finder.castView(view, R.id.img_collect, "field 'img_collect'");
        // ButterKnife's debouncing listener drops a tap that arrives before the main thread has
        // run the re-enable it posted after the previous tap. That guard is shared by all such
        // listeners, so quick double taps across any of these views trigger only one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method, which tells the views apart by the id of
                // the view passed in as p0.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_open, "field 'tvOpen'");
        target.tvOpen = (TextView) finder.castView(view, R.id.iv_open, "field 'tvOpen'");
        view = (View) finder.findRequiredView(source, R.id.hot_search_recycle, "field 'recyclerViewHot'");
        target.recyclerViewHot = (RecyclerView) finder.castView(view, R.id.hot_search_recycle, "field 'recyclerViewHot'");
        view = (View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llSearchHistory and ftlHistory are separate fields, so the activity can hide or show the
        // history container without touching the tag layout inside it.
        view = (View) finder.findRequiredView(source, R.id.ll_search_history, "field 'llSearchHistory'");
        target.llSearchHistory = (LinearLayout) finder.castView(view, R.id.ll_search_history, "field 'llSearchHistory'");
        // mRv is an EmptyRecyclerView rather than a plain RecyclerView, and the cast fails if the
        // layout's rv view is any other type.
        view = (View) finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = (EmptyRecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
        view = (View) finder.findRequiredView(source, R.id.ll_search_scroll, "field 'll_search_scroll'");
        target.ll_search_scroll = (ScrollView) finder.castView(view, R.id.ll_search_scroll, "field 'll_search_scroll'");
        view = (View) finder.findRequiredView(source, R.id.rc_fuzzyQuery, "field 'rcFuzzyQuery'");
        target.rcFuzzyQuery = (RecyclerView) finder.castView(view, R.id.rc_fuzzyQuery, "field 'rcFuzzyQuery'");
        view = (View) finder.findRequiredView(source, R.id.rl_search_house, "field 'rlSearchHouse' and method 'onViewClicked'");
        target.rlSearchHouse = (RelativeLayout) finder.castView(view, R.id.rl_search_house, "field 'rlSearchHouse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_body, "field 'rlRv'");
        target.rlRv = (RelativeLayout) finder.castView(view, R.id.rl_body, "field 'rlRv'");
        view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = (TextView) finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = (View) finder.findRequiredView(source, R.id.tv_tip_null, "field 'tvTipNull'");
        target.tvTipNull = (TextView) finder.castView(view, R.id.tv_tip_null, "field 'tvTipNull'");
        // The four sort, position, price and area rows follow one pattern: a clickable
        // LinearLayout with a listener, then a plain TextView field for its label.
        view = (View) finder.findRequiredView(source, R.id.sort_ly, "field 'sortLy' and method 'onViewClicked'");
        target.sortLy = (LinearLayout) finder.castView(view, R.id.sort_ly, "field 'sortLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sort_tv, "field 'sortTv'");
        target.sortTv = (TextView) finder.castView(view, R.id.sort_tv, "field 'sortTv'");
        view = (View) finder.findRequiredView(source, R.id.position_ly, "field 'positionLy' and method 'onViewClicked'");
        target.positionLy = (LinearLayout) finder.castView(view, R.id.position_ly, "field 'positionLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
        target.positionTv = (TextView) finder.castView(view, R.id.position_tv, "field 'positionTv'");
        view = (View) finder.findRequiredView(source, R.id.price_ly, "field 'priceLy' and method 'onViewClicked'");
        target.priceLy = (LinearLayout) finder.castView(view, R.id.price_ly, "field 'priceLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
        target.priceTv = (TextView) finder.castView(view, R.id.price_tv, "field 'priceTv'");
        view = (View) finder.findRequiredView(source, R.id.area_ly, "field 'areaLy' and method 'onViewClicked'");
        target.areaLy = (LinearLayout) finder.castView(view, R.id.area_ly, "field 'areaLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
        target.areaTv = (TextView) finder.castView(view, R.id.area_tv, "field 'areaTv'");
        // goTop is bound as a RelativeLayout even though its id starts with iv_, because the cast
        // follows the field's declared type, not the id.
        view = (View) finder.findRequiredView(source, R.id.iv_go_top, "field 'goTop' and method 'onViewClicked'");
        target.goTop = (RelativeLayout) finder.castView(view, R.id.iv_go_top, "field 'goTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_back gets only a listener and no field, so unbind has nothing to clear for it. The
        // same holds for top_search_back_img below.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.top_search_back_img, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Base-class fields are cleared by the parent binder before this class clears its own.
        super.unbind(target);

        // Nulling the fields lets the activity stop holding its views after unbinding; any later
        // read of these fields returns null. The click listeners set in bind are not removed here,
        // so they stay attached to the views.
        target.etSearch = null;
        target.ftlHistory = null;
        target.horizontalRl = null;
        target.horizontalRl2 = null;
        target.horizontalRl3 = null;
        target.img_collect = null;
        target.tvOpen = null;
        target.recyclerViewHot = null;
        target.ivDelete = null;
        target.llSearchHistory = null;
        target.mRv = null;
        target.ll_search_scroll = null;
        target.rcFuzzyQuery = null;
        target.rlSearchHouse = null;
        target.rlRv = null;
        target.tvRemark = null;
        target.tvTipNull = null;
        target.sortLy = null;
        target.sortTv = null;
        target.positionLy = null;
        target.positionTv = null;
        target.priceLy = null;
        target.priceTv = null;
        target.areaLy = null;
        target.areaTv = null;
        target.goTop = null;
    }
}
