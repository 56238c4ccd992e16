/*
 * Binds the views and click handlers that MySeeRecordActivity declares, after the base binder has
 * bound the shared swipe-refresh views. It looks up five required views by resource id and stores
 * them in the activity's package-visible fields. Clicks on the browse tab, the viewing-history tab
 * and the back area all go to the single onViewClicked handler. unbind releases those five fields
 * after the base class releases its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class MySeeRecordActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.MySeeRecordActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Calling the base binder first fills the inherited swipe-refresh fields before this class
    // adds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any of these ids fails here at bind time, not later on first use.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_browse, "field 'tvBrowse'");
    target.tvBrowse = finder.castView(view, R.id.tv_browse, "field 'tvBrowse'");
    view = finder.findRequiredView(source, R.id.tv_see_history, "field 'tvSeeHistory'");
    target.tvSeeHistory = finder.castView(view, R.id.tv_see_history, "field 'tvSeeHistory'");
    view = finder.findRequiredView(source, R.id.v_browse, "field 'vBrowse'");
    target.vBrowse = finder.castView(view, R.id.v_browse, "field 'vBrowse'");
    view = finder.findRequiredView(source, R.id.v_see_history, "field 'vSeeHistory'");
    target.vSeeHistory = finder.castView(view, R.id.v_see_history, "field 'vSeeHistory'");
    view = finder.findRequiredView(source, R.id.rl_browse, "method 'onViewClicked'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on a tab starts only
    // one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_see_history, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three click targets share one handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the view fields are cleared; the click listeners set in bind stay attached to their
    // views.
    target.rv = null;
    target.tvBrowse = null;
    target.tvSeeHistory = null;
    target.vBrowse = null;
    target.vSeeHistory = null;
  }
}
