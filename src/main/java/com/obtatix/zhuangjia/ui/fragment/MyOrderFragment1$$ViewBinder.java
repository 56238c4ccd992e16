/*
 * Binds MyOrderFragment1's recyclerView field to the view with id customize_recyclerview after the
 * base class's bindings, and sets it back to null on unbind.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class MyOrderFragment1$$ViewBinder<T extends MyOrderFragment1> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws with this field description when the id is absent from the layout,
    // so binding fails here and does not leave recyclerView null.
    view = finder.findRequiredView(source, R.id.customize_recyclerview, "field 'recyclerView'");
    target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.customize_recyclerview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
  }
}
