/*
 * Attaches the activity's @Bind view fields to views found in its layout and later detaches them.
 * bind runs the parent binder first, so inherited views are set. It then finds each view id
 * through the ButterKnife Finder and casts it to the field's type. unbind lets the parent clear
 * its fields and then sets every field listed here to null, so the activity stops holding views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound T is the activity or a subclass, so the assignments below reach the activity's
 * package-private fields directly; this class must sit in the same package for that access.
 */
public class IWantToCollectRentActivity$$ViewBinder<T extends IWantToCollectRentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Runs first so the parent's views are in place before this binder fills the activity's
        // own fields.
        super.bind(finder, target, source);

        View view;
        // Each lookup pairs findRequiredView with castView. The quoted text names the field in the
        // error ButterKnife raises when the id is missing from the layout or the view has another
        // type, so binding stops at the first bad id.
        view = finder.findRequiredView(source, R.id.back_relative, "field 'back'");
        target.back = (RelativeLayout) finder.castView(view, R.id.back_relative, "field 'back'");
        view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
        target.phoneEt = (EditText) finder.castView(view, R.id.phone_et, "field 'phoneEt'");
        view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
        target.recyclerview1 = (RecyclerView) finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
        view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
        target.recyclerview2 = (RecyclerView) finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
        view = finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerview3'");
        target.recyclerview3 = (RecyclerView) finder.castView(view, R.id.recyclerview3, "field 'recyclerview3'");
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
        target.radio_group = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radio_group'");
        view = finder.findRequiredView(source, R.id.rad_btn1, "field 'rad_btn1'");
        target.rad_btn1 = (RadioButton) finder.castView(view, R.id.rad_btn1, "field 'rad_btn1'");
        view = finder.findRequiredView(source, R.id.rad_btn2, "field 'rad_btn2'");
        target.rad_btn2 = (RadioButton) finder.castView(view, R.id.rad_btn2, "field 'rad_btn2'");
        view = finder.findRequiredView(source, R.id.start_time_tv, "field 'start_time_tv'");
        target.start_time_tv = (TextView) finder.castView(view, R.id.start_time_tv, "field 'start_time_tv'");
        view = finder.findRequiredView(source, R.id.price_et, "field 'priceEt'");
        target.priceEt = (EditText) finder.castView(view, R.id.price_et, "field 'priceEt'");
        view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
        target.type_tv = (TextView) finder.castView(view, R.id.type_tv, "field 'type_tv'");
        view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
        view = finder.findRequiredView(source, R.id.pay_type_ly, "field 'pay_type_ly'");
        target.pay_type_ly = (LinearLayout) finder.castView(view, R.id.pay_type_ly, "field 'pay_type_ly'");
        view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
        target.content_tv = (TextView) finder.castView(view, R.id.content_tv, "field 'content_tv'");
        view = finder.findRequiredView(source, R.id.price_type_tv, "field 'price_type_tv'");
        target.price_type_tv = (TextView) finder.castView(view, R.id.price_type_tv, "field 'price_type_tv'");
    }

    /**
     * This nulls the same set of fields that bind fills; a field added to bind but left out here
     * keeps its view referenced after unbind.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.back = null;
        target.phoneEt = null;
        target.recyclerview1 = null;
        target.recyclerview2 = null;
        target.recyclerview3 = null;
        target.radio_group = null;
        target.rad_btn1 = null;
        target.rad_btn2 = null;
        target.start_time_tv = null;
        target.priceEt = null;
        target.type_tv = null;
        target.btn = null;
        target.pay_type_ly = null;
        target.content_tv = null;
        target.price_type_tv = null;
    }
}
