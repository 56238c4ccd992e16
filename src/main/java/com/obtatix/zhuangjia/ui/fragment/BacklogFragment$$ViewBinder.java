/*
 * Binds the backlogRy field of BacklogFragment after the base binder has bound the inherited
 * views. unbind nulls the field after the base unbind, so no reference to the destroyed view
 * remains.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class BacklogFragment$$ViewBinder<T extends BacklogFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails if the layout has no view with id backlog_ry.
        view = finder.findRequiredView(source, R.id.backlog_ry, "field 'backlogRy'");
        target.backlogRy = finder.castView(view, R.id.backlog_ry, "field 'backlogRy'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.backlogRy = null;
    }
}
