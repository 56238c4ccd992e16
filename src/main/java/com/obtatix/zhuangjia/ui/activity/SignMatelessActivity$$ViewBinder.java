/*
 * Binds the sign activity's view fields for ButterKnife. bind looks up each required view by its
 * resource id in the source, casts it to the field's type and stores it on the target. unbind
 * clears the same sixteen fields back to null. Both methods call the superclass first, so the base
 * activity's binder handles its own fields before these are touched.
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
 * Generic over T so the same binder serves the activity and any subclass; it assigns the target's
 * fields directly, which is why those fields cannot be private.
 */
public class SignMatelessActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.SignMatelessActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lets the base binder set its own fields before this one adds the activity's views.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each found view is cast and stored before the next
    // lookup overwrites it.
    View view;
    // A required lookup fails with an exception when the id is absent from the source; the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.sign_mateless_examine_tv, "field 'examineTv'");
    // castView checks the found view against the field type and reports the same description if
    // the cast fails.
    target.examineTv = (TextView) finder.castView(view, R.id.sign_mateless_examine_tv, "field 'examineTv'");
    view = finder.findRequiredView(source, R.id.sign_mateless_landlord_tv, "field 'landLordTv'");
    target.landLordTv = (TextView) finder.castView(view, R.id.sign_mateless_landlord_tv, "field 'landLordTv'");
    view = finder.findRequiredView(source, R.id.sign_mateless_isauthentication_tv, "field 'authenticationTv'");
    target.authenticationTv = (TextView) finder.castView(view, R.id.sign_mateless_isauthentication_tv, "field 'authenticationTv'");
    view = finder.findRequiredView(source, R.id.sign_mateless_back_img, "field 'backImg'");
    target.backImg = (ImageView) finder.castView(view, R.id.sign_mateless_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.sign_mateless_submit_tv, "field 'submitTv'");
    target.submitTv = (TextView) finder.castView(view, R.id.sign_mateless_submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.signtype_tv, "field 'signtypeTv'");
    target.signtypeTv = (TextView) finder.castView(view, R.id.signtype_tv, "field 'signtypeTv'");
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
    target.drawbackImg = (ImageView) finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
    target.modleTv = (TextView) finder.castView(view, R.id.tv_modle, "field 'modleTv'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'lablell'");
    // The label row is the only field bound as a LinearLayout, so its layout view must be that
    // type or the cast fails.
    target.lablell = (LinearLayout) finder.castView(view, R.id.ll_label, "field 'lablell'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
    target.isMasterTv = (TextView) finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'label1Tv'");
    target.label1Tv = (TextView) finder.castView(view, R.id.tv_label1, "field 'label1Tv'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'label2Tv'");
    target.label2Tv = (TextView) finder.castView(view, R.id.tv_label2, "field 'label2Tv'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'label3Tv'");
    target.label3Tv = (TextView) finder.castView(view, R.id.tv_label3, "field 'label3Tv'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = (TextView) finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'privceTv'");
    target.privceTv = (TextView) finder.castView(view, R.id.tv_price, "field 'privceTv'");
  }

  @Override
  public void unbind(T target) {
    // The base binder clears its fields first, then this one drops its own references.
    super.unbind(target);

    // Setting each field back to null means the activity no longer holds the views after
    // unbinding, and any later use of a field throws.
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
