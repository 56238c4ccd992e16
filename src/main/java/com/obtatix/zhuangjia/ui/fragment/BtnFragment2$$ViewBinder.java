/*
 * Binds BtnFragment2.empty_rv to the view with id empty_rv2 after the base class's own bindings,
 * and sets it back to null on unbind after the base class unbinds.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class BtnFragment2$$ViewBinder<T extends BtnFragment2>
        extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Throws, naming field 'empty_rv', if source has no view with id empty_rv2.
        view = finder.findRequiredView(source, R.id.empty_rv2, "field 'empty_rv'");
        target.empty_rv = finder.castView(view, R.id.empty_rv2,
                "field 'empty_rv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.empty_rv = null;
    }
}
