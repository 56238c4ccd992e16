/*
 * Binds CommuneFragment's views by id and routes their clicks to the fragment's onClick. bind
 * fills the three layout fields and gives each of the four rows a DebouncingOnClickListener. Each
 * listener passes the clicked view to target.onClick, which tells the rows apart by id. unbind
 * clears only the three fields, because rl_knowleage is looked up for its click but never stored.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class CommuneFragment$$ViewBinder<T extends CommuneFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.rl_share_farm, "field 'rlShareFarm' and method 'onClick'");
        target.rlShareFarm = finder.castView(view, R.id.rl_share_farm, "field 'rlShareFarm'");
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_find, "field 'rlFind' and method 'onClick'");
        target.rlFind = finder.castView(view, R.id.rl_find, "field 'rlFind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_village, "field 'rlVillage' and method 'onClick'");
        target.rlVillage = finder.castView(view, R.id.rl_village, "field 'rlVillage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Looked up only to attach the listener. The view is still required, so a layout without
        // it makes bind fail.
        view = finder.findRequiredView(source, R.id.rl_knowleage, "method 'onClick'");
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

        target.rlShareFarm = null;
        target.rlFind = null;
        target.rlVillage = null;
    }
}
