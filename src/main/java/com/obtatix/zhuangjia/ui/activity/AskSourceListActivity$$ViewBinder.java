/*
 * Wires AskSourceListActivity's views after the superclass binding has run. It looks up the title
 * text and the list by id and stores them on the target. Clicks on top_left and tv_ask both go to
 * the single onViewClicked(View), which tells them apart by id. unbind clears only the fields
 * bound here and leaves the rest to the superclass.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class AskSourceListActivity$$ViewBinder<T extends AskSourceListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so that the superclass's fields and listeners are in place before this subclass
    // binds its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
    target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
    view = finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // quick double tap doesn't run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ask, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.topCenter = null;
    target.recyclerView = null;
  }
}
