/*
 * Binds the village detail layout's views onto a VillageDetilalActivity's fields and routes ten of
 * those views' clicks to the target's single onClick(View). bind runs the base binder first so the
 * swipe-refresh base fields are set, then binds this page's own views. For each id it looks the
 * view up in source, casts it to the field's declared type and, for clickable views, attaches a
 * listener. unbind mirrors the base call and clears the seventeen fields bind set, leaving the
 * listeners on the views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by the activity so the field writes and onClick calls below compile against its
 * package-visible members; the superclass binder covers the fields the base activity declares.
 */
public class VillageDetilalActivity$$ViewBinder<T extends VillageDetilalActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Binds the base activity's views before this page's, and unbind below calls its counterpart
    // in the same leading position.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id. castView
    // fails the same way if the view is not the field's type; for example, tv_intro must be a
    // WebView because tvIntro is declared as one.
    view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tv_short_rent, "field 'tvShortRent'");
    target.tvShortRent = finder.castView(view, R.id.tv_short_rent, "field 'tvShortRent'");
    view = finder.findRequiredView(source, R.id.tv_long_rent, "field 'tvLongRent'");
    target.tvLongRent = finder.castView(view, R.id.tv_long_rent, "field 'tvLongRent'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The description names both a field and a method because this view is stored and also
    // clickable; rl_back follows the same pattern.
    view = finder.findRequiredView(source, R.id.iv_map_snapshot, "field 'ivMapSnapshot' and method 'onClick'");
    target.ivMapSnapshot = finder.castView(view, R.id.iv_map_snapshot, "field 'ivMapSnapshot'");
    // Butter Knife's DebouncingOnClickListener debounces taps before calling doClick, so a quick
    // double tap is not forwarded twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Every listener here forwards to the same target.onClick, which branches on the view's
          // id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_fujin, "field 'rvFujin'");
    target.rvFujin = finder.castView(view, R.id.rv_fujin, "field 'rvFujin'");
    view = finder.findRequiredView(source, R.id.ft_zbhj, "field 'ft_zbhj'");
    target.ft_zbhj = finder.castView(view, R.id.ft_zbhj, "field 'ft_zbhj'");
    view = finder.findRequiredView(source, R.id.ft_zbpt, "field 'ft_zbpt'");
    target.ft_zbpt = finder.castView(view, R.id.ft_zbpt, "field 'ft_zbpt'");
    view = finder.findRequiredView(source, R.id.rv_rent, "field 'rvRent'");
    target.rvRent = finder.castView(view, R.id.rv_rent, "field 'rvRent'");
    view = finder.findRequiredView(source, R.id.rv_sale, "field 'rvSale'");
    target.rvSale = finder.castView(view, R.id.rv_sale, "field 'rvSale'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    // From here on the views are click sources only, with no field assigned, so unbind has nothing
    // of theirs to clear.
    view = finder.findRequiredView(source, R.id.tv_intro_more, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_rent_more, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sale_more, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_release, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_dingyue, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_collect, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_intoVideo, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clears only the fields this class set, after the base unbind has run for inherited ones;
    // click listeners and method-only views are left as they are.
    target.sliderLayout = null;
    target.tvName = null;
    target.tvSize = null;
    target.tvIntro = null;
    target.tvShortRent = null;
    target.tvLongRent = null;
    target.tvAddress = null;
    target.ivMapSnapshot = null;
    target.nsv = null;
    target.ivImage = null;
    target.rlBack = null;
    target.rvFujin = null;
    target.ft_zbhj = null;
    target.ft_zbpt = null;
    target.rvRent = null;
    target.rvSale = null;
    target.ivCollect = null;
  }
}
