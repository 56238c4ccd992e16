/*
 * Binds the fragment's recycler view after the base fragment binder has bound its own views, and
 * clears it again on unbind so the fragment stops holding the view.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class HjzLandlordCollectFragmnet$$ViewBinder<T extends HjzLandlordCollectFragmnet> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id, and
    // castView fails the same way if the view is not an EmptyRecyclerView.
    view = finder.findRequiredView(source, R.id.landlord_collect_recyclerview, "field 'recyclerView'");
    target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.landlord_collect_recyclerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
  }
}
