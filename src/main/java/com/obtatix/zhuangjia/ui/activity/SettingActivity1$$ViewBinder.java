/*
 * Wires SettingActivity1's views for ButterKnife: bind looks up the two text fields and ten
 * clickable views in the inflated layout, and routes every click to the activity's Onclick, which
 * dispatches on the view id. The superclass call binds the base-class views first. unbind lets the
 * superclass clear its own fields, then clears these two. bind must run after the layout is set,
 * since every lookup here is required.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SettingActivity1$$ViewBinder<T extends SettingActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Calling super first binds the views declared by SwipeRefreshBaseActivity, so the inherited
   * fields are usable alongside these.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is absent from the layout and puts the quoted
    // description in the message, so a layout that drops tv_cache or tv_versions fails here at
    // bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'tvCache'");
    target.tvCache = finder.castView(view, R.id.tv_cache, "field 'tvCache'");
    view = finder.findRequiredView(source, R.id.tv_versions, "field 'versionTv'");
    target.versionTv = finder.castView(view, R.id.tv_versions, "field 'versionTv'");
    view = finder.findRequiredView(source, R.id.rl_security, "method 'Onclick'");
    // Each listener is a DebouncingOnClickListener, which ignores further clicks until it
    // re-enables itself, so a quick double tap does not call Onclick twice; all ten ids share the
    // same handler method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_back_img, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_recommend_friend, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_logout, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_agreement, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_yszc, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_score, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_statement, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clear_cache, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  /**
   * Only the two fields are nulled; the click listeners set in bind are left on their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvCache = null;
    target.versionTv = null;
  }
}
