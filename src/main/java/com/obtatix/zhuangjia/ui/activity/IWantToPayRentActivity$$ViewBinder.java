/*
 * Binds the views of IWantToPayRentActivity for Butter Knife. bind looks up each required view by
 * id in the source and casts it into the matching target field, and unbind clears those same
 * fields again. Both methods run the superclass step first, so the base activity's own views are
 * handled before the fourteen declared here.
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

public class IWantToPayRentActivity$$ViewBinder<T extends IWantToPayRentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description when its id is absent from
   * the inflated layout. A layout change that drops any of these ids therefore breaks binding as
   * soon as the screen is created, rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back_relative, "field 'back'");
    // castView converts the found View to the field's declared type, which is inferred from the
    // assignment target; a different widget type under the same id fails here.
    target.back = finder.castView(view, R.id.back_relative, "field 'back'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerview3'");
    target.recyclerview3 = finder.castView(view, R.id.recyclerview3, "field 'recyclerview3'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.rad_btn1, "field 'rad_btn1'");
    target.rad_btn1 = finder.castView(view, R.id.rad_btn1, "field 'rad_btn1'");
    view = finder.findRequiredView(source, R.id.rad_btn2, "field 'rad_btn2'");
    target.rad_btn2 = finder.castView(view, R.id.rad_btn2, "field 'rad_btn2'");
    view = finder.findRequiredView(source, R.id.start_time_tv, "field 'start_time_tv'");
    target.start_time_tv = finder.castView(view, R.id.start_time_tv, "field 'start_time_tv'");
    view = finder.findRequiredView(source, R.id.price_et, "field 'priceEt'");
    target.priceEt = finder.castView(view, R.id.price_et, "field 'priceEt'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.pay_type_ly, "field 'pay_type_ly'");
    target.pay_type_ly = finder.castView(view, R.id.pay_type_ly, "field 'pay_type_ly'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
    view = finder.findRequiredView(source, R.id.price_type_tv, "field 'price_type_tv'");
    target.price_type_tv = finder.castView(view, R.id.price_type_tv, "field 'price_type_tv'");
  }

  /**
   * Nulling every bound field releases the view references once the views are gone. The fields
   * cleared here must stay in step with the fields set in bind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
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
