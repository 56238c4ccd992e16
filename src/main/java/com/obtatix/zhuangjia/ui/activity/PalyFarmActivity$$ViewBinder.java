/*
 * Binds the list view for the farm screen: after the base binder's fields, it finds R.id.rv in the
 * layout, stores it as mRv, and clears it again in unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class PalyFarmActivity$$ViewBinder<T extends PalyFarmActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name if R.id.rv is absent, so the layout from
    // providerLayoutId must contain it.
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = (EmptyRecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
  }
}
