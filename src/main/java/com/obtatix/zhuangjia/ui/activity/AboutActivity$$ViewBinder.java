/*
 * Butter Knife binder for the about screen. After the base binder runs, it finds the required tv
 * view in the source, casts it and stores it on the activity. Unbind clears that field again after
 * the base unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AboutActivity$$ViewBinder<T extends AboutActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.tv = null;
  }
}
