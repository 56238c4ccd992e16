/*
 * Attaches the join screen's name view and four reward text views to the activity. It also gives
 * the join button and the four receive buttons click listeners that all call the activity's
 * onClick, which picks the action by view id. The buttons are looked up only for their listeners
 * and are never stored, so unbind clears just the five text fields. Each lookup is required, so a
 * missing id fails when bind runs.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class JoinZhuangJiaActivity$$ViewBinder<T extends JoinZhuangJiaActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so that inherited fields are set before this screen's own
        // views are attached.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_receive1, "field 'tvReceive1'");
        target.tvReceive1 = finder.castView(view, R.id.tv_receive1, "field 'tvReceive1'");
        view = finder.findRequiredView(source, R.id.tv_receive2, "field 'tvReceive2'");
        target.tvReceive2 = finder.castView(view, R.id.tv_receive2, "field 'tvReceive2'");
        view = finder.findRequiredView(source, R.id.tv_receive3, "field 'tvReceive3'");
        target.tvReceive3 = finder.castView(view, R.id.tv_receive3, "field 'tvReceive3'");
        view = finder.findRequiredView(source, R.id.tv_receive4, "field 'tvReceive4'");
        target.tvReceive4 = finder.castView(view, R.id.tv_receive4, "field 'tvReceive4'");
        view = finder.findRequiredView(source, R.id.bt_join, "method 'onClick'");
        // Debouncing drops a second tap that arrives right after the first, so one quick double
        // tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each receive button gets its own listener object but the same target method; the
        // activity's switch on view id tells them apart.
        view = finder.findRequiredView(source, R.id.bt_receive1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_receive2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_receive3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_receive4, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The base fields are cleared before the five text fields below.
        super.unbind(target);

        target.tvName = null;
        target.tvReceive1 = null;
        target.tvReceive2 = null;
        target.tvReceive3 = null;
        target.tvReceive4 = null;
    }
}
