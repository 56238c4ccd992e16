/*
 * Binds the eleven text views of the statistics fragment by resource id and clears the same eleven
 * fields on unbind. That is one total view followed by five pairs, each made of a value view and
 * its comparison view, in the same order as the fields are declared in the fragment. The parent
 * binder runs before this class in both bind and unbind, so inherited views such as the base
 * layout's are handled first.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class NewKernelFragment$$ViewBinder<T extends NewKernelFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each lookup fails if the layout has no view with the id or if that view is not a
        // TextView. For most of these views the id and the field name differ, so the quoted text
        // in the failure message names the Java field, not the resource id.
        view = finder.findRequiredView(source, R.id.sum_up_browse_number, "field 'browseNumberTv'");
        target.browseNumberTv = (TextView) finder.castView(view, R.id.sum_up_browse_number, "field 'browseNumberTv'");
        // Pairs follow one pattern: the value view comes first, then the comparison view that the
        // fragment hides, colors or signs depending on the difference it receives.
        view = finder.findRequiredView(source, R.id.help_yesterday_number, "field 'help_yesterday_numberTv'");
        target.help_yesterday_numberTv = (TextView) finder.castView(view, R.id.help_yesterday_number, "field 'help_yesterday_numberTv'");
        view = finder.findRequiredView(source, R.id.help_compare_number, "field 'help_compare_numberTv'");
        target.help_compare_numberTv = (TextView) finder.castView(view, R.id.help_compare_number, "field 'help_compare_numberTv'");
        view = finder.findRequiredView(source, R.id.hot_search_yesterday_number, "field 'hot_search_yesterday_numberTv'");
        target.hot_search_yesterday_numberTv = (TextView) finder.castView(view, R.id.hot_search_yesterday_number, "field 'hot_search_yesterday_numberTv'");
        view = finder.findRequiredView(source, R.id.hot_search_compare_number, "field 'hot_search_compare_numberTv'");
        target.hot_search_compare_numberTv = (TextView) finder.castView(view, R.id.hot_search_compare_number, "field 'hot_search_compare_numberTv'");
        view = finder.findRequiredView(source, R.id.advertising_yesterday_number, "field 'advertising_yesterday_numberTv'");
        target.advertising_yesterday_numberTv = (TextView) finder.castView(view, R.id.advertising_yesterday_number, "field 'advertising_yesterday_numberTv'");
        view = finder.findRequiredView(source, R.id.advertising_compare_number, "field 'advertising_compare_numberTv'");
        target.advertising_compare_numberTv = (TextView) finder.castView(view, R.id.advertising_compare_number, "field 'advertising_compare_numberTv'");
        view = finder.findRequiredView(source, R.id.top_yesterday_number, "field 'top_yesterday_numberTv'");
        target.top_yesterday_numberTv = (TextView) finder.castView(view, R.id.top_yesterday_number, "field 'top_yesterday_numberTv'");
        view = finder.findRequiredView(source, R.id.top_compare_number, "field 'top_compare_numberTv'");
        target.top_compare_numberTv = (TextView) finder.castView(view, R.id.top_compare_number, "field 'top_compare_numberTv'");
        view = finder.findRequiredView(source, R.id.nature_yesterday_number, "field 'nature_yesterday_numberTv'");
        target.nature_yesterday_numberTv = (TextView) finder.castView(view, R.id.nature_yesterday_number, "field 'nature_yesterday_numberTv'");
        view = finder.findRequiredView(source, R.id.nature_compare_number, "field 'nature_compare_numberTv'");
        target.nature_compare_numberTv = (TextView) finder.castView(view, R.id.nature_compare_number, "field 'nature_compare_numberTv'");
    }

    /**
     * After this every one of these fields is null until bind runs again. Any code that writes
     * text into them, such as the fragment's response handling, must therefore run only while the
     * views are bound.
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
    }
}
