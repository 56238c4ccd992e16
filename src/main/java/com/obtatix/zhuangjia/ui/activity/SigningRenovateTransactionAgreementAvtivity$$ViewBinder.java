/*
 * Wires the agreement activity's views and clicks through ButterKnife. bind first lets the
 * base-class binder attach its own views, then finds fifteen views by id and casts and assigns
 * each to its field on the activity. It then gives three views debounced click listeners, and each
 * one forwards to the activity's single onClick. unbind clears the base-class bindings and then
 * sets the same fifteen fields back to null.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SigningRenovateTransactionAgreementAvtivity$$ViewBinder<T extends SigningRenovateTransactionAgreementAvtivity>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * Runs against a finder and a source object, so the same lookups work for whatever root the
     * finder searches; each required lookup fails at bind time when the id is absent.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The superclass binds first, so base-class views are ready before any of this class's
        // fields are set.
        super.bind(finder, target, source);

        View view;
        // The quoted description is the text ButterKnife puts in its error when a required view is
        // missing. Each pair of lines looks up a view and then casts it to the declared field
        // type, here an ImageView.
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
        view = finder.findRequiredView(source, R.id.signing_renovate_transaction_agreement_username_tv, "field 'userNameTv'");
        target.userNameTv = finder.castView(view, R.id.signing_renovate_transaction_agreement_username_tv, "field 'userNameTv'");
        view = finder.findRequiredView(source, R.id.signing_renovate_transaction_agreement_landlord_tv, "field 'landloorTv'");
        target.landloorTv = finder.castView(view, R.id.signing_renovate_transaction_agreement_landlord_tv, "field 'landloorTv'");
        view = finder.findRequiredView(source, R.id.signing_renovate_transaction_agreement_isauthentication_tv, "field 'oneAttestationTv'");
        target.oneAttestationTv = finder.castView(view, R.id.signing_renovate_transaction_agreement_isauthentication_tv, "field 'oneAttestationTv'");
        view = finder.findRequiredView(source, R.id.signtype_tv, "field 'signtypeTv'");
        target.signtypeTv = finder.castView(view, R.id.signtype_tv, "field 'signtypeTv'");
        view = finder.findRequiredView(source, R.id.signing_disclaimer_platform_isauthentication_tv, "field 'twoAttestationTv'");
        target.twoAttestationTv = finder.castView(view, R.id.signing_disclaimer_platform_isauthentication_tv, "field 'twoAttestationTv'");
        // The three click targets get no field. They are only looked up so that a listener can be
        // attached, and each lookup still fails if the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.signing_renovate_transaction_agreement_submit_tv, "method 'onClick'");
        // DebouncingOnClickListener holds back rapid repeat clicks before calling doClick, so a
        // quick double tap on submit does not open two pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back image goes to the same onClick, which tells the three views apart by view id.
        view = finder.findRequiredView(source, R.id.signing_renovate_transaction_agreement_back_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The examine view is wired in the same way and is handled by the same switch in onClick.
        view = finder.findRequiredView(source, R.id.signing_renovate_transaction_agreement_examine_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Reverses bind for fields only: the superclass clears its references first, then each field
     * set above is nulled.
     */
    @Override
    public void unbind(T target) {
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
        target.userNameTv = null;
        target.landloorTv = null;
        target.oneAttestationTv = null;
        target.signtypeTv = null;
        target.twoAttestationTv = null;
    }
}
