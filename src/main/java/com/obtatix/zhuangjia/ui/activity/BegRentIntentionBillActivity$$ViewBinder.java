/*
 * Binds the views of the rent-seeking detail screen onto the activity's fields, and later releases
 * them. bind looks up each view in source by its resource id, casts it to the field's declared
 * type and stores it on the target. unbind sets those same fields back to null. Both methods call
 * the superclass first, so the base activity's own views are handled alongside these. The text
 * passed with each lookup names the field and is used in the error ButterKnife raises when a view
 * is missing or has the wrong type.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by the activity so the binder can assign its package-private fields directly; a
 * subclass of the activity can reuse this binder.
 */
public class BegRentIntentionBillActivity$$ViewBinder<T extends BegRentIntentionBillActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The superclass binder runs first, so the swipe-refresh views of the base activity are
        // already set before these lookups.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws when the id is absent from source, so every id listed here must
        // exist in activity_beg_rent_intention_bill; castView then converts the view to the
        // field's type, here RelativeLayout for back.
        view = finder.findRequiredView(source, R.id.back_relative, "field 'back'");
        target.back = finder.castView(view, R.id.back_relative, "field 'back'");
        view = finder.findRequiredView(source, R.id.name, "field 'nameTv'");
        target.nameTv = finder.castView(view, R.id.name, "field 'nameTv'");
        view = finder.findRequiredView(source, R.id.call_phone, "field 'call_phone'");
        target.call_phone = finder.castView(view, R.id.call_phone, "field 'call_phone'");
        view = finder.findRequiredView(source, R.id.register_time, "field 'registerTime'");
        target.registerTime = finder.castView(view, R.id.register_time, "field 'registerTime'");
        view = finder.findRequiredView(source, R.id.location_tv, "field 'locationTv'");
        target.locationTv = finder.castView(view, R.id.location_tv, "field 'locationTv'");

        view = finder.findRequiredView(source, R.id.house_area, "field 'house_area'");
        target.house_area = finder.castView(view, R.id.house_area, "field 'house_area'");
        view = finder.findRequiredView(source, R.id.lease_time, "field 'lease_time'");
        target.lease_time = finder.castView(view, R.id.lease_time, "field 'lease_time'");
        view = finder.findRequiredView(source, R.id.number_room, "field 'number_room'");
        target.number_room = finder.castView(view, R.id.number_room, "field 'number_room'");
        view = finder.findRequiredView(source, R.id.rent_tv, "field 'rent_tv'");
        target.rent_tv = finder.castView(view, R.id.rent_tv, "field 'rent_tv'");

        view = finder.findRequiredView(source, R.id.purpose_tv, "field 'purpose_tv'");
        target.purpose_tv = finder.castView(view, R.id.purpose_tv, "field 'purpose_tv'");
        // These two RecyclerViews only receive layout managers and adapters in onCreate, which
        // runs after this bind.
        view = finder.findRequiredView(source, R.id.infrastructure_rcv, "field 'infrastructure_rcv'");
        target.infrastructure_rcv = finder.castView(view, R.id.infrastructure_rcv, "field 'infrastructure_rcv'");
        view = finder.findRequiredView(source, R.id.surroundings_rcv, "field 'surroundings_rcv'");
        target.surroundings_rcv = finder.castView(view, R.id.surroundings_rcv, "field 'surroundings_rcv'");

        view = finder.findRequiredView(source, R.id.intention_ly, "field 'intention_ly'");
        target.intention_ly = finder.castView(view, R.id.intention_ly, "field 'intention_ly'");

        view = finder.findRequiredView(source, R.id.area_tv, "field 'area_tv'");
        target.area_tv = finder.castView(view, R.id.area_tv, "field 'area_tv'");
        view = finder.findRequiredView(source, R.id.budget_tv, "field 'budget_tv'");
        target.budget_tv = finder.castView(view, R.id.budget_tv, "field 'budget_tv'");
        view = finder.findRequiredView(source, R.id.acreage_tv, "field 'acreage_tv'");
        target.acreage_tv = finder.castView(view, R.id.acreage_tv, "field 'acreage_tv'");

        // Both of these are bound as Button, matching the field types declared in the activity.
        view = finder.findRequiredView(source, R.id.share_he_btn, "field 'share_he_btn'");
        target.share_he_btn = finder.castView(view, R.id.share_he_btn, "field 'share_he_btn'");
        view = finder.findRequiredView(source, R.id.call_he_tv, "field 'call_he_tv'");
        target.call_he_tv = finder.castView(view, R.id.call_he_tv, "field 'call_he_tv'");


    }

    @Override
    public void unbind(T target) {
        // The superclass clears its own fields first; the fields cleared below must stay in step
        // with the ones assigned in bind.
        super.unbind(target);

        // Nulling the fields drops the activity's references to the view hierarchy once it is
        // unbound.
        target.back = null;
        target.nameTv = null;
        target.call_phone = null;
        target.registerTime = null;
        target.locationTv = null;
        target.house_area = null;
        target.lease_time = null;
        target.number_room = null;
        target.rent_tv = null;
        target.purpose_tv = null;
        target.infrastructure_rcv = null;
        target.surroundings_rcv = null;
        target.intention_ly = null;
        target.area_tv = null;
        target.budget_tv = null;
        target.acreage_tv = null;
        target.share_he_btn = null;
        target.call_he_tv = null;


    }
}
