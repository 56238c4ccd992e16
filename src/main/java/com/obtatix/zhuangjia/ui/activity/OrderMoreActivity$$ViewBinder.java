/*
 * Binds OrderMoreActivity's back container, title text and list view to layout views by id after
 * the base binder has filled the inherited fields. Unbind clears the same three fields after the
 * base class clears its own. Each lookup requires the view and casts it to the field's type.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class OrderMoreActivity$$ViewBinder<T extends OrderMoreActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.top_left, "field 'back'");
        target.back = finder.castView(view, R.id.top_left, "field 'back'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
        // The list field is bound from the id emprv, whose name does not match the field name.
        view = finder.findRequiredView(source, R.id.emprv, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.emprv, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.back = null;
        target.titleTv = null;
        target.recyclerView = null;
    }
}
