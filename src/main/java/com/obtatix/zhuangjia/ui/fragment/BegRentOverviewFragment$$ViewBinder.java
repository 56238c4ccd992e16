/*
 * Fills the fragment's ten view fields from the inflated layout by id, after the superclass binder
 * has filled its own, and clears them again on unbind. bind must run on the inflated view before
 * any of these fields is read, and after unbind all ten are null.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

public class BegRentOverviewFragment$$ViewBinder<T extends BegRentOverviewFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass fields are bound first, so the base fragment's views exist before this
    // level's. unbind keeps the same parent-first order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the field if the id is absent from the source
    // view, so every id listed here must exist in the layout. castView then casts the view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.over_tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.over_tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.over_view_pager, "field 'vp'");
    target.vp = finder.castView(view, R.id.over_view_pager, "field 'vp'");
    view = finder.findRequiredView(source, R.id.tab_layout_one, "field 'oneTabLayout'");
    target.oneTabLayout = finder.castView(view, R.id.tab_layout_one, "field 'oneTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager_one, "field 'oneViewpager'");
    target.oneViewpager = finder.castView(view, R.id.view_pager_one, "field 'oneViewpager'");
    view = finder.findRequiredView(source, R.id.skip_ly, "field 'skipLy'");
    target.skipLy = finder.castView(view, R.id.skip_ly, "field 'skipLy'");
    view = finder.findRequiredView(source, R.id.btn_tv, "field 'btnTv'");
    target.btnTv = finder.castView(view, R.id.btn_tv, "field 'btnTv'");
    view = finder.findRequiredView(source, R.id.centent_tv, "field 'cententTv'");
    target.cententTv = finder.castView(view, R.id.centent_tv, "field 'cententTv'");
    view = finder.findRequiredView(source, R.id.browsing_tv, "field 'browsingTv'");
    target.browsingTv = finder.castView(view, R.id.browsing_tv, "field 'browsingTv'");
    view = finder.findRequiredView(source, R.id.consultation_tv, "field 'consultationTv'");
    target.consultationTv = finder.castView(view, R.id.consultation_tv, "field 'consultationTv'");
    view = finder.findRequiredView(source, R.id.suggest_tv, "field 'suggestTv'");
    target.suggestTv = finder.castView(view, R.id.suggest_tv, "field 'suggestTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping each reference lets the views be collected once the fragment's view is gone. Any of
    // these fields read after this point is null.
    target.tabLayout = null;
    target.vp = null;
    target.oneTabLayout = null;
    target.oneViewpager = null;
    target.skipLy = null;
    target.btnTv = null;
    target.cententTv = null;
    target.browsingTv = null;
    target.consultationTv = null;
    target.suggestTv = null;
  }
}
