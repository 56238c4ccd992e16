/*
 * Attaches twenty-two views of the activity's layout to fields of an HjzCommentActivity, with no
 * click listeners. bind lets the SwipeRefreshBaseActivity binder set its fields first, then finds
 * each id in source through the finder, casts the view to the field's type and stores it. unbind
 * lets the base binder clear its fields first and then nulls these. Activity code must not read
 * these fields before bind or after unbind.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The bound on T lets subclasses of HjzCommentActivity reuse this binder; fields are assigned
 * directly, so each must be visible from this package.
 */
public class HjzCommentActivity$$ViewBinder<T extends HjzCommentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Every lookup is required: if the layout behind source lacks any id here, bind throws an
   * exception quoting that description and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'back'");
    target.back = finder.castView(view, R.id.finish_back_img, "field 'back'");
    view = finder.findRequiredView(source, R.id.housing_img, "field 'housingImg'");
    target.housingImg = finder.castView(view, R.id.housing_img, "field 'housingImg'");
    view = finder.findRequiredView(source, R.id.housing_name, "field 'housingName'");
    target.housingName = finder.castView(view, R.id.housing_name, "field 'housingName'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.label_tv, "field 'labelTv'");
    target.labelTv = finder.castView(view, R.id.label_tv, "field 'labelTv'");
    // Each of the five rating fields gets its own id; castView checks at runtime that the found
    // view matches the field's declared type.
    view = finder.findRequiredView(source, R.id.position_rating, "field 'position_rating'");
    target.position_rating = finder.castView(view, R.id.position_rating, "field 'position_rating'");
    view = finder.findRequiredView(source, R.id.environment_rating, "field 'environment_rating'");
    target.environment_rating = finder.castView(view, R.id.environment_rating, "field 'environment_rating'");
    view = finder.findRequiredView(source, R.id.mating_rating, "field 'mating_rating'");
    target.mating_rating = finder.castView(view, R.id.mating_rating, "field 'mating_rating'");
    view = finder.findRequiredView(source, R.id.sanitation_rating, "field 'sanitation_rating'");
    target.sanitation_rating = finder.castView(view, R.id.sanitation_rating, "field 'sanitation_rating'");
    view = finder.findRequiredView(source, R.id.sense_of_beauty_rating, "field 'sense_of_beauty_rating'");
    target.sense_of_beauty_rating = finder.castView(view, R.id.sense_of_beauty_rating, "field 'sense_of_beauty_rating'");
    view = finder.findRequiredView(source, R.id.ftl_history2, "field 'ftl_history2'");
    target.ftl_history2 = finder.castView(view, R.id.ftl_history2, "field 'ftl_history2'");
    // From here the field names drift from their ids: vidoRl comes from iv_video_pic, iv_video_add
    // from main_video_gone, iv_video from video_pic and picLv from pic_rlv, so search by id when
    // changing the layout.
    view = finder.findRequiredView(source, R.id.iv_video_pic, "field 'vidoRl'");
    target.vidoRl = finder.castView(view, R.id.iv_video_pic, "field 'vidoRl'");
    view = finder.findRequiredView(source, R.id.main_video_gone, "field 'iv_video_add'");
    target.iv_video_add = finder.castView(view, R.id.main_video_gone, "field 'iv_video_add'");
    view = finder.findRequiredView(source, R.id.video_pic, "field 'iv_video'");
    target.iv_video = finder.castView(view, R.id.video_pic, "field 'iv_video'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'deleteImg'");
    target.deleteImg = finder.castView(view, R.id.iv_delete, "field 'deleteImg'");
    view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.video_img, "field 'videoImg'");
    target.videoImg = finder.castView(view, R.id.video_img, "field 'videoImg'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    // The id is spelled et_hoursing_comment in R, so renaming it in the layout means editing both
    // the lookup and the cast here.
    view = finder.findRequiredView(source, R.id.et_hoursing_comment, "field 'housingEt'");
    target.housingEt = finder.castView(view, R.id.et_hoursing_comment, "field 'housingEt'");
    view = finder.findRequiredView(source, R.id.pic_recycle, "field 'pic_recycle'");
    target.pic_recycle = finder.castView(view, R.id.pic_recycle, "field 'pic_recycle'");
    view = finder.findRequiredView(source, R.id.number_pic_tv, "field 'number_pic_tv'");
    target.number_pic_tv = finder.castView(view, R.id.number_pic_tv, "field 'number_pic_tv'");
    view = finder.findRequiredView(source, R.id.call_service_img, "field 'callImg'");
    target.callImg = finder.castView(view, R.id.call_service_img, "field 'callImg'");
  }

  /**
   * Nulls the same twenty-two fields that bind set, in the same order; a field added to bind needs
   * a line here too, or the activity keeps that view after unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.housingImg = null;
    target.housingName = null;
    target.priceTv = null;
    target.labelTv = null;
    target.position_rating = null;
    target.environment_rating = null;
    target.mating_rating = null;
    target.sanitation_rating = null;
    target.sense_of_beauty_rating = null;
    target.ftl_history2 = null;
    target.vidoRl = null;
    target.iv_video_add = null;
    target.iv_video = null;
    target.deleteImg = null;
    target.picLv = null;
    target.videoImg = null;
    target.submitTv = null;
    target.housingEt = null;
    target.pic_recycle = null;
    target.number_pic_tv = null;
    target.callImg = null;
  }
}
