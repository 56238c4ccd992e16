/*
 * Binds the appeal screen's views: after the parent binder handles the base screen's views, bind
 * looks up each required view by resource id and stores it, cast to the field's type, in the
 * matching activity field. unbind clears those same fields after the parent's unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class MyAppealActivity1$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.MyAppealActivity1> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing, so every id
   * listed here must exist in the inflated layout. castView converts the found view to the
   * declared type of the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finishImg'");
    target.finishImg = finder.castView(view, R.id.finish_back_img, "field 'finishImg'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'img'");
    target.img = finder.castView(view, R.id.iv_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.features_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.features_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.et_hoursing_comment, "field 'Et'");
    target.Et = finder.castView(view, R.id.et_hoursing_comment, "field 'Et'");
    view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  /**
   * Nulling each field keeps the activity from reaching views after unbinding. The fields cleared
   * here must match those set in bind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.finishImg = null;
    target.img = null;
    target.titleTv = null;
    target.listView = null;
    target.phoneNumber = null;
    target.Et = null;
    target.picLv = null;
    target.submitTv = null;
  }
}
