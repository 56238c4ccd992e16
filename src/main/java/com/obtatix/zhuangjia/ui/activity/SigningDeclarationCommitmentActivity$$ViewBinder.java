/*
 * Fills the view fields of a SigningDeclarationCommitmentActivity from its layout and clears them
 * again, as ButterKnife's generated binder for that activity. bind lets the
 * SwipeRefreshBaseActivity binder handle the base-class views first, then looks up sixteen views
 * by resource id and assigns each one to its field. unbind releases the base views and then nulls
 * the same sixteen fields. The field names used here must match the activity's @Bind fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SigningDeclarationCommitmentActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.SigningDeclarationCommitmentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so inherited views are bound before this activity's own;
        // without this call the base-class fields would stay null.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws when the id is missing from the source layout, naming the field
        // from the quoted text, so a layout lacking any one of these ids cannot be bound at all.
        view = finder.findRequiredView(source, R.id.signing_declaration_commitment_back_img, "field 'backImg'");
        // castView casts the found view to the field's declared type. The same lookup-then-cast
        // pair repeats for every field below, reusing the one view variable.
        target.backImg = finder.castView(view, R.id.signing_declaration_commitment_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.signing_declaration_commitment_examine_tv, "field 'examineTv'");
        target.examineTv = finder.castView(view, R.id.signing_declaration_commitment_examine_tv, "field 'examineTv'");
        view = finder.findRequiredView(source, R.id.signing_declaration_commitment_landlord_tv, "field 'landlordTv'");
        target.landlordTv = finder.castView(view, R.id.signing_declaration_commitment_landlord_tv, "field 'landlordTv'");
        view = finder.findRequiredView(source, R.id.signing_declaration_commitment_isauthentication_tv, "field 'isauthenticationTv'");
        target.isauthenticationTv = finder.castView(view, R.id.signing_declaration_commitment_isauthentication_tv, "field 'isauthenticationTv'");
        view = finder.findRequiredView(source, R.id.signing_declaration_commitment_submit_tv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.signing_declaration_commitment_submit_tv, "field 'submitTv'");
        view = finder.findRequiredView(source, R.id.sign_type_tv, "field 'signTypeTv'");
        target.signTypeTv = finder.castView(view, R.id.sign_type_tv, "field 'signTypeTv'");
        view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
        target.drawbackImg = finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
        target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
        // The only LinearLayout target; it holds the three label views bound after it.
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
        view = finder.findRequiredView(source, R.id.tv_price, "field 'priceTv'");
        target.priceTv = finder.castView(view, R.id.tv_price, "field 'priceTv'");
    }

    @Override
    public void unbind(T target) {
        // Base fields are released first, then each field set in bind is nulled so the activity no
        // longer holds its views once unbound.
        super.unbind(target);

        target.backImg = null;
        target.examineTv = null;
        target.landlordTv = null;
        target.isauthenticationTv = null;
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
        target.priceTv = null;
    }
}
