/*
 * Binds three required views into CollectFragment, the radio group and its two buttons, after the
 * base class binds its own views. unbind sets the same three fields to null. findRequiredView
 * fails the bind if any id is absent from the inflated view.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class CollectFragment$$ViewBinder<T extends CollectFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.rbt_one, "field 'rbt_one'");
    target.rbt_one = finder.castView(view, R.id.rbt_one, "field 'rbt_one'");
    view = finder.findRequiredView(source, R.id.rbt_two, "field 'rbt_two'");
    target.rbt_two = finder.castView(view, R.id.rbt_two, "field 'rbt_two'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.radiogroup = null;
    target.rbt_one = null;
    target.rbt_two = null;
  }
}
