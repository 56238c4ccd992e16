/*
 * Binds the nine annotated view fields of PlatformAuthenticationActivity to views in its layout,
 * and clears them again on unbind. bind runs the base-class binding first and then resolves each
 * field in turn. unbind mirrors it by releasing the base fields before nulling these.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PlatformAuthenticationActivity$$ViewBinder<T extends PlatformAuthenticationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the fields declared on SwipeRefreshBaseActivity, so those are in place
    // before this class assigns its own.
    super.bind(finder, target, source);

    View view;
    // Each view is required: ButterKnife's findRequiredView fails when the id is absent from
    // source, and the quoted field description goes into that failure message. castView then casts
    // the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.back_relative, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_relative, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'head_img'");
    target.head_img = finder.castView(view, R.id.head_img, "field 'head_img'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
    target.user_name = finder.castView(view, R.id.user_name, "field 'user_name'");
    view = finder.findRequiredView(source, R.id.card_number, "field 'card_number'");
    target.card_number = finder.castView(view, R.id.card_number, "field 'card_number'");
    view = finder.findRequiredView(source, R.id.is_authentication_tv, "field 'is_authentication_tv'");
    target.is_authentication_tv = finder.castView(view, R.id.is_authentication_tv, "field 'is_authentication_tv'");
    view = finder.findRequiredView(source, R.id.btn_lv, "field 'btn_lv'");
    target.btn_lv = finder.castView(view, R.id.btn_lv, "field 'btn_lv'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_lv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.et_extra, "field 'et_extra'");
    target.et_extra = finder.castView(view, R.id.et_extra, "field 'et_extra'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Dropping every reference lets the views be collected once the activity lets go of them, so
    // bind must run again before these fields are used.
    target.backImg = null;
    target.head_img = null;
    target.user_name = null;
    target.card_number = null;
    target.is_authentication_tv = null;
    target.btn_lv = null;
    target.picLv = null;
    target.et_extra = null;
    target.submitTv = null;
  }
}
