/*
 * Wires the disclaimer activity's views once the base class has bound its own. bind looks up each
 * view by resource id in the source and stores it in the matching target field. It also attaches
 * debounced click listeners, and each listener forwards to the target's single onClick. unbind
 * clears the same fields after the base class clears its own, so a field added to bind needs a
 * matching line in unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SigningLandlordDisclaimerAvtivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.SigningLandlordDisclaimerAvtivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the base binder first so the views the target inherits from SwipeRefreshBaseActivity
    // are bound as well; without this call those inherited fields would stay null.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, naming the quoted description, when the id is not in the inflated
    // layout, so every id here must exist there; castView then converts the found view to the
    // field's declared type.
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
    view = finder.findRequiredView(source, R.id.signing_landlord_disclaimer_landlord_tv, "field 'landloorTv'");
    target.landloorTv = finder.castView(view, R.id.signing_landlord_disclaimer_landlord_tv, "field 'landloorTv'");
    view = finder.findRequiredView(source, R.id.signing_landlord_disclaimer_isauthentication_tv, "field 'isauthenticationTv'");
    target.isauthenticationTv = finder.castView(view, R.id.signing_landlord_disclaimer_isauthentication_tv, "field 'isauthenticationTv'");
    view = finder.findRequiredView(source, R.id.signtype_tv, "field 'signTypeTv'");
    target.signTypeTv = finder.castView(view, R.id.signtype_tv, "field 'signTypeTv'");
    // This view is needed both as a field and as a click source, so the description names both,
    // and the listener goes on the same lookup result.
    view = finder.findRequiredView(source, R.id.signing_landlord_disclaimer_submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = finder.castView(view, R.id.signing_landlord_disclaimer_submit_tv, "field 'submitTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back image and the examine text are bound only for clicks, so they get no target field
    // and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.signing_landlord_disclaimer_back_img, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.signing_landlord_disclaimer_examine_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    // Lets the base binder release its fields, then nulls each field set in bind so the activity
    // holds no references to these views afterwards.
    super.unbind(target);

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
    target.landloorTv = null;
    target.isauthenticationTv = null;
    target.signTypeTv = null;
    target.submitTv = null;
  }
}
