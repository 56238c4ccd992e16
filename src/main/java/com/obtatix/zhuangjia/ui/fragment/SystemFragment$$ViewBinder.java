/*
 * Binds SystemFragment's list view after the superclass binding has run: bind looks up the
 * required R.id.system_ry view and casts it into systemrl, and unbind clears that field after the
 * superclass unbind so the fragment stops holding the view.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class SystemFragment$$ViewBinder<T extends SystemFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.system_ry, "field 'systemrl'");
        target.systemrl = (EmptyRecyclerView) finder.castView(view, R.id.system_ry, "field 'systemrl'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.systemrl = null;
    }
}
