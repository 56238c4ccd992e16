/*
 * Copies the views of HousingSourceTrackingActivity's layout into that activity's fields and wires
 * nine of those views to its onClick method; unbind later sets the same fields back to null. bind
 * runs the parent binder first, then looks up each view by id, casts it to its field's type and,
 * for the clickable ones, sets a listener that forwards the click. Each bound field is a view that
 * the activity reads or writes after binding. The descriptive strings passed to every lookup name
 * the field, or field and method, that the view is meant for.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HousingSourceTrackingActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.HousingSourceTrackingActivity>
        extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {

    /**
     * Reads every bound id from source through finder; any id missing from the inflated layout
     * makes the whole bind fail instead of leaving a field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target,
                     Object source) {
        // Binds the SwipeRefreshBaseActivity fields first, so the parent's views are in place
        // before this activity's views are assigned.
        super.bind(finder, target, source);

        // One local is reused for each lookup; it only carries a view from findRequiredView to
        // castView and, where needed, setOnClickListener.
        View view;
        // findRequiredView throws when the id is absent, and the quoted text names the field in
        // that error.
        view = finder.findRequiredView(source, R.id.housing_source_tracking_back_img, "field 'backImg'");
        // castView converts the found view to the declared type of backImg; a view of another type
        // fails here with the same field name in the message.
        target.backImg = finder.castView(view, R.id.housing_source_tracking_back_img, "field 'backImg'");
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
        // oneGrid receives the five-item grid whose selection decides which of the five content
        // layouts the activity shows.
        view = finder.findRequiredView(source, R.id.housing_source_tracking_grid, "field 'oneGrid'");
        target.oneGrid = finder.castView(view, R.id.housing_source_tracking_grid, "field 'oneGrid'");
        // inheritLy is the first of five content layouts (inherit, bequeath, buying, lease,
        // agency); each is followed by the buttons that sit inside it.
        view = finder.findRequiredView(source, R.id.inherit_ly, "field 'inheritLy'");
        target.inheritLy = finder.castView(view, R.id.inherit_ly, "field 'inheritLy'");
        // The description names both the field and onClick because this view is stored in a field
        // and also receives a click listener below.
        view = finder.findRequiredView(source, R.id.uploading_inherit_agreement_tv, "field 'upLoadingInheritAgreementTv' and method 'onClick'");
        target.upLoadingInheritAgreementTv = finder.castView(view, R.id.uploading_inherit_agreement_tv, "field 'upLoadingInheritAgreementTv'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // click's handling has been released, so a quick double tap opens one screen, not two.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                // Every listener passes the clicked view itself, and onClick picks the action from
                // that view's id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.go_inherit_agreement_tv, "field 'goInheritAgreementTv' and method 'onClick'");
        target.goInheritAgreementTv = finder.castView(view, R.id.go_inherit_agreement_tv, "field 'goInheritAgreementTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // The bequeath layout and its two buttons follow the same field-then-listener pattern as
        // the inherit group.
        view = finder.findRequiredView(source, R.id.bequeath_ly, "field 'bequeathLy'");
        target.bequeathLy = finder.castView(view, R.id.bequeath_ly, "field 'bequeathLy'");
        view = finder.findRequiredView(source, R.id.go_bequeath_agreement_tv, "field 'goBequeathAgreementTv' and method 'onClick'");
        target.goBequeathAgreementTv = finder.castView(view, R.id.go_bequeath_agreement_tv, "field 'goBequeathAgreementTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.uploading_bequeath_agreement_tv, "field 'upLoadingBequeathTv' and method 'onClick'");
        target.upLoadingBequeathTv = finder.castView(view, R.id.uploading_bequeath_agreement_tv, "field 'upLoadingBequeathTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // Buying group: one layout plus two buttons, both routed to onClick.
        view = finder.findRequiredView(source, R.id.buying_ly, "field 'buyingLy'");
        target.buyingLy = finder.castView(view, R.id.buying_ly, "field 'buyingLy'");
        view = finder.findRequiredView(source, R.id.go_loading_buying_tv, "field 'buyingLoadingTv' and method 'onClick'");
        target.buyingLoadingTv = finder.castView(view, R.id.go_loading_buying_tv, "field 'buyingLoadingTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.go_buying_sign_one_tv, "field 'buyingOneTv' and method 'onClick'");
        target.buyingOneTv = finder.castView(view, R.id.go_buying_sign_one_tv, "field 'buyingOneTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // Lease group: layout plus upload and sign buttons.
        view = finder.findRequiredView(source, R.id.lease_ly, "field 'leaseLy'");
        target.leaseLy = finder.castView(view, R.id.lease_ly, "field 'leaseLy'");
        view = finder.findRequiredView(source, R.id.go_lease_loading_tv, "field 'goLeaseLoadingTv' and method 'onClick'");
        target.goLeaseLoadingTv = finder.castView(view, R.id.go_lease_loading_tv, "field 'goLeaseLoadingTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.go_lease_tv, "field 'goLeaseTv' and method 'onClick'");
        target.goLeaseTv = finder.castView(view, R.id.go_lease_tv, "field 'goLeaseTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // Agency group has one button, the last of the nine click targets.
        view = finder.findRequiredView(source, R.id.agency_ly, "field 'agencyLy'");
        target.agencyLy = finder.castView(view, R.id.agency_ly, "field 'agencyLy'");
        view = finder.findRequiredView(source, R.id.go_agency_tv, "field 'agencyTv' and method 'onClick'");
        target.agencyTv = finder.castView(view, R.id.go_agency_tv, "field 'agencyTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears only field references; the click listeners set in bind stay on the views, and each
     * still refers to target.
     */
    @Override
    public void unbind(T target) {
        // The parent's fields are released first, mirroring the order used in bind.
        super.unbind(target);

        // Each of the 26 fields bound above is set to null here, so any use of them after unbind
        // fails fast.
        target.backImg = null;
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
        target.oneGrid = null;
        target.inheritLy = null;
        target.upLoadingInheritAgreementTv = null;
        target.goInheritAgreementTv = null;
        target.bequeathLy = null;
        target.goBequeathAgreementTv = null;
        target.upLoadingBequeathTv = null;
        target.buyingLy = null;
        target.buyingLoadingTv = null;
        target.buyingOneTv = null;
        target.leaseLy = null;
        target.goLeaseLoadingTv = null;
        target.goLeaseTv = null;
        target.agencyLy = null;
        // agencyTv is the last field; a new bound view needs a matching line both in bind and
        // here.
        target.agencyTv = null;
    }
}
