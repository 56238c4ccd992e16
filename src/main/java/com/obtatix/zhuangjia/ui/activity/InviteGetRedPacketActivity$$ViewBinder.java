/*
 * Attaches the invite screen's views to its activity fields after the base binder has done its own
 * binding. It sends taps on the toolbar function area and on the copy button to the activity's
 * single onClick, which tells them apart by view id. unbind clears the same four fields after the
 * base class clears its own. Every lookup is required, so a layout missing any of these ids fails
 * as soon as bind runs.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class InviteGetRedPacketActivity$$ViewBinder<T extends InviteGetRedPacketActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.iv_toolbar_func, "field 'ivToolbarFunc'");
        target.ivToolbarFunc = finder.castView(view, R.id.iv_toolbar_func, "field 'ivToolbarFunc'");
        // One lookup serves both the field and the click listener, so the error text names both
        // uses.
        view = finder.findRequiredView(source, R.id.rl_toolbar_func, "field 'rlToolbarFunc' and method 'onClick'");
        target.rlToolbarFunc = finder.castView(view, R.id.rl_toolbar_func, "field 'rlToolbarFunc'");
        // DebouncingOnClickListener drops a tap that comes right after another one, so a quick
        // double tap does not run the share logic twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_invite_code, "field 'tvInviteCode'");
        target.tvInviteCode = finder.castView(view, R.id.tv_invite_code, "field 'tvInviteCode'");
        // The copy button gets only a listener and no field, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.tb_copy_invite_code, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields stops the activity from keeping views that were found during bind.
        target.ivToolbarFunc = null;
        target.rlToolbarFunc = null;
        target.tvPrice = null;
        target.tvInviteCode = null;
    }
}
