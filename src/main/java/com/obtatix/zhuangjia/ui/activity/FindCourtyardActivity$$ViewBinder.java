/*
 * Binds FindCourtyardActivity's view fields for ButterKnife. bind looks up each required view by
 * id in the source, casts it to the field's type and stores it on the target, and gives the back
 * and map views click listeners that forward to the target's onClick. unbind clears the same
 * fields. Both methods run the superclass step first, so the base activity's views are handled
 * before these.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class FindCourtyardActivity$$ViewBinder<T extends FindCourtyardActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the swipe-refresh base activity's own fields are bound before this
        // subclass's fields and listeners.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws an IllegalStateException carrying the given description when the
        // layout has no view with this id, so a missing view fails here rather than showing up
        // later as a null field.
        view = finder.findRequiredView(source, R.id.back_relative, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back_relative, "field 'back'");
        // The debouncing listener drops clicks that arrive before the main thread runs again after
        // the first one, so a quick double tap on back or map reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.search_et, "field 'etSerach'");
        target.etSerach = finder.castView(view, R.id.search_et, "field 'etSerach'");
        view = finder.findRequiredView(source, R.id.img_search, "field 'img_search'");
        target.img_search = finder.castView(view, R.id.img_search, "field 'img_search'");
        view = finder.findRequiredView(source, R.id.map_img, "field 'mapLy' and method 'onClick'");
        target.mapLy = finder.castView(view, R.id.map_img, "field 'mapLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView2'");
        target.recyclerView2 = finder.castView(view, R.id.recyclerView, "field 'recyclerView2'");
        view = finder.findRequiredView(source, R.id.sort_ly, "field 'sortLy'");
        target.sortLy = finder.castView(view, R.id.sort_ly, "field 'sortLy'");
        view = finder.findRequiredView(source, R.id.sort_tv, "field 'sortTv'");
        target.sortTv = finder.castView(view, R.id.sort_tv, "field 'sortTv'");
        view = finder.findRequiredView(source, R.id.position_ly, "field 'positionLy'");
        target.positionLy = finder.castView(view, R.id.position_ly, "field 'positionLy'");
        view = finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
        target.positionTv = finder.castView(view, R.id.position_tv, "field 'positionTv'");
        view = finder.findRequiredView(source, R.id.price_ly, "field 'priceLy'");
        target.priceLy = finder.castView(view, R.id.price_ly, "field 'priceLy'");
        view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
        target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
        view = finder.findRequiredView(source, R.id.area_ly, "field 'areaLy'");
        target.areaLy = finder.castView(view, R.id.area_ly, "field 'areaLy'");
        view = finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
        target.areaTv = finder.castView(view, R.id.area_tv, "field 'areaTv'");
        view = finder.findRequiredView(source, R.id.location_lv, "field 'locationLv'");
        target.locationLv = finder.castView(view, R.id.location_lv, "field 'locationLv'");
    }

    @Override
    public void unbind(T target) {
        // The superclass clears its own fields first. After unbind every field set in bind is
        // null, so the activity must not touch these views afterwards.
        super.unbind(target);

        target.back = null;
        target.etSerach = null;
        target.img_search = null;
        target.mapLy = null;
        target.recyclerView2 = null;
        target.sortLy = null;
        target.sortTv = null;
        target.positionLy = null;
        target.positionTv = null;
        target.priceLy = null;
        target.priceTv = null;
        target.areaLy = null;
        target.areaTv = null;
        target.locationLv = null;
    }
}
