/*
 * Binds the views of the HelpMeFindHouseInCountry screen for ButterKnife. bind finds five views in
 * the source and casts them into the activity's fields, then attaches debounced click listeners to
 * four more views, all of which call the activity's onViewClicked. unbind clears the five fields
 * again. Both methods call the base binder first, so the base activity's own bindings are set up
 * and torn down too.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HelpMeFindHouseInCountry$$ViewBinder<T extends HelpMeFindHouseInCountry>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base bindings run first, so the parent activity's views are ready before this
        // screen's views are assigned.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws an exception naming the field when the layout has no view with
        // this id, so every bound id must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
        target.topCenter = (TextView) finder.castView(view, R.id.top_center, "field 'topCenter'");
        view = finder.findRequiredView(source, R.id.tv_yusuan, "field 'tvYusuan'");
        target.tvYusuan = (TextView) finder.castView(view, R.id.tv_yusuan, "field 'tvYusuan'");
        view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
        target.tvYear = (TextView) finder.castView(view, R.id.tv_year, "field 'tvYear'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_extra, "field 'et_extra'");
        target.et_extra = (EditText) finder.castView(view, R.id.et_extra, "field 'et_extra'");
        // The four clickable ids share one handler, and onViewClicked tells them apart by view id,
        // so adding an id here needs a matching case there. DebouncingOnClickListener drops rapid
        // repeat clicks before they reach doClick.
        view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_yusuan, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_year, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the fields are set to null here; the click listeners attached in bind stay on their
        // views.
        target.topCenter = null;
        target.tvYusuan = null;
        target.tvYear = null;
        target.etPhone = null;
        target.et_extra = null;
    }
}
