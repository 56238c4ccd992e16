/*
 * Binds OrderListActivity's three annotated view fields to views in the inflated layout and clears
 * them on unbind. The base binder runs first in both directions, so the inherited
 * SwipeRefreshBaseActivity fields are handled too. Each field is looked up by id as a required
 * view and then cast to the field's declared type.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The quoted text names the field in the error ButterKnife raises when this id is absent
        // from the layout.
        view = finder.findRequiredView(source, R.id.order_recyclerview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.order_recyclerview, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'back'");
        target.back = finder.castView(view, R.id.finish_back_img, "field 'back'");
        view = finder.findRequiredView(source, R.id.title_lv, "field 'titleLv'");
        target.titleLv = finder.castView(view, R.id.title_lv, "field 'titleLv'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.recyclerView = null;
        target.back = null;
        target.titleLv = null;
    }
}
