/*
 * Binds the activity's views for one screen: bind first lets the parent binder fill its own
 * fields, then looks up each view by resource id in source and stores it, cast, into the matching
 * field of target. unbind reverses this by letting the parent clear its fields and then setting
 * each field here to null. bind must run before the activity touches any of these fields, and
 * unbind must run after its last use of them.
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
 * The type parameter keeps target typed as the activity, so its package-level view fields can be
 * assigned directly, and the parent binder handles the fields declared in
 * SwipeRefreshBaseActivity.
 */
public class SignOherLegalHeirsAgreeToLease1Activity$$ViewBinder<T extends SignOherLegalHeirsAgreeToLease1Activity>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent's fields are bound first, so a missing parent view fails before any field
        // below is touched.
        super.bind(finder, target, source);

        // One local is reused for every lookup; each value is only needed until the cast that
        // follows it.
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted description
        // names the field in that error, so a layout lacking this id fails at bind time rather
        // than later with a null field.
        view = finder.findRequiredView(source, R.id.signature_consent_rent_out_statement1_examine_tv, "field 'examineTv'");
        // castView infers its return type from the field it is assigned to, so a view of the wrong
        // class fails here with the same field description.
        target.examineTv = finder.castView(view, R.id.signature_consent_rent_out_statement1_examine_tv, "field 'examineTv'");
        view = finder.findRequiredView(source, R.id.signing_disclaimer1_landlord_tv, "field 'landLordTv'");
        target.landLordTv = finder.castView(view, R.id.signing_disclaimer1_landlord_tv, "field 'landLordTv'");
        view = finder.findRequiredView(source, R.id.signing_disclaimer1_isauthentication_tv, "field 'authenticationTv'");
        target.authenticationTv = finder.castView(view, R.id.signing_disclaimer1_isauthentication_tv, "field 'authenticationTv'");
        view = finder.findRequiredView(source, R.id.signature_consent_rent_out_statement1_back_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.signature_consent_rent_out_statement1_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.signature_consent_rent_out_statement1_submit_tv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.signature_consent_rent_out_statement1_submit_tv, "field 'submitTv'");
        view = finder.findRequiredView(source, R.id.signtype_tv, "field 'signTypeTv'");
        target.signTypeTv = finder.castView(view, R.id.signtype_tv, "field 'signTypeTv'");
        view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
        target.drawbackImg = finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
        target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
        // ll_label is cast to a LinearLayout, so the layout must declare that id as a LinearLayout
        // or one of its subclasses.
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
        // The tv_price view is stored under the field name privceTv; the description string uses
        // that same name.
        view = finder.findRequiredView(source, R.id.tv_price, "field 'privceTv'");
        target.privceTv = finder.castView(view, R.id.tv_price, "field 'privceTv'");
    }

    @Override
    public void unbind(T target) {
        // The parent's fields are cleared first, mirroring the order in bind.
        super.unbind(target);

        // Setting each field to null drops the activity's references to its views, so they are not
        // kept after unbind; a field added to bind needs a matching line here.
        target.examineTv = null;
        target.landLordTv = null;
        target.authenticationTv = null;
        target.backImg = null;
        target.submitTv = null;
        target.signTypeTv = null;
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
