/*
 * Connects the service center's tab bar, pager and sold-out link to fields, and routes taps on
 * top_left to onViewClicked. The parent binder runs first in both bind and unbind.
 * findRequiredView fails if an id is missing, and each found view is cast to its field's type.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

public class BegRentServiceCenterActivity$$ViewBinder<T extends BegRentServiceCenterActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = (SegmentTabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = (View) finder.findRequiredView(source, R.id.service_center_viewpager, "field 'vp'");
        target.vp = (ViewPagerForScrollView) finder.castView(view, R.id.service_center_viewpager, "field 'vp'");
        view = (View) finder.findRequiredView(source, R.id.sold_out_tv, "field 'soldOutTv'");
        target.soldOutTv = (TextView) finder.castView(view, R.id.sold_out_tv, "field 'soldOutTv'");
        // top_left has no field; only its click is bound. The DebouncingOnClickListener from
        // ButterKnife drops repeated taps that come too close together before the call is
        // forwarded.
        view = (View) finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final, so the listener keeps a reference to the activity for as long
                // as the view holds the listener.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the three fields are nulled; the click listener on top_left stays attached to its
        // view.
        super.unbind(target);
        target.tabLayout = null;
        target.vp = null;
        target.soldOutTv = null;
    }
}
