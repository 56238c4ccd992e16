/*
 * Binds the report screen's top bar, title text and recycler view to their fields, and sends taps
 * on the top-left view to onViewClicked. bind runs the base binder first so the inherited views
 * are set too, and unbind clears the three fields after the base unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class InvestmentAppraisalActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.ll_top = finder.castView(view, R.id.ll_top, "field 'll_top'");
    view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
    target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // A debouncing listener drops a second tap that arrives before the first has been handled, so
    // one double tap does not run onViewClicked twice.
    view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ll_top = null;
    target.topCenter = null;
    target.recyclerView = null;
  }
}
