/*
 * Connects a rent-out form fragment to its inflated layout by looking up each widget by resource
 * id, storing it in the fragment's fields, and routing taps on eight of those widgets to one
 * shared click handler. The superclass binder runs first in both directions, so fields it declares
 * are filled before this class adds its own and are cleared before these are. After bind, the
 * fragment reads its form inputs through these fields. After unbind, every field this class set is
 * null again.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import com.obtatix.zhuangjia.R;

/**
 * T is bounded to the rent-out fragment, so each assignment to one of its fields is checked
 * against that fragment's declared field types.
 */
public class RentOutFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment
        .RentOutFragment > extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object
            source) {
        // Calling the parent binder first fills the fields that the swipe-refresh base declares,
        // so the base is ready before any lookup below can fail.
        super.bind(finder, target, source);
        // One local holds each looked-up view in turn. Every listener below captures the target,
        // not this variable, so reusing it is harmless.
        View view;
        // findRequiredView throws if the id is missing from the source layout. The quoted text
        // names the member that needed it, so the error points to the right field.
        view = finder.findRequiredView(source, R.id.rl_tip, "field 'rl_tip'");
        // castView casts to the field's declared type and reports the same description if the
        // widget's class does not match.
        target.rl_tip = finder.castView(view, R.id.rl_tip, "field 'rl_tip'");
        view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
        target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
        view = finder.findRequiredView(source, R.id.rl_choose_address,
                "field 'rl_choose_address' and method 'onViewClicked'");
        target.rl_choose_address = finder.castView(view, R.id.rl_choose_address, "field 'rl_choose_address'");
        // DebouncingOnClickListener drops a second tap that comes before the first has been
        // handled, which guards against double submits and dialogs opening twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // All eight listeners call the same onViewClicked with the tapped view, so the
                // fragment has to tell the cases apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_pay_way,
                "field 'll_pay_way' and method 'onViewClicked'");
        target.ll_pay_way = finder.castView(view, R.id.ll_pay_way, "field 'll_pay_way'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_wholeArea, "field 'etWholeArea'");
        target.etWholeArea = finder.castView(view, R.id.et_wholeArea, "field 'etWholeArea'");
        view = finder.findRequiredView(source, R.id.et_houseArea, "field 'etHouseArea'");
        target.etHouseArea = finder.castView(view, R.id.et_houseArea, "field 'etHouseArea'");
        view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
        target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
        view = finder.findRequiredView(source, R.id.tv_user_year,
                "field 'tvUserYear' and method 'onViewClicked'");
        target.tvUserYear = finder.castView(view, R.id.tv_user_year, "field 'tvUserYear'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'");
        target.tvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
        view = finder.findRequiredView(source, R.id.ll_land_warrant,
                "field 'll_land_warrant' and method 'onViewClicked'");
        target.ll_land_warrant = finder.castView(view, R.id.ll_land_warrant, "field 'll_land_warrant'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_land_warrant, "field 'tvLandWarrant'");
        target.tvLandWarrant = finder.castView(view, R.id.tv_land_warrant, "field 'tvLandWarrant'");
        view = finder.findRequiredView(source, R.id.tv_useProperty, "field 'tvUseProperty'");
        target.tvUseProperty = finder.castView(view, R.id.tv_useProperty, "field 'tvUseProperty'");
        view = finder.findRequiredView(source, R.id.et_contacts_name, "field 'etContactsName'");
        target.etContactsName = finder.castView(view, R.id.et_contacts_name, "field 'etContactsName'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        // The layout id et_mobliephone fills the field mobilePhoneBak. The name of the id and the
        // name of the field differ, so a search by one name alone will not find both.
        view = finder.findRequiredView(source, R.id.et_mobliephone, "field 'mobilePhoneBak'");
        target.mobilePhoneBak = finder.castView(view, R.id.et_mobliephone, "field 'mobilePhoneBak'");
        view = finder.findRequiredView(source, R.id.info_text, "field 'info_text'");
        target.info_text = finder.castView(view, R.id.info_text, "field 'info_text'");
        view = finder.findRequiredView(source, R.id.edt_order_note_text, "field 'edt_order_note_text'");
        target.edt_order_note_text = finder.castView(view, R.id.edt_order_note_text, "field 'edt_order_note_text'");
        view = finder.findRequiredView(source, R.id.btn_submit,
                "field 'btn_submit' and method 'onViewClicked'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // This row and the next two get a listener only and no field. The fragment cannot reach
        // them directly, and unbind has nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.ll_useProperty, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_more, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pop_cancle_bg, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The parent's fields are released before this class clears its own, the same order in
        // which bind set them up.
        super.unbind(target);
        // Setting each field to null lets the view hierarchy be freed while the fragment object
        // lives on. Click listeners stay attached to the views, so a late tap can still reach
        // onViewClicked.
        target.rl_tip = null;
        target.tvLocation = null;
        target.rl_choose_address = null;
        target.ll_pay_way = null;
        target.etWholeArea = null;
        target.etHouseArea = null;
        target.et_price = null;
        target.tvUserYear = null;
        target.tvPayWay = null;
        target.ll_land_warrant = null;
        target.tvLandWarrant = null;
        target.tvUseProperty = null;
        target.etContactsName = null;
        target.etPhone = null;
        target.mobilePhoneBak = null;
        target.info_text = null;
        target.edt_order_note_text = null;
        // The eighteen fields cleared here match the eighteen assigned in bind. Any field added
        // there has to be nulled here as well.
        target.btn_submit = null;
    }
}
