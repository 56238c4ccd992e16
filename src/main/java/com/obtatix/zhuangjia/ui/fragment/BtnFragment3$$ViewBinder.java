/*
 * Binds BtnFragment3's empty_rv field to the view with id empty_rv3 and clears it on unbind, after
 * the parent binder handles its own fields.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class BtnFragment3$$ViewBinder<T extends BtnFragment3> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout has no empty_rv3 view.
    view = finder.findRequiredView(source, R.id.empty_rv3, "field 'empty_rv'");
    target.empty_rv = finder.castView(view, R.id.empty_rv3, "field 'empty_rv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the field drops the view reference after unbind.
    target.empty_rv = null;
  }
}
