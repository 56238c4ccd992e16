/*
 * Connects OnAHotListActivity's list and back-button fields to their layout views by resource id
 * after the parent binder has run, and nulls them again in unbind after the parent's fields. Each
 * lookup fails with the quoted field description if its id is absent.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class OnAHotListActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.OnAHotListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.an_a_hot_order_recyclerview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.an_a_hot_order_recyclerview, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.an_a_hot_back_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.an_a_hot_back_img, "field 'backImg'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // After unbind both fields are null, so the activity must not use them.
        target.recyclerView = null;
        target.backImg = null;
    }
}
