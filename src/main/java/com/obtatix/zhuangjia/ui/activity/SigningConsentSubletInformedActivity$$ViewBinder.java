/*
 * Binds this activity's view fields from its layout and releases them again. bind first lets the
 * parent binder attach the inherited views. It then looks up each of fifteen ids in the source and
 * casts the found view to the field's declared type. unbind calls the parent's unbind and then
 * sets the same fifteen fields to null. bind must therefore run before the fields are used, and
 * unbind only once they are no longer needed.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type parameter lets one binder fill the fields of this activity or of a subclass; it writes
 * them directly, so those fields must not be private.
 */
public class SigningConsentSubletInformedActivity$$ViewBinder<T extends SigningConsentSubletInformedActivity>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the source, and the quoted field text goes
   * into that error; views bound before the missing one stay assigned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the parent's fields are set before this class's own lookups begin.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each found view goes straight to castView with the
    // same id and description, so an error names the right field.
    View view;
    view = finder.findRequiredView(source, R.id.signing_consent_sublet_informed_examine_tv, "field 'examineTv'");
    target.examineTv = finder.castView(view, R.id.signing_consent_sublet_informed_examine_tv, "field 'examineTv'");
    view = finder.findRequiredView(source, R.id.signing_consent_sublet_informed_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.signing_consent_sublet_informed_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.signing_origin_disclaimer_is_authentication_tv, "field 'isauthenticationTv'");
    target.isauthenticationTv = finder.castView(view, R.id.signing_origin_disclaimer_is_authentication_tv, "field 'isauthenticationTv'");
    view = finder.findRequiredView(source, R.id.signtype_tv, "field 'signTypeTv'");
    target.signTypeTv = finder.castView(view, R.id.signtype_tv, "field 'signTypeTv'");
    view = finder.findRequiredView(source, R.id.signing_consent_sublet_informed_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.signing_consent_sublet_informed_submit_tv, "field 'submitTv'");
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

  /**
   * Clears every field bound above so the target no longer holds the views after unbinding; the
   * parent's fields are released first.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.examineTv = null;
    target.backImg = null;
    target.isauthenticationTv = null;
    target.signTypeTv = null;
    target.submitTv = null;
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
