/*
 * Binds the six TextView fields of NewMarketingDataFragment to views looked up by id, after the
 * base binder has bound its own fields, and clears them again in unbind. Each lookup finds the
 * view in the source, then casts it to the field's type.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class NewMarketingDataFragment$$ViewBinder<T extends NewMarketingDataFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * Any id missing from the source makes findRequiredView throw, naming the field in the given
   * description, so the layout must contain all six ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fields are bound first, so the superclass binding is complete before these fields are
    // set.
    super.bind(finder, target, source);

    View view;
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
  }

  /**
   * Nulls each field after the base unbind, so the fragment keeps no references to its old views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.help_yesterday_numberTv = null;
    target.help_compare_numberTv = null;
    target.hot_search_yesterday_numberTv = null;
    target.hot_search_compare_numberTv = null;
    target.advertising_yesterday_numberTv = null;
    target.advertising_compare_numberTv = null;
  }
}
