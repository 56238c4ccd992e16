/*
 * Connects HomeAdapter.MyLookingFormHolder to three views found in source: tvMore from view_more,
 * viewPager from my_looking_form_viewpager and dot from my_looking_form_ll_dot. Each is required
 * and cast to its field's type, and unbind sets all three back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$MyLookingFormHolder$$ViewBinder<T extends HomeAdapter.MyLookingFormHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tvMore is bound to an ID with a view_ prefix rather than tv_, and castView still checks the
    // found view against the declared type of tvMore.
    view = finder.findRequiredView(source, R.id.view_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.view_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.my_looking_form_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.my_looking_form_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.my_looking_form_ll_dot, "field 'dot'");
    target.dot = finder.castView(view, R.id.my_looking_form_ll_dot, "field 'dot'");
  }

  @Override public void unbind(T target) {
    target.tvMore = null;
    target.viewPager = null;
    target.dot = null;
  }
}
