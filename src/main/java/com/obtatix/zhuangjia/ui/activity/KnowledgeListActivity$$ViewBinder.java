/*
 * Binds the KnowledgeListActivity layout's title text, tab indicator and pager onto the activity's
 * fields after the parent binder runs, and routes taps on the top-left view to onViewClicked;
 * unbind nulls the same three fields after the parent's unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.CustomIndicator;

public class KnowledgeListActivity$$ViewBinder<T extends KnowledgeListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails the whole binding when an id is absent from the layout, so each
        // of these views must exist.
        view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
        target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
        view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
        target.vp = finder.castView(view, R.id.vp, "field 'vp'");
        view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
        // The debouncing listener ignores taps that arrive in quick succession, so a fast double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.topCenter = null;
        target.indicator = null;
        target.vp = null;
    }
}
