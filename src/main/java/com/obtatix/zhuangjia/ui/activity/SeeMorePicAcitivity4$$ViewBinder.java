/*
 * Binds the view pager, title text and indicator list of the picture viewer to the activity's
 * fields and wires the back button, after the base class binds its own views; unbind clears the
 * same fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.HorizontalRecycleView;

public class SeeMorePicAcitivity4$$ViewBinder<T extends SeeMorePicAcitivity4>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description when the layout lacks the id, so each
        // of these ids must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rv_indicator, "field 'rvIndicator'");
        target.rvIndicator = finder.castView(view, R.id.rv_indicator, "field 'rvIndicator'");
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // The debouncing listener drops taps that arrive in quick succession, so a double tap does
        // not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling these fields after the superclass releases its own lets the activity's views be
        // collected once it is unbound.
        target.viewPager = null;
        target.tvTitle = null;
        target.rvIndicator = null;
    }
}
