/*
 * Connects a ValueAddedServiceActivity to its layout. Once the parent binder has bound its own
 * views, it finds the back area and the two buttons by resource id and stores them in the back,
 * btn_zlht and btn_fxts fields. On unbind it lets the parent clear its fields first, then sets
 * these three to null.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ValueAddedServiceActivity$$ViewBinder<T extends ValueAddedServiceActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back_relative, "field 'back'");
    target.back = finder.castView(view, R.id.back_relative, "field 'back'");
    view = finder.findRequiredView(source, R.id.btn_zlht, "field 'btn_zlht'");
    target.btn_zlht = finder.castView(view, R.id.btn_zlht, "field 'btn_zlht'");
    view = finder.findRequiredView(source, R.id.btn_fxts, "field 'btn_fxts'");
    target.btn_fxts = finder.castView(view, R.id.btn_fxts, "field 'btn_fxts'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.btn_zlht = null;
    target.btn_fxts = null;
  }
}
