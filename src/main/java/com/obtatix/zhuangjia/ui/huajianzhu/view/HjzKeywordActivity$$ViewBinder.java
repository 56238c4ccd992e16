/*
 * Binds the keyword search screen's widgets to its fields and later clears them, in the form of
 * generated ButterKnife binding code. bind first lets the swipe-refresh base binder fill the
 * inherited fields, then looks up each of twenty-two view ids in the source and casts each view
 * into the matching activity field. unbind calls the base unbind and then nulls those same fields.
 * The pairs can be in any order, but each id added to bind needs its field cleared in unbind.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * The type bound T is the activity itself, so this code can write the activity's package-visible
 * fields directly. Extending the base binder keeps the parent's bindings in the same pass.
 */
public class HjzKeywordActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.huajianzhu.view.HjzKeywordActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * finder decides how views are looked up, source is the object searched for the ids, and target
   * receives the views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the fields declared by SwipeRefreshBaseActivity are filled before this class's
    // own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // inflated layout, so every id listed here must exist in activity_hjz_keyword. The view
    // variable is reused for each lookup.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    // castView converts the view to the field's declared type, here ImageView, and fails with the
    // same field description if the layout holds a different widget under this id.
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv'");
    target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
    view = finder.findRequiredView(source, R.id.input_et, "field 'inputEt'");
    target.inputEt = finder.castView(view, R.id.input_et, "field 'inputEt'");
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.ftl_hot, "field 'ftlHot'");
    target.ftlHot = finder.castView(view, R.id.ftl_hot, "field 'ftlHot'");
    // The quoted names match the field names exactly, including jingOPen, because they appear only
    // in error messages.
    view = finder.findRequiredView(source, R.id.jing_qu_open_tv, "field 'jingOPen'");
    target.jingOPen = finder.castView(view, R.id.jing_qu_open_tv, "field 'jingOPen'");
    view = finder.findRequiredView(source, R.id.feature_ftl_list, "field 'feature_ftl_list'");
    target.feature_ftl_list = finder.castView(view, R.id.feature_ftl_list, "field 'feature_ftl_list'");
    view = finder.findRequiredView(source, R.id.xingz_open_tv, "field 'xingzhengTv'");
    target.xingzhengTv = finder.castView(view, R.id.xingz_open_tv, "field 'xingzhengTv'");
    view = finder.findRequiredView(source, R.id.style_ftl_list, "field 'style_ftl_list'");
    target.style_ftl_list = finder.castView(view, R.id.style_ftl_list, "field 'style_ftl_list'");
    view = finder.findRequiredView(source, R.id.ditie_open_tv, "field 'ditieTv'");
    target.ditieTv = finder.castView(view, R.id.ditie_open_tv, "field 'ditieTv'");
    view = finder.findRequiredView(source, R.id.construction_ftl_list, "field 'construction_ftl_list'");
    target.construction_ftl_list = finder.castView(view, R.id.construction_ftl_list, "field 'construction_ftl_list'");
    view = finder.findRequiredView(source, R.id.jichang_open_tv, "field 'jichangTv'");
    target.jichangTv = finder.castView(view, R.id.jichang_open_tv, "field 'jichangTv'");
    view = finder.findRequiredView(source, R.id.architecture_ftl_list, "field 'architecture_ftl_list'");
    target.architecture_ftl_list = finder.castView(view, R.id.architecture_ftl_list, "field 'architecture_ftl_list'");
    view = finder.findRequiredView(source, R.id.gaoxiao_open_tv, "field 'gaoxiaoTv'");
    target.gaoxiaoTv = finder.castView(view, R.id.gaoxiao_open_tv, "field 'gaoxiaoTv'");
    view = finder.findRequiredView(source, R.id.stylist_ftl_list, "field 'stylist_ftl_list'");
    target.stylist_ftl_list = finder.castView(view, R.id.stylist_ftl_list, "field 'stylist_ftl_list'");
    view = finder.findRequiredView(source, R.id.yiyuan_open_tv, "field 'yiyuanTv'");
    target.yiyuanTv = finder.castView(view, R.id.yiyuan_open_tv, "field 'yiyuanTv'");
    view = finder.findRequiredView(source, R.id.window_ftl_list, "field 'window_ftl_list'");
    target.window_ftl_list = finder.castView(view, R.id.window_ftl_list, "field 'window_ftl_list'");
    view = finder.findRequiredView(source, R.id.shangquan_open_tv, "field 'shangquanTv'");
    target.shangquanTv = finder.castView(view, R.id.shangquan_open_tv, "field 'shangquanTv'");
    view = finder.findRequiredView(source, R.id.roof_ftl_list, "field 'roof_ftl_list'");
    target.roof_ftl_list = finder.castView(view, R.id.roof_ftl_list, "field 'roof_ftl_list'");
    // scrollView and mListViewSearchResult are the two panels that the activity's text watcher
    // shows in turn, one at a time.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.search_listView_key_result, "field 'mListViewSearchResult'");
    target.mListViewSearchResult = finder.castView(view, R.id.search_listView_key_result, "field 'mListViewSearchResult'");
    view = finder.findRequiredView(source, R.id.building_storey_ftl_list, "field 'building_storey_ftl_list'");
    target.building_storey_ftl_list = finder.castView(view, R.id.building_storey_ftl_list, "field 'building_storey_ftl_list'");
  }

  /**
   * Nulling the references lets the views be released once the activity is done with them. The
   * activity must not touch these fields after this runs.
   */
  @Override public void unbind(T target) {
    // The base unbind clears the inherited fields, and the lines below clear the twenty-two bound
    // here.
    super.unbind(target);

    target.ivDelete = null;
    target.cancelTv = null;
    target.inputEt = null;
    target.ftlHistory = null;
    target.ftlHot = null;
    target.jingOPen = null;
    target.feature_ftl_list = null;
    target.xingzhengTv = null;
    target.style_ftl_list = null;
    target.ditieTv = null;
    target.construction_ftl_list = null;
    target.jichangTv = null;
    target.architecture_ftl_list = null;
    target.gaoxiaoTv = null;
    target.stylist_ftl_list = null;
    target.yiyuanTv = null;
    target.window_ftl_list = null;
    target.shangquanTv = null;
    target.roof_ftl_list = null;
    target.scrollView = null;
    target.mListViewSearchResult = null;
    target.building_storey_ftl_list = null;
  }
}
