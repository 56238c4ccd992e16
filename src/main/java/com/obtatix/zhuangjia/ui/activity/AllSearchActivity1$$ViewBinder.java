/*
 * Binds the search screen's views to the fields of an AllSearchActivity1 target and routes their
 * clicks to its single onViewClicked handler. bind lets the base binder run first. It then looks
 * up each id in source, casts the view into the matching field and, for clickable ids, installs a
 * debounced listener. Three ids get a listener but no field. unbind undoes only the field part:
 * after the base unbind it sets every field that bind filled to null, so it belongs after a bind
 * on the same target.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AllSearchActivity1$$ViewBinder<T extends AllSearchActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * The base binder runs before any lookup here, so whatever it sets on the target is ready first.
   * Each later view is fetched on its own by id, so the order of the lookups below does not
   * matter.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an exception when the layout lacks the id. The exception names
    // the field or method from the description string, instead of leaving a null field to fail
    // later.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // When an id is both a field and a click target, the same found view is cast into the field
    // and then given the listener. The description names both uses, so a missing view reports
    // both.
    view = finder.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = finder.castView(view, R.id.rl_type, "field 'rlType'");
    // DebouncingOnClickListener lets one click through and ignores the ones that follow until it
    // re-enables itself on the main thread, so a rapid double tap calls onViewClicked once. Each
    // listener passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.ftl_hot, "field 'ftlHot'");
    target.ftlHot = finder.castView(view, R.id.ftl_hot, "field 'ftlHot'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_0, "field 'iv0'");
    target.iv0 = finder.castView(view, R.id.iv_0, "field 'iv0'");
    view = finder.findRequiredView(source, R.id.ll_search_history, "field 'llSearchHistory'");
    target.llSearchHistory = finder.castView(view, R.id.ll_search_history, "field 'llSearchHistory'");
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.rv_no_rent, "field 'rv_no_rent'");
    target.rv_no_rent = finder.castView(view, R.id.rv_no_rent, "field 'rv_no_rent'");
    view = finder.findRequiredView(source, R.id.ll_search_scroll, "field 'll_search_scroll'");
    target.ll_search_scroll = finder.castView(view, R.id.ll_search_scroll, "field 'll_search_scroll'");
    view = finder.findRequiredView(source, R.id.rc_fuzzyQuery, "field 'rcFuzzyQuery'");
    target.rcFuzzyQuery = finder.castView(view, R.id.rc_fuzzyQuery, "field 'rcFuzzyQuery'");
    view = finder.findRequiredView(source, R.id.rl_search_house, "field 'rlSearchHouse' and method 'onViewClicked'");
    target.rlSearchHouse = finder.castView(view, R.id.rl_search_house, "field 'rlSearchHouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_type_bg, "field 'rlTypeBg' and method 'onViewClicked'");
    target.rlTypeBg = finder.castView(view, R.id.rl_type_bg, "field 'rlTypeBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_type_bgbg, "field 'rlTypeBgBg' and method 'onViewClicked'");
    target.rlTypeBgBg = finder.castView(view, R.id.rl_type_bgbg, "field 'rlTypeBgBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rent, "field 'tvRent' and method 'onViewClicked'");
    target.tvRent = finder.castView(view, R.id.tv_rent, "field 'tvRent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
    target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share_farm, "field 'tvShareFarm' and method 'onViewClicked'");
    target.tvShareFarm = finder.castView(view, R.id.tv_share_farm, "field 'tvShareFarm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id rl_body1 is stored in the field rlRv; the two names differ, so search for the id when
    // tracing this view.
    view = finder.findRequiredView(source, R.id.rl_body1, "field 'rlRv'");
    target.rlRv = finder.castView(view, R.id.rl_body1, "field 'rlRv'");
    view = finder.findRequiredView(source, R.id.rl_no_rent, "field 'rl_no_rent'");
    target.rl_no_rent = finder.castView(view, R.id.rl_no_rent, "field 'rl_no_rent'");
    view = finder.findRequiredView(source, R.id.dropdownmenu, "field 'dropDownMenu'");
    target.dropDownMenu = finder.castView(view, R.id.dropdownmenu, "field 'dropDownMenu'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_tip_null, "field 'tvTipNull'");
    target.tvTipNull = finder.castView(view, R.id.tv_tip_null, "field 'tvTipNull'");
    view = finder.findRequiredView(source, R.id.recycleview_hot, "field 'hotRecycleView'");
    target.hotRecycleView = finder.castView(view, R.id.recycleview_hot, "field 'hotRecycleView'");
    // tv_back, tv_more_hot and top_search_back_img are click targets only. No field holds them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_hot, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_search_back_img, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fields set in bind after the base unbind has run; the click listeners installed in
   * bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.tvType = null;
    target.rlType = null;
    target.etSearch = null;
    target.ftlHistory = null;
    target.ftlHot = null;
    target.ivDelete = null;
    target.iv0 = null;
    target.llSearchHistory = null;
    target.mRv = null;
    target.rv_no_rent = null;
    target.ll_search_scroll = null;
    target.rcFuzzyQuery = null;
    target.rlSearchHouse = null;
    target.rlTypeBg = null;
    target.rlTypeBgBg = null;
    target.tvRent = null;
    target.tvSale = null;
    target.tvShareFarm = null;
    target.rlRv = null;
    target.rl_no_rent = null;
    target.dropDownMenu = null;
    target.tvRemark = null;
    target.tvTipNull = null;
    target.hotRecycleView = null;
  }
}
