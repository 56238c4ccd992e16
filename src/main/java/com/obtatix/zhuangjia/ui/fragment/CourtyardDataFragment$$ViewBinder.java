/*
 * Binds the single recycler view of CourtyardDataFragment to its rv field after the
 * SwipeRefreshBaseFragment binder has bound the inherited fields. unbind clears rv after the
 * parent's unbind runs.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class CourtyardDataFragment$$ViewBinder<T extends CourtyardDataFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.courtyard_rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.courtyard_rv, "field 'rv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.rv = null;
    }
}
