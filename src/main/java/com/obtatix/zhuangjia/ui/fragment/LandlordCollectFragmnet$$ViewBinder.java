/*
 * Binds the landlord collection list (id landlord_collect_recyclerview) to the fragment's
 * recyclerView field once the parent binder has bound its own fields. On unbind it sets the field
 * back to null, so the fragment keeps no reference to a destroyed view.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class LandlordCollectFragmnet$$ViewBinder<T extends LandlordCollectFragmnet> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.landlord_collect_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.landlord_collect_recyclerview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
  }
}
