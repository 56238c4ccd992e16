/*
 * Binds rl_skip to mSkip and sends its clicks to onClick. It also binds the round progress bar
 * prog. unbind clears both fields.
 */
package com.obtatix.zhuangjia.ui.activity.start;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.RoundProgressBarWidthNumber;

public class SplashFirsttimeActivity$$ViewBinder<T extends SplashFirsttimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this one view serves as both.
    view = finder.findRequiredView(source, R.id.rl_skip, "field 'mSkip' and method 'onClick'");
    target.mSkip = finder.castView(view, R.id.rl_skip, "field 'mSkip'");
    // The debounced listener drops quick repeat taps on skip, so navigation is not triggered
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.prog, "field 'prog'");
    target.prog = finder.castView(view, R.id.prog, "field 'prog'");
  }

  @Override
  public void unbind(T target) {
    target.mSkip = null;
    target.prog = null;
  }
}
