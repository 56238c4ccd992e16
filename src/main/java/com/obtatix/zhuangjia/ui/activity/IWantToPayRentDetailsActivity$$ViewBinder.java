/*
 * Binds the details screen's views into the activity's fields and releases them again, on top of
 * what the swipe-refresh base binder does. bind first lets the base binder run. Then, for each id,
 * it looks the view up with findRequiredView and casts it to the field's type with castView, so a
 * missing view or a widget of another type fails at bind time with the quoted field name in the
 * message. unbind reverses this by nulling each field that bind set.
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
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class IWantToPayRentDetailsActivity$$ViewBinder<T extends IWantToPayRentDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs the base binder first, so inherited fields are set before this screen's own views
        // are looked up.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.back_relative, "field 'back_relative'");
        target.back_relative = (RelativeLayout) finder.castView(view, R.id.back_relative, "field 'back_relative'");

        // The id iv_image goes into the field named img; the quoted text names the field, not the
        // id, for use in error messages.
        view = finder.findRequiredView(source, R.id.iv_image, "field 'img'");
        target.img = (RoundCornerImageView) finder.castView(view, R.id.iv_image, "field 'img'");

        view = finder.findRequiredView(source, R.id.item_name_tv, "field 'item_name_tv'");
        target.item_name_tv = (TextView) finder.castView(view, R.id.item_name_tv, "field 'item_name_tv'");

        view = finder.findRequiredView(source, R.id.item_number_tv, "field 'item_number_tv'");
        target.item_number_tv = (TextView) finder.castView(view, R.id.item_number_tv, "field 'item_number_tv'");

        view = finder.findRequiredView(source, R.id.item_price_tv, "field 'item_price_tv'");
        target.item_price_tv = (TextView) finder.castView(view, R.id.item_price_tv, "field 'item_price_tv'");

        view = finder.findRequiredView(source, R.id.item_type, "field 'item_type'");
        target.item_type = (TextView) finder.castView(view, R.id.item_type, "field 'item_type'");

        view = finder.findRequiredView(source, R.id.item_time_tv, "field 'item_time_tv'");
        target.item_time_tv = (TextView) finder.castView(view, R.id.item_time_tv, "field 'item_time_tv'");

        view = finder.findRequiredView(source, R.id.item_pay_tv, "field 'item_pay_tv'");
        target.item_pay_tv = (TextView) finder.castView(view, R.id.item_pay_tv, "field 'item_pay_tv'");

        view = finder.findRequiredView(source, R.id.details_ly, "field 'details_ly'");
        target.details_ly = (LinearLayout) finder.castView(view, R.id.details_ly, "field 'details_ly'");

        view = finder.findRequiredView(source, R.id.details_lv, "field 'details_lv'");
        target.details_lv = (RecyclerView) finder.castView(view, R.id.details_lv, "field 'details_lv'");

        view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
    }

    @Override
    public void unbind(T target) {
        // Clears the base class's bindings first, then nulls the eleven fields assigned in bind,
        // so the activity keeps no view references after unbinding; a field added to bind needs a
        // matching line here.
        super.unbind(target);
        target.back_relative = null;
        target.img = null;
        target.item_name_tv = null;
        target.item_number_tv = null;
        target.item_price_tv = null;
        target.item_type = null;
        target.item_time_tv = null;
        target.item_pay_tv = null;
        target.details_ly = null;
        target.details_lv = null;
        target.btn = null;
    }
}
