package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * Connects the ten TextView fields of MarketingDataFragment to their layout ids, after the base
 * fragment's own fields.
 */
public class MarketingDataFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.MarketingDataFragment>
        extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Base fields are bound first, so anything the base class needs is ready before these
        // assignments.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the id is missing from the layout, and the message names the
        // field. castView throws, again naming the field, if the view is not a TextView. The ids
        // and field names here must match the @Bind annotations.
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
    }

    /**
     * After this every field is null until bind runs again. Any code that touches these views must
     * run while the view is bound.
     */
    @Override
    public void unbind(T target) {
        // The base class releases its own fields first.
        super.unbind(target);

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
    }
}
