/*
 * Binds the fragment's single list view by its resource id and casts it to EmptyRecyclerView,
 * after the base fragment binder has bound its own views. unbind clears the field again after the
 * base binder's unbind.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class HjzClassicsFragment$$ViewBinder<T extends HjzClassicsFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.classics_collect_recyclerview, "field 'recyclerView'");
        // The explicit cast is what gives the field the EmptyRecyclerView type, so the layout must
        // use that widget for this id.
        target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.classics_collect_recyclerview, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Setting the field to null releases the list view after the base fields have been
        // cleared.
        target.recyclerView = null;
    }
}
