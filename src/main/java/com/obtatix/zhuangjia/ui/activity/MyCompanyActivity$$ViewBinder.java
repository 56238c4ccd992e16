/*
 * Binds the list, the two tab labels and the two tab underline views of MyCompanyActivity through
 * ButterKnife. Both labels get a debounced listener that forwards to onViewClicked. unbind runs
 * the base cleanup and then nulls all five fields, so the activity stops holding the views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MyCompanyActivity$$ViewBinder<T extends MyCompanyActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each required lookup fails with its description string when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    // castView converts the found View to the field's declared type, here EmptyRecyclerView, and
    // reports a type mismatch using the same description.
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    // A single lookup serves both the field assignment and the click listener for each tab label.
    view = finder.findRequiredView(source, R.id.tv_source_list, "field 'tvSourceList' and method 'onViewClicked'");
    target.tvSourceList = finder.castView(view, R.id.tv_source_list, "field 'tvSourceList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tab labels share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agent_list, "field 'tvAgentList' and method 'onViewClicked'");
    target.tvAgentList = finder.castView(view, R.id.tv_agent_list, "field 'tvAgentList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_source_list, "field 'vSourceList'");
    // The underline fields are plain View, so no cast is needed.
    target.vSourceList = view;
    view = finder.findRequiredView(source, R.id.v_agent_list, "field 'vAgentList'");
    target.vAgentList = view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // The fields are cleared after the base unbind, which covers every field this binder set in
    // bind.
    target.rv = null;
    target.tvSourceList = null;
    target.tvAgentList = null;
    target.vSourceList = null;
    target.vAgentList = null;
  }
}
