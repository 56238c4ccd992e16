/*
 * Generated-style binder that wires the views of SearchActivity's layout into its fields and
 * routes two clicks to its onClick method. bind first lets the base binder fill the inherited
 * fields, then looks up each id in the source and assigns the cast view to the matching field.
 * unbind reverses only the field assignments, after the base binder has cleared its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.riontech.staggeredtextgridview.StaggeredTextGridView;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

/**
 * The type parameter lets the base binder's bind and unbind receive the same target, so both
 * levels of fields are set on one activity.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so that fields declared in SwipeRefreshBaseActivity exist
    // before this level adds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView converts to the field's declared type.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.view_bg, "field 'view'");
    // The field is a plain View, so the found view is assigned without a cast.
    target.view = view;
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.ll_search_pop, "field 'llSearchPop'");
    target.llSearchPop = finder.castView(view, R.id.ll_search_pop, "field 'llSearchPop'");
    view = finder.findRequiredView(source, R.id.stgv, "field 'stgv'");
    target.stgv = finder.castView(view, R.id.stgv, "field 'stgv'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.btn_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_yes, "field 'tvToolbarYes'");
    target.tvToolbarYes = finder.castView(view, R.id.tv_toolbar_yes, "field 'tvToolbarYes'");
    view = finder.findRequiredView(source, R.id.rl_toolbar_func, "field 'rlToolbarFunc'");
    target.rlToolbarFunc = finder.castView(view, R.id.rl_toolbar_func, "field 'rlToolbarFunc'");
    view = finder.findRequiredView(source, R.id.rl_search_float, "field 'rlSearchFloat'");
    target.rlSearchFloat = finder.castView(view, R.id.rl_search_float, "field 'rlSearchFloat'");
    // Both rl_map and ll_filter call the same target.onClick, which switches on the view id to
    // tell them apart.
    view = finder.findRequiredView(source, R.id.rl_map, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_filter, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields are cleared here, while the click listeners stay attached to their views.
    target.rv = null;
    target.view = null;
    target.llSearch = null;
    target.llSearchPop = null;
    target.stgv = null;
    target.lv = null;
    target.tvCancel = null;
    target.tvToolbarYes = null;
    target.rlToolbarFunc = null;
    target.rlSearchFloat = null;
  }
}
