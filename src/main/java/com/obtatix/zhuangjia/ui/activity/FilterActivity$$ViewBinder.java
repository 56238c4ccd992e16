/*
 * Wires the views of FilterActivity's layout into its fields and routes taps on seven of them to
 * its single onClick method, then clears those fields again on unbind. bind lets the superclass
 * binder run first. Then, for every id, it looks the view up in source through the Finder, casts
 * it to the field's declared type and stores it on target. unbind calls the superclass and then
 * sets each of the same 26 fields back to null. The ids and names here match the @Bind and
 * @OnClick annotations in FilterActivity.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class FilterActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.FilterActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and the quoted text after each id
   * names the field or method that needed it, so a layout that drops one of these ids breaks
   * binding instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent activity's binder runs before this one, so fields declared higher in the class
    // hierarchy are set first and are available alongside the fields bound below.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each pair of lines finds a view and then casts it, so
    // a view of the wrong widget type fails at castView with that field named.
    View view;
    view = finder.findRequiredView(source, R.id.rsb_money, "field 'rsbMoney'");
    target.rsbMoney = finder.castView(view, R.id.rsb_money, "field 'rsbMoney'");
    view = finder.findRequiredView(source, R.id.tv_begin_price, "field 'tvBeginPrice'");
    target.tvBeginPrice = finder.castView(view, R.id.tv_begin_price, "field 'tvBeginPrice'");
    view = finder.findRequiredView(source, R.id.tv_end_price, "field 'tvEndPrice'");
    target.tvEndPrice = finder.castView(view, R.id.tv_end_price, "field 'tvEndPrice'");
    view = finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify'");
    target.tvClassify = finder.castView(view, R.id.tv_classify, "field 'tvClassify'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'ivClassify'");
    target.ivClassify = finder.castView(view, R.id.iv_1, "field 'ivClassify'");
    // This description names both the field and onClick because the same view is stored and also
    // given a click listener.
    view = finder.findRequiredView(source, R.id.tv_classify_rent, "field 'tvClassifyRent' and method 'onClick'");
    target.tvClassifyRent = finder.castView(view, R.id.tv_classify_rent, "field 'tvClassifyRent'");
    // The debouncing listener drops a tap that follows too closely on the previous one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener forwards the clicked view itself, and onClick tells the seven sources
          // apart by their ids.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_classify_buy, "field 'tvClassifyBuy' and method 'onClick'");
    target.tvClassifyBuy = finder.castView(view, R.id.tv_classify_buy, "field 'tvClassifyBuy'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_classify_act, "field 'tvClassifyAct' and method 'onClick'");
    target.tvClassifyAct = finder.castView(view, R.id.tv_classify_act, "field 'tvClassifyAct'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_classify_village, "field 'tvClassifyVillage' and method 'onClick'");
    target.tvClassifyVillage = finder.castView(view, R.id.tv_classify_village, "field 'tvClassifyVillage'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.iv_area, "field 'ivArea'");
    target.ivArea = finder.castView(view, R.id.iv_area, "field 'ivArea'");
    // mgvArea, mgvFacilities and mgvStyle are the three grids whose adapters and item listeners
    // FilterActivity installs after binding.
    view = finder.findRequiredView(source, R.id.mgv_area, "field 'mgvArea'");
    target.mgvArea = finder.castView(view, R.id.mgv_area, "field 'mgvArea'");
    view = finder.findRequiredView(source, R.id.tv_begin_acreage, "field 'tvBeginAcreage'");
    target.tvBeginAcreage = finder.castView(view, R.id.tv_begin_acreage, "field 'tvBeginAcreage'");
    view = finder.findRequiredView(source, R.id.tv_end_acreage, "field 'tvEndAcreage'");
    target.tvEndAcreage = finder.castView(view, R.id.tv_end_acreage, "field 'tvEndAcreage'");
    view = finder.findRequiredView(source, R.id.rsb_beginAcreage, "field 'rsbAcreage'");
    target.rsbAcreage = finder.castView(view, R.id.rsb_beginAcreage, "field 'rsbAcreage'");
    view = finder.findRequiredView(source, R.id.tv_facilities, "field 'tvFacilities'");
    target.tvFacilities = finder.castView(view, R.id.tv_facilities, "field 'tvFacilities'");
    view = finder.findRequiredView(source, R.id.iv_facilities, "field 'ivFacilities'");
    target.ivFacilities = finder.castView(view, R.id.iv_facilities, "field 'ivFacilities'");
    view = finder.findRequiredView(source, R.id.rl_facilities, "field 'rlFacilities' and method 'onClick'");
    target.rlFacilities = finder.castView(view, R.id.rl_facilities, "field 'rlFacilities'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mgv_facilities, "field 'mgvFacilities'");
    target.mgvFacilities = finder.castView(view, R.id.mgv_facilities, "field 'mgvFacilities'");
    view = finder.findRequiredView(source, R.id.tv_style, "field 'tvStyle'");
    target.tvStyle = finder.castView(view, R.id.tv_style, "field 'tvStyle'");
    view = finder.findRequiredView(source, R.id.iv_style, "field 'ivStyle'");
    target.ivStyle = finder.castView(view, R.id.iv_style, "field 'ivStyle'");
    view = finder.findRequiredView(source, R.id.mgv_style, "field 'mgvStyle'");
    target.mgvStyle = finder.castView(view, R.id.mgv_style, "field 'mgvStyle'");
    // btSee is both kept as a field and wired to onClick, which starts the search.
    view = finder.findRequiredView(source, R.id.bt_see, "field 'btSee' and method 'onClick'");
    target.btSee = finder.castView(view, R.id.bt_see, "field 'btSee'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_acreage, "field 'llAcreage'");
    target.llAcreage = finder.castView(view, R.id.ll_acreage, "field 'llAcreage'");
    view = finder.findRequiredView(source, R.id.ll_acreage_price, "field 'llAcreagePrice'");
    target.llAcreagePrice = finder.castView(view, R.id.ll_acreage_price, "field 'llAcreagePrice'");
    view = finder.findRequiredView(source, R.id.ll_style_facilities, "field 'llStyleFacilities'");
    target.llStyleFacilities = finder.castView(view, R.id.ll_style_facilities, "field 'llStyleFacilities'");
    // rl_style is bound only for its click, so no field is assigned and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.rl_style, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The superclass clears its own fields first, then every field set in bind is nulled so the
   * activity no longer holds these views; the listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.rsbMoney = null;
    target.tvBeginPrice = null;
    target.tvEndPrice = null;
    target.tvClassify = null;
    target.ivClassify = null;
    target.tvClassifyRent = null;
    target.tvClassifyBuy = null;
    target.tvClassifyAct = null;
    target.tvClassifyVillage = null;
    target.tvArea = null;
    target.ivArea = null;
    target.mgvArea = null;
    target.tvBeginAcreage = null;
    target.tvEndAcreage = null;
    target.rsbAcreage = null;
    target.tvFacilities = null;
    target.ivFacilities = null;
    target.rlFacilities = null;
    target.mgvFacilities = null;
    target.tvStyle = null;
    target.ivStyle = null;
    target.mgvStyle = null;
    target.btSee = null;
    target.llAcreage = null;
    target.llAcreagePrice = null;
    target.llStyleFacilities = null;
  }
}
