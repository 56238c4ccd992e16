/*
 * Connects the order list screen's back icon and recycler view to its fields and clears them on
 * unbind. The parent binder runs first in both steps, and findRequiredView fails if either id is
 * missing from the layout.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class BegRentOrderListActivity$$ViewBinder<T extends BegRentOrderListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.beg_rent_order_back_img, "field 'back'");
        target.back = (ImageView) finder.castView(view, R.id.beg_rent_order_back_img, "field 'back'");
        view = (View) finder.findRequiredView(source, R.id.beg_rent_order_recyclerview, "field 'recyclerView'");
        // The view is cast to EmptyRecyclerView, so the layout must use that class for this id.
        target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.beg_rent_order_recyclerview, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Only these two fields are cleared here; the fields bound by the parent are cleared by
        // super.unbind.
        target.back = null;
        target.recyclerView = null;
    }
}
