/*
 * Binds eight views of the appeal screen after the base activity binder has bound its own, and
 * nulls all eight again on unbind. They are the back button, cover image, title, room code, phone
 * and comment fields, picture grid and submit button.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class HjzMyAppealActivity$$ViewBinder<T extends HjzMyAppealActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Every lookup is required, so a missing id or a view of another type fails the bind with the
    // quoted field description. Layout ids and field types must therefore stay in step.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finishImg'");
    target.finishImg = (ImageView) finder.castView(view, R.id.finish_back_img, "field 'finishImg'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'img'");
    target.img = (RoundCornerImageView) finder.castView(view, R.id.iv_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.number_room_tv, "field 'numberRoomTv'");
    target.numberRoomTv = (TextView) finder.castView(view, R.id.number_room_tv, "field 'numberRoomTv'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = (EditText) finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.et_hoursing_comment, "field 'Et'");
    target.Et = (EditText) finder.castView(view, R.id.et_hoursing_comment, "field 'Et'");
    view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
    target.picLv = (RecyclerView) finder.castView(view, R.id.pic_rlv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = (TextView) finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  @Override
  public void unbind(T target) {
    // super.unbind runs first, then each field is cleared so the activity keeps no view references
    // after unbinding.
    super.unbind(target);

    target.finishImg = null;
    target.img = null;
    target.titleTv = null;
    target.numberRoomTv = null;
    target.phoneNumber = null;
    target.Et = null;
    target.picLv = null;
    target.submitTv = null;
  }
}
