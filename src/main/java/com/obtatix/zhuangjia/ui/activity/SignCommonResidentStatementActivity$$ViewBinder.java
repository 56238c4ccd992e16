/*
 * Binds sixteen views of the co-resident statement layout to the activity's fields by resource id,
 * after letting the base binder bind its own fields, and clears the same fields again in unbind.
 * bind and unbind are meant to be paired, so any field added to one must be added to the other.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is any subclass of the activity, so this binder also serves subclasses; extending the base
 * binder lets super handle the fields declared there.
 */
public class SignCommonResidentStatementActivity$$ViewBinder<T extends SignCommonResidentStatementActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base activity's views are bound first, so the base part of the screen is ready before
    // these fields are set.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails if no view with this id is in the source; the quoted text names the
    // field for that failure's message.
    view = finder.findRequiredView(source, R.id.sign_common_resident_statement_examine_tv, "field 'examineTv'");
    // castView casts the found view to the type of the field it is assigned to, here a TextView.
    target.examineTv = finder.castView(view, R.id.sign_common_resident_statement_examine_tv, "field 'examineTv'");
    view = finder.findRequiredView(source, R.id.sign_common_resident_statement_username_tv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.sign_common_resident_statement_username_tv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.sign_common_resident_statement_username_authentication_tv, "field 'userAuthenticationTv'");
    target.userAuthenticationTv = finder.castView(view, R.id.sign_common_resident_statement_username_authentication_tv, "field 'userAuthenticationTv'");
    view = finder.findRequiredView(source, R.id.signtype_tv, "field 'signTypeTv'");
    target.signTypeTv = finder.castView(view, R.id.signtype_tv, "field 'signTypeTv'");
    // The back button field is an ImageView, so this cast produces an ImageView rather than a
    // TextView.
    view = finder.findRequiredView(source, R.id.sign_common_resident_statement_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.sign_common_resident_statement_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.sign_common_resident_statement_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.sign_common_resident_statement_submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
    target.drawbackImg = finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
    target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
    // lablell is a LinearLayout holding the three label views bound below, and the activity
    // toggles its visibility as a group.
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

  @Override
  public void unbind(T target) {
    // The base fields are cleared first, then every field bound above is set to null so the
    // activity keeps no references to views after unbinding.
    super.unbind(target);
    target.examineTv = null;
    target.userNameTv = null;
    target.userAuthenticationTv = null;
    target.signTypeTv = null;
    target.backImg = null;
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
