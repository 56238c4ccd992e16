/*
 * Wires the views of the rent-request square screen into the activity's fields and clears them
 * again. bind lets the parent binder fill its own fields first, then looks up each required view
 * by resource id in source and casts it to the declared type of the matching field. unbind calls
 * the parent, then nulls the same sixteen fields. The two methods must stay in step: a field bound
 * in one needs a matching line in the other.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * 求租广场
 */

public class BegRentSquareActivity$$ViewBinder<T extends BegRentSquareActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * Runs when the screen's views are bound; every lookup is required, so a layout missing any of
     * these ids fails here rather than leaving a field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder goes first so that views shared with the base activity are already set
        // before this class adds its own.
        super.bind(finder, target, source);
        View view;
        // Each lookup is a find-then-cast pair; the quoted description names the field, so a
        // missing view or wrong type gives an error that points at the field.
        view = finder.findRequiredView(source, R.id.et_search, "field 'searchEt'");
        // castView converts the found View to the field's declared type, here CancelEditTextView,
        // which works only if the layout element really is that widget.
        target.searchEt = finder.castView(view, R.id.et_search, "field 'searchEt'");
        view = finder.findRequiredView(source, R.id.beg_rent_square_back_img, "field 'back'");
        target.back = finder.castView(view, R.id.beg_rent_square_back_img, "field 'back'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'searchTv'");
        target.searchTv = finder.castView(view, R.id.tv_search, "field 'searchTv'");

        view = finder.findRequiredView(source, R.id.sort_ly, "field 'sortLy'");
        target.sortLy = finder.castView(view, R.id.sort_ly, "field 'sortLy'");

        view = finder.findRequiredView(source, R.id.money_ly, "field 'moneyly'");
        target.moneyly = finder.castView(view, R.id.money_ly, "field 'moneyly'");

        view = finder.findRequiredView(source, R.id.position_ly, "field 'positionLy'");
        target.positionLy = finder.castView(view, R.id.position_ly, "field 'positionLy'");

        view = finder.findRequiredView(source, R.id.city_id, "field 'cityTv'");
        target.cityTv = finder.castView(view, R.id.city_id, "field 'cityTv'");

        view = finder.findRequiredView(source, R.id.issue_img, "field 'isseuImg'");
        target.isseuImg = finder.castView(view, R.id.issue_img, "field 'isseuImg'");

        view = finder.findRequiredView(source, R.id.rv_beg_rent, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_beg_rent, "field 'recyclerView'");

        view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
        target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");

        view = finder.findRequiredView(source, R.id.sort_tv, "field 'sortTv'");
        target.sortTv = finder.castView(view, R.id.sort_tv, "field 'sortTv'");

        view = finder.findRequiredView(source, R.id.nested_scroll, "field 'nestedScrollView'");
        target.nestedScrollView = finder.castView(view, R.id.nested_scroll, "field 'nestedScrollView'");


        // The top-grid list uses the same EmptyRecyclerView type as the main list and is bound in
        // the same way.
        view = finder.findRequiredView(source, R.id.rv_top_beg_rent, "field 'topRecl'");

        target.topRecl = finder.castView(view, R.id.rv_top_beg_rent, "field 'topRecl'");

        view = finder.findRequiredView(source, R.id.see_more_tv, "field 'seeMoreTv'");
        target.seeMoreTv = finder.castView(view, R.id.see_more_tv, "field 'seeMoreTv'");

        view = finder.findRequiredView(source, R.id.bootm_ly, "field 'boootmLy'");
        target.boootmLy = finder.castView(view, R.id.bootm_ly, "field 'boootmLy'");

        view = finder.findRequiredView(source, R.id.marquee_view, "field 'mMarquee_view'");
        target.mMarquee_view = finder.castView(view, R.id.marquee_view, "field 'mMarquee_view'");

    }

    /**
     * Clears each field bound above so the activity no longer holds the old views; a field added
     * to bind must also be nulled here.
     */
    @Override
    public void unbind(T target) {
        // The parent clears its own fields before this class clears its sixteen.
        super.unbind(target);
        target.searchEt = null;
        target.back = null;
        target.searchTv = null;
        target.sortLy = null;
        target.moneyly = null;
        target.positionLy = null;
        target.cityTv = null;
        target.isseuImg = null;
        target.recyclerView = null;
        target.moneyTv = null;
        target.sortTv = null;
        target.nestedScrollView = null;
        target.topRecl = null;
        target.seeMoreTv = null;
        target.boootmLy = null;
        target.mMarquee_view = null;
    }
}
