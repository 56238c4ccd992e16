/*
 * Connects the seventeen TextView fields of KernelFragment to the views with matching ids in a
 * given source, and clears them again. bind first lets the SwipeRefreshBaseFragment binder set its
 * own fields. It then finds each required view by id, casts it and stores it in the fragment field
 * of the same name. unbind runs the superclass unbind and then nulls the same fields. The ids here
 * must stay in step with the @Bind annotations in KernelFragment.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * T is bounded by KernelFragment so the binder can assign that class's package-visible view fields
 * directly, which is why those fields cannot be private.
 */
public class KernelFragment$$ViewBinder<T extends KernelFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * finder decides how ids are looked up in source. Each pair of steps below resolves one id and
   * stores the result in the field that is named in the quoted description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base fragment's fields are bound before these; without it they would stay
    // null.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error that names the quoted field if the id is absent from
    // source, so a layout lacking any of these ids breaks here rather than later through a null
    // field.
    view = finder.findRequiredView(source, R.id.sum_up_browse_number, "field 'browseNumberTv'");
    // castView converts the found view to the field's declared type, which is TextView for every
    // field in this class.
    target.browseNumberTv = finder.castView(view, R.id.sum_up_browse_number, "field 'browseNumberTv'");
    view = finder.findRequiredView(source, R.id.help_yesterday_number, "field 'help_yesterday_numberTv'");
    target.help_yesterday_numberTv = finder.castView(view, R.id.help_yesterday_number, "field 'help_yesterday_numberTv'");
    view = finder.findRequiredView(source, R.id.help_compare_number, "field 'help_compare_numberTv'");
    target.help_compare_numberTv = finder.castView(view, R.id.help_compare_number, "field 'help_compare_numberTv'");
    view = finder.findRequiredView(source, R.id.hot_search_yesterday_number, "field 'hot_search_yesterday_numberTv'");
    target.hot_search_yesterday_numberTv = finder.castView(view, R.id.hot_search_yesterday_number, "field 'hot_search_yesterday_numberTv'");
    view = finder.findRequiredView(source, R.id.hot_search_compare_number, "field 'hot_search_compare_numberTv'");
    target.hot_search_compare_numberTv = finder.castView(view, R.id.hot_search_compare_number, "field 'hot_search_compare_numberTv'");
    view = finder.findRequiredView(source, R.id.advertising_yesterday_number, "field 'advertising_yesterday_numberTv'");
    target.advertising_yesterday_numberTv = finder.castView(view, R.id.advertising_yesterday_number, "field 'advertising_yesterday_numberTv'");
    view = finder.findRequiredView(source, R.id.advertising_compare_number, "field 'advertising_compare_numberTv'");
    target.advertising_compare_numberTv = finder.castView(view, R.id.advertising_compare_number, "field 'advertising_compare_numberTv'");
    view = finder.findRequiredView(source, R.id.top_yesterday_number, "field 'top_yesterday_numberTv'");
    target.top_yesterday_numberTv = finder.castView(view, R.id.top_yesterday_number, "field 'top_yesterday_numberTv'");
    view = finder.findRequiredView(source, R.id.top_compare_number, "field 'top_compare_numberTv'");
    target.top_compare_numberTv = finder.castView(view, R.id.top_compare_number, "field 'top_compare_numberTv'");
    view = finder.findRequiredView(source, R.id.nature_yesterday_number, "field 'nature_yesterday_numberTv'");
    target.nature_yesterday_numberTv = finder.castView(view, R.id.nature_yesterday_number, "field 'nature_yesterday_numberTv'");
    view = finder.findRequiredView(source, R.id.nature_compare_number, "field 'nature_compare_numberTv'");
    target.nature_compare_numberTv = finder.castView(view, R.id.nature_compare_number, "field 'nature_compare_numberTv'");
    view = finder.findRequiredView(source, R.id.home_yesterday_number, "field 'home_yesterday_numberTv'");
    target.home_yesterday_numberTv = finder.castView(view, R.id.home_yesterday_number, "field 'home_yesterday_numberTv'");
    view = finder.findRequiredView(source, R.id.home_compare_number, "field 'home_compare_numberTv'");
    target.home_compare_numberTv = finder.castView(view, R.id.home_compare_number, "field 'home_compare_numberTv'");
    view = finder.findRequiredView(source, R.id.new_hot_search_number, "field 'new_hot_search_numberTv'");
    target.new_hot_search_numberTv = finder.castView(view, R.id.new_hot_search_number, "field 'new_hot_search_numberTv'");
    view = finder.findRequiredView(source, R.id.new_hot_search_compare_number, "field 'new_hot_search_compare_numberTv'");
    target.new_hot_search_compare_numberTv = finder.castView(view, R.id.new_hot_search_compare_number, "field 'new_hot_search_compare_numberTv'");
    view = finder.findRequiredView(source, R.id.map_yesterday_number, "field 'map_yesterday_numberTv'");
    target.map_yesterday_numberTv = finder.castView(view, R.id.map_yesterday_number, "field 'map_yesterday_numberTv'");
    view = finder.findRequiredView(source, R.id.map_compare_number, "field 'map_compare_numberTv'");
    target.map_compare_numberTv = finder.castView(view, R.id.map_compare_number, "field 'map_compare_numberTv'");
  }

  /**
   * Clears exactly the seventeen fields that bind set, after the base binder clears its own, so
   * the fragment keeps no view references once unbound; a field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.browseNumberTv = null;
    target.help_yesterday_numberTv = null;
    target.help_compare_numberTv = null;
    target.hot_search_yesterday_numberTv = null;
    target.hot_search_compare_numberTv = null;
    target.advertising_yesterday_numberTv = null;
    target.advertising_compare_numberTv = null;
    target.top_yesterday_numberTv = null;
    target.top_compare_numberTv = null;
    target.nature_yesterday_numberTv = null;
    target.nature_compare_numberTv = null;
    target.home_yesterday_numberTv = null;
    target.home_compare_numberTv = null;
    target.new_hot_search_numberTv = null;
    target.new_hot_search_compare_numberTv = null;
    target.map_yesterday_numberTv = null;
    target.map_compare_numberTv = null;
  }
}
