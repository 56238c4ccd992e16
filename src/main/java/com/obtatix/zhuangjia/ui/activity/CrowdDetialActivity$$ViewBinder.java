/*
 * Binds the detail activity's views for ButterKnife. bind first lets the base class bind its own
 * views. It then looks up ten required views by id, casts each one and stores it in the activity's
 * fields. It also wires four clickable views to the activity's single onClick. unbind calls the
 * base class and then clears those ten fields; the click listeners set in bind stay on their
 * views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daimajia.slider.library.SliderLayout;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class CrowdDetialActivity$$ViewBinder<T extends CrowdDetialActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Base binding runs first, so the parent activity's views are bound before these; unbind keeps
    // the same order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not the declared type. Both use the quoted field name in the message, so a layout
    // change that breaks a field fails when binding runs.
    view = (View) finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    target.sliderLayout = (SliderLayout) finder.castView(view, R.id.slider, "field 'sliderLayout'");
    view = (View) finder.findRequiredView(source, R.id.pb_percent, "field 'pbPercent'");
    target.pbPercent = (ProgressBar) finder.castView(view, R.id.pb_percent, "field 'pbPercent'");
    view = (View) finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = (TextView) finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_percent, "field 'tvPercent'");
    target.tvPercent = (TextView) finder.castView(view, R.id.tv_percent, "field 'tvPercent'");
    view = (View) finder.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice'");
    target.tvAllPrice = (TextView) finder.castView(view, R.id.tv_all_price, "field 'tvAllPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_already_price, "field 'tvAlreadyPrice'");
    target.tvAlreadyPrice = (TextView) finder.castView(view, R.id.tv_already_price, "field 'tvAlreadyPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_support_times, "field 'tvSupportTimes'");
    target.tvSupportTimes = (TextView) finder.castView(view, R.id.tv_support_times, "field 'tvSupportTimes'");
    view = (View) finder.findRequiredView(source, R.id.iv_crowd_manage, "field 'ivCrowdManage'");
    target.ivCrowdManage = (ImageView) finder.castView(view, R.id.iv_crowd_manage, "field 'ivCrowdManage'");
    view = (View) finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // The four ids from here on are bound only for clicks, with no field. Each one forwards to the
    // same target.onClick, which chooses its action by view id. DebouncingOnClickListener drops
    // repeated clicks that arrive in quick succession.
    view = (View) finder.findRequiredView(source, R.id.btn_intro, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_support, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_repay_message, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_project_information, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields are cleared; the click listeners set in bind keep a reference to target.
    target.sliderLayout = null;
    target.pbPercent = null;
    target.tvSize = null;
    target.tvTime = null;
    target.tvPercent = null;
    target.tvAllPrice = null;
    target.tvAlreadyPrice = null;
    target.tvSupportTimes = null;
    target.ivCrowdManage = null;
    target.scrollView = null;
  }
}
