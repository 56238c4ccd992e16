/*
 * Generated ButterKnife binder for the settings screen. After the superclass binding it looks up
 * the two text views as required fields, then attaches a debouncing click listener to each of ten
 * clickable views. All ten forward to the activity's single Onclick method, which switches on the
 * view id. unbind clears only the two fields after the superclass unbind.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HjzSettingActivity$$ViewBinder<T extends HjzSettingActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing from the source; the quoted text describes this
    // binding in that error.
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'tvCache'");
    target.tvCache = finder.castView(view, R.id.tv_cache, "field 'tvCache'");
    view = finder.findRequiredView(source, R.id.tv_versions, "field 'versionTv'");
    target.versionTv = finder.castView(view, R.id.tv_versions, "field 'versionTv'");
    // The lookup for method bindings is also required, so every row id must exist in the layout
    // even though no field keeps it.
    view = finder.findRequiredView(source, R.id.rl_security, "method 'Onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is passed on so Onclick can tell the rows apart by id.
          target.Onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.setting_back_img, "method 'Onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_about, "method 'Onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_recommend_friend, "method 'Onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_logout, "method 'Onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.service_agreement, "method 'Onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_yszc, "method 'Onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_score, "method 'Onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_statement, "method 'Onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_clear_cache, "method 'Onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Onclick(p0);
        }
      });
  }

  /**
   * Only the two fields are cleared; the click listeners stay attached to their views and still
   * refer to the target.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvCache = null;
    target.versionTv = null;
  }
}
