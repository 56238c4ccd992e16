/*
 * Connects the activity's view fields to the views of its layout. bind first lets the parent
 * binder fill the inherited fields. It then looks up each field's view by id in source and casts
 * it to the field's type. unbind lets the parent clear its own fields and then sets every field
 * here back to null. The fields point at live views only between the two calls and must not be
 * used after unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SignatureConsentRentOutStatement1Activity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.SignatureConsentRentOutStatement1Activity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each lookup is required: if source has no view with the id, the ButterKnife finder fails and
   * reports the quoted field description. A layout that drops any of these ids therefore breaks
   * binding here rather than at first use of the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.signature_consent_rent_out_statement1_examine_tv, "field 'examineTv'");
    // castView returns the view typed as the target field. A view of an incompatible class under
    // one of these ids, such as a TextView under the id bound to the ImageView field backImg,
    // fails here during binding.
    target.examineTv = finder.castView(view, R.id.signature_consent_rent_out_statement1_examine_tv, "field 'examineTv'");
    view = finder.findRequiredView(source, R.id.signing_disclaimer1_landlord_tv, "field 'landLordTv'");
    target.landLordTv = finder.castView(view, R.id.signing_disclaimer1_landlord_tv, "field 'landLordTv'");
    view = finder.findRequiredView(source, R.id.signing_disclaimer1_isauthentication_tv, "field 'authenticationTv'");
    target.authenticationTv = finder.castView(view, R.id.signing_disclaimer1_isauthentication_tv, "field 'authenticationTv'");
    view = finder.findRequiredView(source, R.id.signature_consent_rent_out_statement1_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.signature_consent_rent_out_statement1_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.signature_consent_rent_out_statement1_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.signature_consent_rent_out_statement1_submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.signtype_tv, "field 'signtypeTv'");
    target.signtypeTv = finder.castView(view, R.id.signtype_tv, "field 'signtypeTv'");
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
    target.drawbackImg = finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
    target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'lablell'");
    target.lablell = finder.castView(view, R.id.ll_label, "field 'lablell'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
    target.isMasterTv = finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'label1Tv'");
    target.label1Tv = finder.castView(view, R.id.tv_label1, "field 'label1Tv'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'label2Tv'");
    target.label2Tv = finder.castView(view, R.id.tv_label2, "field 'label2Tv'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'label3Tv'");
    target.label3Tv = finder.castView(view, R.id.tv_label3, "field 'label3Tv'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'privceTv'");
    target.privceTv = finder.castView(view, R.id.tv_price, "field 'privceTv'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields after the parent's unbind drops this object's references to the views, so
    // the old view tree is no longer held through them.
    super.unbind(target);

    target.examineTv = null;
    target.landLordTv = null;
    target.authenticationTv = null;
    target.backImg = null;
    target.submitTv = null;
    target.signtypeTv = null;
    target.drawbackImg = null;
    target.titleTv = null;
    target.modleTv = null;
    target.lablell = null;
    target.isMasterTv = null;
    target.label1Tv = null;
    target.label2Tv = null;
    target.label3Tv = null;
    target.numberTv = null;
    target.privceTv = null;
  }
}
