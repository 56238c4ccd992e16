/*
 * Binds this fragment's views for ButterKnife. bind first lets the parent binder fill the
 * swipe-refresh fields. It then looks up each required id in the source, casts the view to its
 * field's type and stores it on the target. It also hooks five views to the target's single
 * onViewClicked through debouncing listeners. unbind lets the parent clear its part first and then
 * nulls the same nineteen fields, so the fields can be read only between bind and unbind.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * The bound type T lets each view go straight into a BuyOrRentListFragment field. This works
 * because those fields are not private and the binder lives in the same package.
 */
public class BuyOrRentListFragment$$ViewBinder<T extends BuyOrRentListFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the inherited swipe-refresh views are in place before this
    // subclass sets its own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the inflated
    // layout. Every id below must therefore exist in the fragment's layout, or binding stops at
    // the first missing one.
    view = finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight' and method 'onViewClicked'");
    target.mLlRight = finder.castView(view, R.id.ll_right, "field 'mLlRight'");
    // All five click listeners forward to onViewClicked, which switches on the view id.
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until its
    // re-enable post has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_right2, "field 'mLlRight2' and method 'onViewClicked'");
    target.mLlRight2 = finder.castView(view, R.id.ll_right2, "field 'mLlRight2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_go_top, "field 'mIvGoTop' and method 'onViewClicked'");
    target.mIvGoTop = finder.castView(view, R.id.iv_go_top, "field 'mIvGoTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tip_null, "field 'tvTipNull'");
    target.tvTipNull = finder.castView(view, R.id.tv_tip_null, "field 'tvTipNull'");
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
    target.llParent = finder.castView(view, R.id.ll_parent, "field 'llParent'");
    view = finder.findRequiredView(source, R.id.buy_or_rent_list_drop_down_menu, "field 'dropDownMenu'");
    target.dropDownMenu = finder.castView(view, R.id.buy_or_rent_list_drop_down_menu, "field 'dropDownMenu'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.header_view, "field 'headView'");
    target.headView = finder.castView(view, R.id.header_view, "field 'headView'");
    view = finder.findRequiredView(source, R.id.buy_rent_button_one, "field 'oneButton'");
    target.oneButton = finder.castView(view, R.id.buy_rent_button_one, "field 'oneButton'");
    view = finder.findRequiredView(source, R.id.buy_rent_button_two, "field 'twoButton'");
    target.twoButton = finder.castView(view, R.id.buy_rent_button_two, "field 'twoButton'");
    view = finder.findRequiredView(source, R.id.buy_rent_button_three, "field 'threeButton'");
    target.threeButton = finder.castView(view, R.id.buy_rent_button_three, "field 'threeButton'");
    view = finder.findRequiredView(source, R.id.buy_rent_button_four, "field 'fourButton'");
    target.fourButton = finder.castView(view, R.id.buy_rent_button_four, "field 'fourButton'");
    view = finder.findRequiredView(source, R.id.buy_rent_button_five, "field 'fiveButton'");
    target.fiveButton = finder.castView(view, R.id.buy_rent_button_five, "field 'fiveButton'");
    view = finder.findRequiredView(source, R.id.buy_rent_button_six, "field 'sixButton'");
    target.sixButton = finder.castView(view, R.id.buy_rent_button_six, "field 'sixButton'");
    view = finder.findRequiredView(source, R.id.buy_rent_button_seven, "field 'sevenBtn'");
    target.sevenBtn = finder.castView(view, R.id.buy_rent_button_seven, "field 'sevenBtn'");
    view = finder.findRequiredView(source, R.id.do_task_img, "field 'taskImg' and method 'onViewClicked'");
    target.taskImg = finder.castView(view, R.id.do_task_img, "field 'taskImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEt_search'");
    target.mEt_search = finder.castView(view, R.id.et_search, "field 'mEt_search'");
    view = finder.findRequiredView(source, R.id.fragment, "field 'mFragment'");
    target.mFragment = finder.castView(view, R.id.fragment, "field 'mFragment'");
    view = finder.findRequiredView(source, R.id.buy_or_rent_recycle, "field 'buyOrRecycle'");
    target.buyOrRecycle = finder.castView(view, R.id.buy_or_rent_recycle, "field 'buyOrRecycle'");
    // ly_search is looked up only to attach the click listener. No field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ly_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling these nineteen fields drops the fragment's references to the old view tree. Code
    // that reads them after unbind gets null.
    target.mLlRight = null;
    target.mLlRight2 = null;
    target.mIvGoTop = null;
    target.tvTipNull = null;
    target.llParent = null;
    target.dropDownMenu = null;
    target.recyclerView = null;
    target.headView = null;
    target.oneButton = null;
    target.twoButton = null;
    target.threeButton = null;
    target.fourButton = null;
    target.fiveButton = null;
    target.sixButton = null;
    target.sevenBtn = null;
    target.taskImg = null;
    target.mEt_search = null;
    target.mFragment = null;
    target.buyOrRecycle = null;
  }
}
