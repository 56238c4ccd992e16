/*
 * Connects the home fragment's sixteen layout views to its fields. The parent binder runs first on
 * bind, and its clean-up runs first on unbind. Each view is looked up by id and then cast to the
 * field's declared type. ButterKnife's findRequiredView throws when the id is absent from the
 * source view, and the quoted field description goes into that error message. Unbind sets every
 * field back to null so the views are no longer held after the fragment's view goes away.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class NewHomePageFragment1$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.NewHomePageFragment1> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * Lookup and cast run in pairs: the local view holds each found view only until the cast assigns
   * it to the target field. The finder and source decide where views are searched, so the same
   * code serves any host ButterKnife supports.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds the swipe-refresh base views first, so the base class's fields are ready
    // before any of this fragment's are.
    super.bind(finder, target, source);

    View view;
    // This method binds no optional views, so a layout missing any of these sixteen ids fails here
    // at bind time rather than later when the field is used.
    view = finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedscrollview'");
    target.nestedscrollview = finder.castView(view, R.id.nestedscrollview, "field 'nestedscrollview'");
    view = finder.findRequiredView(source, R.id.et_hourseArea, "field 'hourseAreaTv'");
    target.hourseAreaTv = finder.castView(view, R.id.et_hourseArea, "field 'hourseAreaTv'");
    view = finder.findRequiredView(source, R.id.city_name, "field 'cityName'");
    target.cityName = finder.castView(view, R.id.city_name, "field 'cityName'");
    view = finder.findRequiredView(source, R.id.city_tv, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.city_tv, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'inputTv'");
    target.inputTv = finder.castView(view, R.id.et_input, "field 'inputTv'");
    view = finder.findRequiredView(source, R.id.map_tv, "field 'map_select_ly'");
    target.map_select_ly = finder.castView(view, R.id.map_tv, "field 'map_select_ly'");
    view = finder.findRequiredView(source, R.id.serch_tv, "field 'serchTv'");
    target.serchTv = finder.castView(view, R.id.serch_tv, "field 'serchTv'");
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.crosswise_recyclev, "field 'crosswise_recyclev'");
    target.crosswise_recyclev = finder.castView(view, R.id.crosswise_recyclev, "field 'crosswise_recyclev'");
    view = finder.findRequiredView(source, R.id.lengthways_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.lengthways_rv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.qzgc_img, "field 'qzgcImg'");
    target.qzgcImg = finder.castView(view, R.id.qzgc_img, "field 'qzgcImg'");
    view = finder.findRequiredView(source, R.id.seek_house_ly, "field 'seekHouseLy'");
    target.seekHouseLy = finder.castView(view, R.id.seek_house_ly, "field 'seekHouseLy'");
    view = finder.findRequiredView(source, R.id.top_bg, "field 'topBg'");
    target.topBg = finder.castView(view, R.id.top_bg, "field 'topBg'");
    view = finder.findRequiredView(source, R.id.jifen_img, "field 'jifenImg'");
    target.jifenImg = finder.castView(view, R.id.jifen_img, "field 'jifenImg'");
    view = finder.findRequiredView(source, R.id.fabu_button, "field 'fabuButton'");
    target.fabuButton = finder.castView(view, R.id.fabu_button, "field 'fabuButton'");
    view = finder.findRequiredView(source, R.id.qiuzu_button, "field 'qiuzuButton'");
    target.qiuzuButton = finder.castView(view, R.id.qiuzu_button, "field 'qiuzuButton'");
  }

  @Override public void unbind(T target) {
    // Clearing the parent's fields first mirrors bind, which runs super first.
    super.unbind(target);

    // Only the fields set in bind are cleared; the fragment's adapters and listeners are not reset
    // here.
    target.nestedscrollview = null;
    target.hourseAreaTv = null;
    target.cityName = null;
    target.cityTv = null;
    target.inputTv = null;
    target.map_select_ly = null;
    target.serchTv = null;
    target.ftlHistory = null;
    target.crosswise_recyclev = null;
    target.mRecyclerView = null;
    target.qzgcImg = null;
    target.seekHouseLy = null;
    target.topBg = null;
    target.jifenImg = null;
    target.fabuButton = null;
    target.qiuzuButton = null;
  }
}
