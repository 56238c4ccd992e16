/*
 * Binds the R.id.rv view of a CollectionFragment to its mRv field after the parent binder binds
 * its own views, and clears mRv again after the parent unbinds.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class CollectionFragment$$ViewBinder<T extends CollectionFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Fails with this field description if the layout has no R.id.rv view.
        view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.mRv = null;
    }
}
