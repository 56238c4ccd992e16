/*
 * Connects CompileHouseActivity to its inflated layout. bind looks up each view by resource id in
 * the source, casts it to the type of the matching activity field and stores it there. It then
 * hooks six clickable views to the activity's single onClick handler. unbind clears the stored
 * view fields after the parent binder has cleared its own. bind must run before the activity
 * touches any of these fields, and the activity's methods rely on every lookup having succeeded.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound T lets the same binder fill fields on subclasses of the activity, while the
 * parent binder handles the views declared by the swipe-refresh base class.
 */
public class CompileHouseActivity$$ViewBinder<T extends CompileHouseActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class's views are bound first, so anything the base binder sets up is in place
    // before these fields are filled.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a renamed or removed view shows up at bind time rather than as a null field later. castView
    // then converts the view to the field's declared type, RecyclerView here.
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_lv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
    target.areaTv = finder.castView(view, R.id.area_tv, "field 'areaTv'");
    // The field landlordTv is fed from the landlard_name_tv id, so renaming either one means
    // updating this pair.
    view = finder.findRequiredView(source, R.id.landlard_name_tv, "field 'landlordTv'");
    target.landlordTv = finder.castView(view, R.id.landlard_name_tv, "field 'landlordTv'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.house_type_tv, "field 'houseTypeTv'");
    target.houseTypeTv = finder.castView(view, R.id.house_type_tv, "field 'houseTypeTv'");
    // authentication_ly is bound as a field, and the activity attaches its click listener itself
    // rather than through this binder.
    view = finder.findRequiredView(source, R.id.authentication_ly, "field 'authentication_ly'");
    target.authentication_ly = finder.castView(view, R.id.authentication_ly, "field 'authentication_ly'");
    view = finder.findRequiredView(source, R.id.authentication_tv, "field 'authenticationTv'");
    target.authenticationTv = finder.castView(view, R.id.authentication_tv, "field 'authenticationTv'");
    view = finder.findRequiredView(source, R.id.house_number_tv, "field 'houseNumberTv'");
    target.houseNumberTv = finder.castView(view, R.id.house_number_tv, "field 'houseNumberTv'");
    view = finder.findRequiredView(source, R.id.platform_authentication_ly, "field 'platform_authentication_ly'");
    target.platform_authentication_ly = finder.castView(view, R.id.platform_authentication_ly, "field 'platform_authentication_ly'");
    view = finder.findRequiredView(source, R.id.platform_authentication_tv, "field 'platform_authentication_tv'");
    target.platform_authentication_tv = finder.castView(view, R.id.platform_authentication_tv, "field 'platform_authentication_tv'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
    target.user_name = finder.castView(view, R.id.user_name, "field 'user_name'");
    view = finder.findRequiredView(source, R.id.card_number, "field 'card_number'");
    target.card_number = finder.castView(view, R.id.card_number, "field 'card_number'");
    view = finder.findRequiredView(source, R.id.is_authentication_tv, "field 'is_authentication_tv'");
    target.is_authentication_tv = finder.castView(view, R.id.is_authentication_tv, "field 'is_authentication_tv'");
    view = finder.findRequiredView(source, R.id.ownership_type, "field 'ownership_type'");
    target.ownership_type = finder.castView(view, R.id.ownership_type, "field 'ownership_type'");
    view = finder.findRequiredView(source, R.id.is_authentication_tv2, "field 'is_authentication_tv2'");
    target.is_authentication_tv2 = finder.castView(view, R.id.is_authentication_tv2, "field 'is_authentication_tv2'");
    view = finder.findRequiredView(source, R.id.img_lv, "field 'img_lv'");
    target.img_lv = finder.castView(view, R.id.img_lv, "field 'img_lv'");
    view = finder.findRequiredView(source, R.id.remark_tv, "field 'remark_tv'");
    target.remark_tv = finder.castView(view, R.id.remark_tv, "field 'remark_tv'");
    // The six views below get listeners but no fields, and each forwards to the same
    // target.onClick, which tells them apart by view id. Adding a clickable view therefore needs
    // both a listener here and a case in that switch.
    view = finder.findRequiredView(source, R.id.back_relative, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_service_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.landlord_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.house_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.see_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only view fields are cleared here, and the click listeners stay attached to their views. The
   * parent's unbind runs first, mirroring the order in bind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.picLv = null;
    target.addressTv = null;
    target.areaTv = null;
    target.landlordTv = null;
    target.contentTv = null;
    target.houseTypeTv = null;
    target.authentication_ly = null;
    target.authenticationTv = null;
    target.houseNumberTv = null;
    target.platform_authentication_ly = null;
    target.platform_authentication_tv = null;
    target.user_name = null;
    target.card_number = null;
    target.is_authentication_tv = null;
    target.ownership_type = null;
    target.is_authentication_tv2 = null;
    target.img_lv = null;
    target.remark_tv = null;
  }
}
