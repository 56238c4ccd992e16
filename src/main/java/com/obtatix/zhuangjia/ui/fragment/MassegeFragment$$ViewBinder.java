package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * Connects nine views of MassegeFragment and routes clicks on the two tab rows to onViewClicked.
 */
public class MassegeFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.MassegeFragment>
        extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.message_viewpage, "field 'messageViewpage'");
        target.messageViewpage = finder.castView(view, R.id.message_viewpage, "field 'messageViewpage'");
        // The description names both the field and the method, so an error for a missing id
        // mentions both.
        view = finder.findRequiredView(source, R.id.backlog_rl, "field 'backlog' and method 'onViewClicked'");
        target.backlog = finder.castView(view, R.id.backlog_rl, "field 'backlog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvname_one, "field 'oneTv'");
        target.oneTv = finder.castView(view, R.id.tvname_one, "field 'oneTv'");
        view = finder.findRequiredView(source, R.id.iv_tab_red, "field 'onetab'");
        target.onetab = finder.castView(view, R.id.iv_tab_red, "field 'onetab'");
        view = finder.findRequiredView(source, R.id.system_rl, "field 'systemrl' and method 'onViewClicked'");
        target.systemrl = finder.castView(view, R.id.system_rl, "field 'systemrl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.two_tvname, "field 'twoTv'");
        target.twoTv = finder.castView(view, R.id.two_tvname, "field 'twoTv'");
        view = finder.findRequiredView(source, R.id.iv_tab_twored, "field 'twotab'");
        target.twotab = finder.castView(view, R.id.iv_tab_twored, "field 'twotab'");
        view = finder.findRequiredView(source, R.id.view_twotvbacnk, "field 'two_view'");
        // Plain View fields are assigned without castView, since any view type fits.
        target.two_view = view;
        view = finder.findRequiredView(source, R.id.view_tvbacnk, "field 'one_view'");
        target.one_view = view;
    }

    /**
     * Clears the field references only. The click listeners set in bind stay on the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        // The base class releases its own fields first.
        super.unbind(target);

        target.messageViewpage = null;
        target.backlog = null;
        target.oneTv = null;
        target.onetab = null;
        target.systemrl = null;
        target.twoTv = null;
        target.twotab = null;
        target.two_view = null;
        target.one_view = null;
    }
}
