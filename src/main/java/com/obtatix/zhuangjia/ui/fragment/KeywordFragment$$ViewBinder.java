/*
 * Binds KeywordFragment's fifteen view fields to their layout views, after the base binder has set
 * its own fields, and clears those same fields on unbind. The hot-search row has only a tag
 * layout. Each of the seven category rows pairs a toggle text view with a tag layout.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

/**
 * T may be KeywordFragment or a subclass. Fields are assigned directly, so the fragment's bound
 * fields must stay visible to this package.
 */
public class KeywordFragment$$ViewBinder<T extends KeywordFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws with the quoted field description if
   * source lacks the id. A view removed from the layout therefore fails here, at bind time,
   * instead of leaving a null field that breaks later.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so inherited fields are set before the fields of this class.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ftl_hot, "field 'ftlHot'");
    // castView converts the found view to the declared field type, here FlowTagLayout. A view of
    // another type under this id fails at this point.
    target.ftlHot = finder.castView(view, R.id.ftl_hot, "field 'ftlHot'");
    // The jing_qu toggle binds to the field jingOPen. Ids and field names follow no shared
    // pattern, so match them by id when editing.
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
  }

  /**
   * Nulls exactly the fifteen fields that bind sets, so the fragment keeps no view references
   * after unbind. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    // Base-class fields are cleared first, in the same order that bind sets them.
    super.unbind(target);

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
  }
}
