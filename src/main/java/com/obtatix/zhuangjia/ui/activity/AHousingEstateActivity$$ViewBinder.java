/*
 * Attaches the estate detail screen's views to an AHousingEstateActivity and routes their clicks
 * to it. bind first calls the parent binder, then looks up each view by id in source, stores it in
 * the matching target field, and gives five views a listener that calls target.onClick. unbind
 * reverses the field half by setting the same fields to null after the parent's unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class AHousingEstateActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.AHousingEstateActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Runs the parent bind first, so the base screen's views are bound before this screen's.
   * findRequiredView fails with an exception when an id is missing from the layout, and the
   * description string names the field or method in that error; castView then casts the view to
   * the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.rim_lv, "field 'rimLv'");
    target.rimLv = finder.castView(view, R.id.rim_lv, "field 'rimLv'");
    // This view is both stored in collectuionImg and given a click listener, so the same lookup
    // serves the field and the onClick binding.
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'collectuionImg' and method 'onClick'");
    target.collectuionImg = finder.castView(view, R.id.iv_collection, "field 'collectuionImg'");
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one.
    // doClick passes the clicked view through, so the single onClick can tell the sources apart
    // with a switch on the view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_size, "field 'sizeTv'");
    target.sizeTv = finder.castView(view, R.id.tv_size, "field 'sizeTv'");
    view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.see_number_tv, "field 'seeNumberTv' and method 'onClick'");
    target.seeNumberTv = finder.castView(view, R.id.see_number_tv, "field 'seeNumberTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'sourceTv'");
    target.sourceTv = finder.castView(view, R.id.tv_source_name, "field 'sourceTv'");
    view = finder.findRequiredView(source, R.id.decorationRank1_tv, "field 'decorationRankTv1'");
    target.decorationRankTv1 = finder.castView(view, R.id.decorationRank1_tv, "field 'decorationRankTv1'");
    view = finder.findRequiredView(source, R.id.decorationRank2_tv, "field 'decorationRankTv2'");
    target.decorationRankTv2 = finder.castView(view, R.id.decorationRank2_tv, "field 'decorationRankTv2'");
    view = finder.findRequiredView(source, R.id.decorationRank3_tv, "field 'decorationRankTv3'");
    target.decorationRankTv3 = finder.castView(view, R.id.decorationRank3_tv, "field 'decorationRankTv3'");
    view = finder.findRequiredView(source, R.id.item_location_image, "field 'LaocationImg'");
    target.LaocationImg = finder.castView(view, R.id.item_location_image, "field 'LaocationImg'");
    view = finder.findRequiredView(source, R.id.recycler1, "field 'lv1'");
    target.lv1 = finder.castView(view, R.id.recycler1, "field 'lv1'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'lv2'");
    target.lv2 = finder.castView(view, R.id.recycler2, "field 'lv2'");
    view = finder.findRequiredView(source, R.id.call_tv, "field 'shangquanTv'");
    target.shangquanTv = finder.castView(view, R.id.call_tv, "field 'shangquanTv'");
    view = finder.findRequiredView(source, R.id.call11_tv, "field 'adnameTv'");
    target.adnameTv = finder.castView(view, R.id.call11_tv, "field 'adnameTv'");
    view = finder.findRequiredView(source, R.id.scenic_area_tv, "field 'scenicAreaTv'");
    target.scenicAreaTv = finder.castView(view, R.id.scenic_area_tv, "field 'scenicAreaTv'");
    // iv_back, call_service_tv and see_more_tv get a click listener but no field, so target keeps
    // no reference to them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.call_service_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.see_more_tv, "method 'onClick'");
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
   * Calls the parent unbind, then clears each field set in bind so the activity no longer holds
   * these views; the click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.radiogroup = null;
    target.rimLv = null;
    target.collectuionImg = null;
    target.sizeTv = null;
    target.sliderLayout = null;
    target.seeNumberTv = null;
    target.sourceTv = null;
    target.decorationRankTv1 = null;
    target.decorationRankTv2 = null;
    target.decorationRankTv3 = null;
    target.LaocationImg = null;
    target.lv1 = null;
    target.lv2 = null;
    target.shangquanTv = null;
    target.adnameTv = null;
    target.scenicAreaTv = null;
    
  }
}
