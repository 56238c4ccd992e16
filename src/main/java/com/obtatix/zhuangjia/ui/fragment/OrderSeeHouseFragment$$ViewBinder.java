/*
 * Binds the fragment's `mRv` field to the view with id `rv` through ButterKnife, after the parent
 * binder's `bind` runs. `unbind` clears the field after the parent's `unbind`, so the fragment
 * keeps no list view reference once torn down.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class OrderSeeHouseFragment$$ViewBinder<T extends OrderSeeHouseFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // `findRequiredView` fails when the layout has no `R.id.rv`, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
  }
}
