/*
 * Binds and unbinds the twelve views of the overview fragment for ButterKnife. bind first lets the
 * superclass binder fill the inherited fields. It then looks up each layout id in source, requires
 * that the view exists, casts it to the field's type and stores it on the target. unbind first
 * clears the superclass fields, then sets the same twelve fields to null, so after unbind the
 * target holds no reference to these views.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

public class OverviewFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.OverviewFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The superclass binder runs first, so inherited fields are set before this subclass adds
        // its own; unbind keeps the same order.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails instead of returning null when the id is not in source, and the
        // quoted field description goes into the failure message. Every field here is therefore
        // mandatory in the layout.
        view = finder.findRequiredView(source, R.id.over_tab_layout, "field 'tabLayout'");
        // castView checks the found view against the field type, so a layout widget of another
        // class makes binding fail with the same field description.
        target.tabLayout = (SegmentTabLayout) finder.castView(view, R.id.over_tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.over_view_pager, "field 'vp'");
        target.vp = (ViewPagerForScrollView) finder.castView(view, R.id.over_view_pager, "field 'vp'");
        view = finder.findRequiredView(source, R.id.tab_layout_one, "field 'oneTabLayout'");
        target.oneTabLayout = (SegmentTabLayout) finder.castView(view, R.id.tab_layout_one, "field 'oneTabLayout'");
        view = finder.findRequiredView(source, R.id.view_pager_one, "field 'oneViewpager'");
        target.oneViewpager = (ViewPagerForScrollView) finder.castView(view, R.id.view_pager_one, "field 'oneViewpager'");
        view = finder.findRequiredView(source, R.id.skip_ly, "field 'skipLy'");
        target.skipLy = (TextView) finder.castView(view, R.id.skip_ly, "field 'skipLy'");
        view = finder.findRequiredView(source, R.id.btn_tv, "field 'btnTv'");
        target.btnTv = (TextView) finder.castView(view, R.id.btn_tv, "field 'btnTv'");
        view = finder.findRequiredView(source, R.id.centent_tv, "field 'cententTv'");
        target.cententTv = (TextView) finder.castView(view, R.id.centent_tv, "field 'cententTv'");
        view = finder.findRequiredView(source, R.id.browsing_tv, "field 'browsingTv'");
        target.browsingTv = (TextView) finder.castView(view, R.id.browsing_tv, "field 'browsingTv'");
        view = finder.findRequiredView(source, R.id.consultation_tv, "field 'consultationTv'");
        target.consultationTv = (TextView) finder.castView(view, R.id.consultation_tv, "field 'consultationTv'");
        view = finder.findRequiredView(source, R.id.viewSource_tv, "field 'viewSourceTv'");
        target.viewSourceTv = (TextView) finder.castView(view, R.id.viewSource_tv, "field 'viewSourceTv'");
        view = finder.findRequiredView(source, R.id.fieldViewingSource_tv, "field 'fieldViewingSourceTv'");
        target.fieldViewingSourceTv = (TextView) finder.castView(view, R.id.fieldViewingSource_tv, "field 'fieldViewingSourceTv'");
        view = finder.findRequiredView(source, R.id.suggest_tv, "field 'suggestTv'");
        target.suggestTv = (TextView) finder.castView(view, R.id.suggest_tv, "field 'suggestTv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Each field assigned in bind is nulled here. A field added to bind must also be added to
        // this list, or the target keeps holding that view.
        target.tabLayout = null;
        target.vp = null;
        target.oneTabLayout = null;
        target.oneViewpager = null;
        target.skipLy = null;
        target.btnTv = null;
        target.cententTv = null;
        target.browsingTv = null;
        target.consultationTv = null;
        target.viewSourceTv = null;
        target.fieldViewingSourceTv = null;
        target.suggestTv = null;
    }
}
