/*
 * Binds this activity's views on top of what the base binder sets up: it fetches the required list
 * and verification-banner views into the target's fields and routes the verify button to the
 * target's click handler through a debouncing listener; unbind clears both fields after the base
 * unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class MyReleaseFarmActivity$$ViewBinder<T extends MyReleaseFarmActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.rl_renzheng, "field 'rlRenzheng'");
    target.rlRenzheng = finder.castView(view, R.id.rl_renzheng, "field 'rlRenzheng'");
    // The button is looked up only to attach the listener and is never stored on the target, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_goto_renzheng, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rv = null;
    target.rlRenzheng = null;
  }
}
