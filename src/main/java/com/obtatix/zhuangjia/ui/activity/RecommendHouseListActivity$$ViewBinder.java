/*
 * Binds the title and recycler view of the recommended-house list to their fields and sends
 * debounced back clicks to the screen's handler. The unbind step clears the two fields after the
 * base class unbinds.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class RecommendHouseListActivity$$ViewBinder<T extends RecommendHouseListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
    target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
    // The layout id eRv fills the field named recyclerView, and castView returns it as
    // EmptyRecyclerView.
    view = finder.findRequiredView(source, R.id.eRv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.eRv, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        // The handler takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.topCenter = null;
    target.recyclerView = null;
  }
}
