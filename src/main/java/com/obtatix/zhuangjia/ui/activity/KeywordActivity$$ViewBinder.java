/*
 * Connects KeywordActivity's view fields to views in its layout and later clears them. bind first
 * lets the SwipeRefreshBaseActivity binder fill the inherited fields. It then looks up each of the
 * 21 views declared in KeywordActivity by resource id with findRequiredView and casts each one to
 * its field's type with castView. unbind mirrors this: it runs the superclass unbind and then sets
 * the same 21 fields to null, so the activity no longer holds its views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

/**
 * The type parameter lets one binder serve KeywordActivity or any subclass of it, while the
 * superclass binder handles the fields declared in SwipeRefreshBaseActivity.
 */
public class KeywordActivity$$ViewBinder<T extends KeywordActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The inherited fields are bound before this class's own. The lookups below do not depend on
    // each other, so their order among themselves does not matter.
    super.bind(finder, target, source);

    // One scratch variable is reused for every lookup; each found view is held only until it is
    // cast into its field.
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error. castView fails the same way if the view is not of the field's type, for
    // example if iv_delete were not an ImageView.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv'");
    target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
    view = finder.findRequiredView(source, R.id.input_et, "field 'inputEt'");
    target.inputEt = finder.castView(view, R.id.input_et, "field 'inputEt'");
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.ftl_hot, "field 'ftlHot'");
    target.ftlHot = finder.castView(view, R.id.ftl_hot, "field 'ftlHot'");
    // Here the field name differs from the id (jing_qu_open_tv binds jingOPen), so renaming the
    // field means changing both the description string and the assignment.
    view = finder.findRequiredView(source, R.id.jing_qu_open_tv, "field 'jingOPen'");
    target.jingOPen = finder.castView(view, R.id.jing_qu_open_tv, "field 'jingOPen'");
    view = finder.findRequiredView(source, R.id.jing_qu_ftl_list, "field 'jing_qu_ftl_list'");
    target.jing_qu_ftl_list = finder.castView(view, R.id.jing_qu_ftl_list, "field 'jing_qu_ftl_list'");
    view = finder.findRequiredView(source, R.id.xingz_open_tv, "field 'xingzhengTv'");
    target.xingzhengTv = finder.castView(view, R.id.xingz_open_tv, "field 'xingzhengTv'");
    view = finder.findRequiredView(source, R.id.xingz_ftl_list, "field 'xingz_ftl_list'");
    target.xingz_ftl_list = finder.castView(view, R.id.xingz_ftl_list, "field 'xingz_ftl_list'");
    view = finder.findRequiredView(source, R.id.ditie_open_tv, "field 'ditieTv'");
    target.ditieTv = finder.castView(view, R.id.ditie_open_tv, "field 'ditieTv'");
    view = finder.findRequiredView(source, R.id.ditie_ftl_list, "field 'ditie_ftl_list'");
    target.ditie_ftl_list = finder.castView(view, R.id.ditie_ftl_list, "field 'ditie_ftl_list'");
    view = finder.findRequiredView(source, R.id.jichang_open_tv, "field 'jichangTv'");
    target.jichangTv = finder.castView(view, R.id.jichang_open_tv, "field 'jichangTv'");
    view = finder.findRequiredView(source, R.id.jichang_ftl_list, "field 'jichang_ftl_list'");
    target.jichang_ftl_list = finder.castView(view, R.id.jichang_ftl_list, "field 'jichang_ftl_list'");
    view = finder.findRequiredView(source, R.id.gaoxiao_open_tv, "field 'gaoxiaoTv'");
    target.gaoxiaoTv = finder.castView(view, R.id.gaoxiao_open_tv, "field 'gaoxiaoTv'");
    view = finder.findRequiredView(source, R.id.gaoxiao_ftl_list, "field 'gaoxiao_ftl_list'");
    target.gaoxiao_ftl_list = finder.castView(view, R.id.gaoxiao_ftl_list, "field 'gaoxiao_ftl_list'");
    view = finder.findRequiredView(source, R.id.yiyuan_open_tv, "field 'yiyuanTv'");
    target.yiyuanTv = finder.castView(view, R.id.yiyuan_open_tv, "field 'yiyuanTv'");
    view = finder.findRequiredView(source, R.id.yiyuan_ftl_list, "field 'yiyuan_ftl_list'");
    target.yiyuan_ftl_list = finder.castView(view, R.id.yiyuan_ftl_list, "field 'yiyuan_ftl_list'");
    view = finder.findRequiredView(source, R.id.shangquan_open_tv, "field 'shangquanTv'");
    target.shangquanTv = finder.castView(view, R.id.shangquan_open_tv, "field 'shangquanTv'");
    view = finder.findRequiredView(source, R.id.shangquan_ftl_list, "field 'shangquan_ftl_list'");
    target.shangquan_ftl_list = finder.castView(view, R.id.shangquan_ftl_list, "field 'shangquan_ftl_list'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // Like every binding here this one is required, so the layout must contain
    // search_listView_key_result even while the list is hidden.
    view = finder.findRequiredView(source, R.id.search_listView_key_result, "field 'mListViewSearchResult'");
    target.mListViewSearchResult = finder.castView(view, R.id.search_listView_key_result, "field 'mListViewSearchResult'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // The fields are nulled after super.unbind. This list must stay in step with bind, because a
    // field that is bound but never cleared keeps its view reachable from the activity.
    target.ivDelete = null;
    target.cancelTv = null;
    target.inputEt = null;
    target.ftlHistory = null;
    target.ftlHot = null;
    target.jingOPen = null;
    target.jing_qu_ftl_list = null;
    target.xingzhengTv = null;
    target.xingz_ftl_list = null;
    target.ditieTv = null;
    target.ditie_ftl_list = null;
    target.jichangTv = null;
    target.jichang_ftl_list = null;
    target.gaoxiaoTv = null;
    target.gaoxiao_ftl_list = null;
    target.yiyuanTv = null;
    target.yiyuan_ftl_list = null;
    target.shangquanTv = null;
    target.shangquan_ftl_list = null;
    target.scrollView = null;
    target.mListViewSearchResult = null;
  }
}
