/*
 * Binds the three view fields that InvestmentAppraisalListActivity declares with @Bind, after the
 * parent binder has bound the fields of SwipeRefreshBaseActivity, and unbind clears them again in
 * the same order.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class InvestmentAppraisalListActivity$$ViewBinder<T extends InvestmentAppraisalListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each lookup is required, so an id missing from the inflated layout fails binding, and the
   * quoted string names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.top_left, "field 'topLeft'");
    target.topLeft = finder.castView(view, R.id.top_left, "field 'topLeft'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.ll_top = finder.castView(view, R.id.ll_top, "field 'll_top'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields means the activity no longer holds these views once it is unbound.
    target.topLeft = null;
    target.ll_top = null;
    target.recyclerView = null;
  }
}
