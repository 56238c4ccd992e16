/*
 * Binds two fields of HomeAdapter.BusinessHolder: mPager from the view with ID viewpager and
 * mLlDot from ll_dot, so here the field names and the IDs differ. Unbind nulls both in the same
 * order.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$BusinessHolder$$ViewBinder<T extends HomeAdapter.BusinessHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.viewpager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.ll_dot, "field 'mLlDot'");
    target.mLlDot = finder.castView(view, R.id.ll_dot, "field 'mLlDot'");
  }

  @Override public void unbind(T target) {
    target.mPager = null;
    target.mLlDot = null;
  }
}
