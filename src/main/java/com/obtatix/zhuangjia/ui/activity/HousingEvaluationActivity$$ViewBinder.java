/*
 * Connects an activity instance to the views of its layout and later releases them. bind() first
 * lets the parent binder attach the inherited fields, then looks up sixteen ids in the source and
 * writes each cast view into the matching field of the target. unbind() lets the parent clear its
 * fields, then sets the same sixteen fields back to null. The activity's fields must not be
 * private, because this class assigns them directly, and bind must run before any code reads them.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The bound T lets one binder serve the activity and any subclass of it, while the parent binder
 * handles the inherited views.
 */
public class HousingEvaluationActivity$$ViewBinder<T extends HousingEvaluationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so inherited fields are already set when these lookups start.
    super.bind(finder, target, source);

    View view;
    // Every lookup is required: a missing id fails the whole bind with an error quoting the field
    // description, and castView fails the same way when the view does not match the field's type.
    view = finder.findRequiredView(source, R.id.housing_evaluation_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.housing_evaluation_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.housing_evaluation_call_tv, "field 'callTv'");
    target.callTv = finder.castView(view, R.id.housing_evaluation_call_tv, "field 'callTv'");
    view = finder.findRequiredView(source, R.id.housing_evaluation_drawback_iv_image, "field 'backgroundImg'");
    target.backgroundImg = finder.castView(view, R.id.housing_evaluation_drawback_iv_image, "field 'backgroundImg'");
    view = finder.findRequiredView(source, R.id.housing_evaluation_title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.housing_evaluation_title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
    target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'masterTv'");
    target.masterTv = finder.castView(view, R.id.tv_is_master, "field 'masterTv'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'lable1Tv'");
    target.lable1Tv = finder.castView(view, R.id.tv_label1, "field 'lable1Tv'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'lable2Tv'");
    target.lable2Tv = finder.castView(view, R.id.tv_label2, "field 'lable2Tv'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'lable3Tv'");
    target.lable3Tv = finder.castView(view, R.id.tv_label3, "field 'lable3Tv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.tv_price, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.landlord_name_tv, "field 'landlordNameTv'");
    target.landlordNameTv = finder.castView(view, R.id.landlord_name_tv, "field 'landlordNameTv'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.housing_evaluation_time_ly, "field 'timeLy'");
    target.timeLy = finder.castView(view, R.id.housing_evaluation_time_ly, "field 'timeLy'");
    view = finder.findRequiredView(source, R.id.housing_evaluation_time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.housing_evaluation_time_tv, "field 'timeTv'");
    // The id subscribe_tv feeds the field submitTv, so renaming either side means changing both
    // this lookup and the @Bind annotation.
    view = finder.findRequiredView(source, R.id.subscribe_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.subscribe_tv, "field 'submitTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling each bound field drops the references into the view tree; no field may be read after
    // unbind.
    target.backImg = null;
    target.callTv = null;
    target.backgroundImg = null;
    target.titleTv = null;
    target.llLabel = null;
    target.modleTv = null;
    target.masterTv = null;
    target.lable1Tv = null;
    target.lable2Tv = null;
    target.lable3Tv = null;
    target.priceTv = null;
    target.landlordNameTv = null;
    target.numberTv = null;
    target.timeLy = null;
    target.timeTv = null;
    target.submitTv = null;
  }
}
