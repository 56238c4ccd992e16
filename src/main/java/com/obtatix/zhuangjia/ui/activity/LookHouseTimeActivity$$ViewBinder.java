/*
 * Binds the appointment screen's seven view fields to views found by resource id, and clears them
 * on unbind. For each field, findRequiredView locates the view in the source and castView converts
 * it to the field's type. The quoted field name is the label used if a required view is missing.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import com.obtatix.zhuangjia.R;

public class LookHouseTimeActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.LookHouseTimeActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the base class's own fields are bound before this class's
    // fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.look_house_time_back_img, "field 'banckImg'");
    target.banckImg = finder.castView(view, R.id.look_house_time_back_img, "field 'banckImg'");
    view = finder.findRequiredView(source, R.id.look_house_time__call_tv, "field 'callTv'");
    target.callTv = finder.castView(view, R.id.look_house_time__call_tv, "field 'callTv'");
    view = finder.findRequiredView(source, R.id.client_name_tv, "field 'clientNameTv'");
    target.clientNameTv = finder.castView(view, R.id.client_name_tv, "field 'clientNameTv'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.tv_number, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.look_house_time_ly, "field 'timeLy'");
    target.timeLy = finder.castView(view, R.id.look_house_time_ly, "field 'timeLy'");
    view = finder.findRequiredView(source, R.id.look_house_time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.look_house_time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.look_house_time_subscribe_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.look_house_time_subscribe_tv, "field 'submitTv'");
  }

  @Override public void unbind(T target) {
    // The parent unbinds first, then each field is nulled so the activity stops holding its views.
    super.unbind(target);

    target.banckImg = null;
    target.callTv = null;
    target.clientNameTv = null;
    target.phoneTv = null;
    target.timeLy = null;
    target.timeTv = null;
    target.submitTv = null;
  }
}
