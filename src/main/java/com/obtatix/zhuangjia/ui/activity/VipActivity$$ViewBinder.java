/*
 * Wires the views of the VipActivity layout into that activity's fields and sends their clicks to
 * its onClick method, then clears those fields again on unbind. bind lets the superclass binder
 * run first, then looks up each id through the Finder, casts it into the matching field, and
 * attaches a DebouncingOnClickListener to each clickable id. Every listener here forwards to the
 * same target.onClick, which tells the views apart by id. unbind nulls exactly the eight fields
 * that bind assigned, after the superclass has cleared its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class VipActivity$$ViewBinder<T extends VipActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base activity's views are bound before this class's, so the inherited fields are ready
    // when the fields below are set.
    super.bind(finder, target, source);

    View view;
    // The description string names the field, so an error for a missing required view says which
    // binding failed.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    // This one view both fills ivImageV and gets a click listener, so its description names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.iv_image_v, "field 'ivImageV' and method 'onClick'");
    target.ivImageV = finder.castView(view, R.id.iv_image_v, "field 'ivImageV'");
    // Repeated taps that arrive together are debounced, so onClick runs once per burst rather than
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_image_ci, "field 'ivImageCi' and method 'onClick'");
    target.ivImageCi = finder.castView(view, R.id.iv_image_ci, "field 'ivImageCi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_image_chao, "field 'ivImageChao' and method 'onClick'");
    target.ivImageChao = finder.castView(view, R.id.iv_image_chao, "field 'ivImageChao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // ivAgree and the three tv views are only displayed, so they get fields but no click listener.
    view = finder.findRequiredView(source, R.id.iv_agree, "field 'ivAgree'");
    target.ivAgree = finder.castView(view, R.id.iv_agree, "field 'ivAgree'");
    view = finder.findRequiredView(source, R.id.tv_image_v, "field 'tvImageV'");
    target.tvImageV = finder.castView(view, R.id.tv_image_v, "field 'tvImageV'");
    view = finder.findRequiredView(source, R.id.tv_image_ci, "field 'tvImageCi'");
    target.tvImageCi = finder.castView(view, R.id.tv_image_ci, "field 'tvImageCi'");
    view = finder.findRequiredView(source, R.id.tv_image_chao, "field 'tvImageChao'");
    target.tvImageChao = finder.castView(view, R.id.tv_image_chao, "field 'tvImageChao'");
    // rl_back and the ids after it have no field in the activity, only a click handler routed to
    // onClick.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_agree, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_see, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shuoming, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.viewPager = null;
    target.ivImageV = null;
    target.ivImageCi = null;
    target.ivImageChao = null;
    target.ivAgree = null;
    target.tvImageV = null;
    target.tvImageCi = null;
    target.tvImageChao = null;
  }
}
