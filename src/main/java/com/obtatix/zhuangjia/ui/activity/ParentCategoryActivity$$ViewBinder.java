/*
 * Binds the category screen's two views: after the base binder's fields, it finds R.id.rv as the
 * EmptyRecyclerView mRv and R.id.fu_view as the FuIndicatorFilterView view, failing with the
 * quoted field name if either id is missing. unbind clears both after the base fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.FuIndicatorFilterView;

public class ParentCategoryActivity$$ViewBinder<T extends ParentCategoryActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = (EmptyRecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
    // The local variable is reused for the second lookup; castView checks the found view against
    // the field's type.
    view = finder.findRequiredView(source, R.id.fu_view, "field 'view'");
    target.view = (FuIndicatorFilterView) finder.castView(view, R.id.fu_view, "field 'view'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
    target.view = null;
  }
}
