/*
 * Binds the home page fragment's layout views to its annotated fields and clears them again. bind
 * first lets the swipe-refresh base binder set its own views. It then looks up each required view
 * by resource id in the source and casts it to the field's declared type. unbind calls the base
 * first and then nulls every field that bind assigned, so bind must run before the fragment
 * touches these views and unbind after it is done with them.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * T is bounded by the fragment type so the binder can write the fragment's package-private view
 * fields directly. The base binder's type parameter keeps the inherited bind and unbind working on
 * the same target.
 */
public class NewHomePageFragment$$ViewBinder<T extends NewHomePageFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the fields declared by the swipe-refresh base are set before the
    // fragment-specific ones.
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each findRequiredView result is only held until the
    // next line casts and stores it.
    View view;
    // The quoted string names the field in the error ButterKnife raises when the id is absent from
    // the inflated layout. Any renamed view therefore fails loudly at bind time rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedscrollview'");
    target.nestedscrollview = finder.castView(view, R.id.nestedscrollview, "field 'nestedscrollview'");
    // Field and id names differ here (hourseAreaTv against et_hourseArea). The pairing must match
    // the @Bind annotation on the field, not the names.
    view = finder.findRequiredView(source, R.id.et_hourseArea, "field 'hourseAreaTv'");
    target.hourseAreaTv = finder.castView(view, R.id.et_hourseArea, "field 'hourseAreaTv'");
    view = finder.findRequiredView(source, R.id.city_name, "field 'cityName'");
    target.cityName = finder.castView(view, R.id.city_name, "field 'cityName'");
    view = finder.findRequiredView(source, R.id.city_tv, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.city_tv, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'inputTv'");
    target.inputTv = finder.castView(view, R.id.et_input, "field 'inputTv'");
    // The id map_tv is stored in map_select_ly. castView fails if the view in the layout is not a
    // TextView, the field's declared type.
    view = finder.findRequiredView(source, R.id.map_tv, "field 'map_select_ly'");
    target.map_select_ly = finder.castView(view, R.id.map_tv, "field 'map_select_ly'");
    view = finder.findRequiredView(source, R.id.serch_tv, "field 'serchTv'");
    target.serchTv = finder.castView(view, R.id.serch_tv, "field 'serchTv'");
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.gongyu, "field 'gongyuLy'");
    target.gongyuLy = finder.castView(view, R.id.gongyu, "field 'gongyuLy'");
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recycler1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recycler2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.recycler3, "field 'recyclerView3'");
    target.recyclerView3 = finder.castView(view, R.id.recycler3, "field 'recyclerView3'");
    view = finder.findRequiredView(source, R.id.recycler4, "field 'recyclerView4'");
    target.recyclerView4 = finder.castView(view, R.id.recycler4, "field 'recyclerView4'");
    view = finder.findRequiredView(source, R.id.crosswise_recyclev, "field 'crosswise_recyclev'");
    target.crosswise_recyclev = finder.castView(view, R.id.crosswise_recyclev, "field 'crosswise_recyclev'");
    // lengthways_rv is cast to the fragment's EmptyRecyclerView field type. A plain RecyclerView
    // in the layout would fail the cast.
    view = finder.findRequiredView(source, R.id.lengthways_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.lengthways_rv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.banner_view, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.banner_view, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.seek_house_ly, "field 'seekHouseLy'");
    target.seekHouseLy = finder.castView(view, R.id.seek_house_ly, "field 'seekHouseLy'");
    view = finder.findRequiredView(source, R.id.top_bg, "field 'topBg'");
    target.topBg = finder.castView(view, R.id.top_bg, "field 'topBg'");
    view = finder.findRequiredView(source, R.id.xingjiabi_ly, "field 'xjbLy'");
    target.xjbLy = finder.castView(view, R.id.xingjiabi_ly, "field 'xjbLy'");
    view = finder.findRequiredView(source, R.id.hot_ly, "field 'hotLy'");
    target.hotLy = finder.castView(view, R.id.hot_ly, "field 'hotLy'");
    view = finder.findRequiredView(source, R.id.nong, "field 'nongLy'");
    target.nongLy = finder.castView(view, R.id.nong, "field 'nongLy'");
    view = finder.findRequiredView(source, R.id.jifen_img, "field 'jifenImg'");
    target.jifenImg = finder.castView(view, R.id.jifen_img, "field 'jifenImg'");
    view = finder.findRequiredView(source, R.id.fabu_button, "field 'fabuButton'");
    target.fabuButton = finder.castView(view, R.id.fabu_button, "field 'fabuButton'");
    view = finder.findRequiredView(source, R.id.qiuzu_button, "field 'qiuzuButton'");
    target.qiuzuButton = finder.castView(view, R.id.qiuzu_button, "field 'qiuzuButton'");
  }

  @Override
  public void unbind(T target) {
    // Base fields are released first, mirroring the order in bind.
    super.unbind(target);

    // Nulling each field drops the fragment's references to the old view hierarchy. Code that
    // reads these fields after unbind gets null.
    target.nestedscrollview = null;
    target.hourseAreaTv = null;
    target.cityName = null;
    target.cityTv = null;
    target.inputTv = null;
    target.map_select_ly = null;
    target.serchTv = null;
    target.ftlHistory = null;
    target.gongyuLy = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.crosswise_recyclev = null;
    target.mRecyclerView = null;
    target.bannerView = null;
    target.seekHouseLy = null;
    target.topBg = null;
    target.xjbLy = null;
    target.hotLy = null;
    target.nongLy = null;
    target.jifenImg = null;
    target.fabuButton = null;
    target.qiuzuButton = null;
  }
}
