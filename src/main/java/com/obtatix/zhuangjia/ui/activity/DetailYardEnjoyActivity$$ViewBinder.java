/*
 * Binds this screen's views into DetailYardEnjoyActivity's fields with ButterKnife, after the
 * parent binder has bound the base activity's views, and routes clicks on three views to the
 * activity's single click handler. bind looks up each view by id in source, casts it to the
 * field's type and stores it on target. unbind calls the parent first and then clears the seven
 * view fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class DetailYardEnjoyActivity$$ViewBinder<T extends DetailYardEnjoyActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the base activity's views are in place before this screen's
    // views are bound.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so every id
    // bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.wv_idea, "field 'wvIdea'");
    target.wvIdea = finder.castView(view, R.id.wv_idea, "field 'wvIdea'");
    view = finder.findRequiredView(source, R.id.rv_other_house, "field 'rvOtherHouse'");
    target.rvOtherHouse = finder.castView(view, R.id.rv_other_house, "field 'rvOtherHouse'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap on back, share
    // or call reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // All three listeners forward to the same onViewClicked, which tells them apart by the clicked
    // view's id.
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the seven view fields are cleared here; the click listeners set during bind stay on
    // their views.
    target.sliderLayout = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvDes = null;
    target.wvIdea = null;
    target.rvOtherHouse = null;
  }
}
