/*
 * Binds ChooseAddressActivity's views after the base binder has run: bind finds each required id,
 * casts it into tvLocation, mLv or tvTitle, and sends clicks on tv_location and rl_back to the one
 * target.onClick, which tells them apart by id, while unbind clears the same three fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ChooseAddressActivity$$ViewBinder<T extends ChooseAddressActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // can't run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mLv, "field 'mLv'");
    target.mLv = finder.castView(view, R.id.mLv, "field 'mLv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // rl_back has no field, so only its listener is attached, but a missing id still makes bind
    // fail.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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

    target.tvLocation = null;
    target.mLv = null;
    target.tvTitle = null;
  }
}
