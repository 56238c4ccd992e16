/*
 * Attaches five views from the activity's layout to its fields after the base class binds its own,
 * and clears the same five fields on unbind. Each view is looked up by id as a required view and
 * then cast to the field's type, and the quoted string names the field for any failure message.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HjzAmendDrawingActivity$$ViewBinder<T extends HjzAmendDrawingActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the views that the inherited swipe-refresh screen needs
        // are set before these five.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backimg'");
        target.backimg = finder.castView(view, R.id.finish_back_img, "field 'backimg'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.call_phone_tv, "field 'callPhone'");
        target.callPhone = finder.castView(view, R.id.call_phone_tv, "field 'callPhone'");
        view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
        target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
        view = finder.findRequiredView(source, R.id.btn_see_house, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.btn_see_house, "field 'submitTv'");
    }

    @Override
    public void unbind(T target) {
        // The base class clears its own fields first, and these five are then nulled so the
        // detached views are no longer held.
        super.unbind(target);
        target.backimg = null;
        target.recyclerView = null;
        target.callPhone = null;
        target.priceTv = null;
        target.submitTv = null;
    }
}
