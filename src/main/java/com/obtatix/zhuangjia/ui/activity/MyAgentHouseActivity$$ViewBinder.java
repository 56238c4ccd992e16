/*
 * Binds the activity's rv field to the R.id.rv view found in the given source, and clears that
 * field again on unbind, on top of the base binder's own views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MyAgentHouseActivity$$ViewBinder<T extends MyAgentHouseActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Base views are bound first, so the parent activity's fields are set before this one.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.rv = null;
    }
}
