/*
 * Binds the R.id.rv view of a CollectionVillageFragment to mRv on top of what the parent binder
 * binds, and sets mRv back to null on unbind.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class CollectionVillageFragment$$ViewBinder<T extends CollectionVillageFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping the reference keeps the fragment from holding on to the old view.
    target.mRv = null;
  }
}
