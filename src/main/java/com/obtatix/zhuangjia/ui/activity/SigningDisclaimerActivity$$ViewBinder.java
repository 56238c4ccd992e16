/*
 * Connects each view field of SigningDisclaimerActivity to the view with its resource id, and
 * clears those fields again. bind first lets the parent binder fill SwipeRefreshBaseActivity's
 * fields. It then looks up sixteen ids in source through the ButterKnife Finder and casts each
 * view to its field's type. unbind nulls the same sixteen fields after the parent's unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * T is bounded by the activity, so this binder also serves any subclass; the superclass binder
 * covers the inherited fields.
 */
public class SigningDisclaimerActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.SigningDisclaimerActivity>
    extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * The parent's bind runs first so base-class views are in place before this class's fields are
   * filled.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One local is reused for every lookup; each view is fetched, then cast into its field.
    View view;
    // The quoted text names the field in the failure message when the id is missing from the
    // layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.signing_disclaimer_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.signing_disclaimer_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.signing_disclaimer_examine_tv, "field 'examineTv'");
    target.examineTv = finder.castView(view, R.id.signing_disclaimer_examine_tv, "field 'examineTv'");
    view = finder.findRequiredView(source, R.id.signing_disclaimer_landlord_tv, "field 'landlordTv'");
    target.landlordTv = finder.castView(view, R.id.signing_disclaimer_landlord_tv, "field 'landlordTv'");
    view = finder.findRequiredView(source, R.id.signing_disclaimer_isauthentication_tv, "field 'isauthenticationTv'");
    target.isauthenticationTv = finder.castView(view, R.id.signing_disclaimer_isauthentication_tv, "field 'isauthenticationTv'");
    view = finder.findRequiredView(source, R.id.signing_disclaimer_platform_isauthentication_tv, "field 'platformTv'");
    target.platformTv = finder.castView(view, R.id.signing_disclaimer_platform_isauthentication_tv, "field 'platformTv'");
    view = finder.findRequiredView(source, R.id.signing_disclaimer_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.signing_disclaimer_submit_tv, "field 'submitTv'");
    // From here the ids lack the signing_disclaimer prefix, but they are still required, and a
    // missing one fails the whole bind.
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
   * Clearing the fields drops the activity's references to the views; the parent's unbind handles
   * the inherited ones.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.examineTv = null;
    target.landlordTv = null;
    target.isauthenticationTv = null;
    target.platformTv = null;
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
