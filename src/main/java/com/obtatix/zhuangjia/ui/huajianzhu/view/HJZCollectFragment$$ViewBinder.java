/*
 * Binds the collect fragment's radio group and its two radio buttons by id after the base
 * fragment's views are bound, and fails if any of them is absent from the layout. On unbind it
 * nulls all three fields, so no view outlives the fragment's view.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HJZCollectFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.huajianzhu.view.HJZCollectFragment> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder<T> {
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
