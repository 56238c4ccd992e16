/*
 * Connects the views of the farm-release screen to fields of a ReleaseFarmInfoActivity and wires
 * their clicks to that activity. bind runs the parent binder first, then looks up each view by id,
 * casts it into the matching field, and for clickable ids attaches a debounced listener that
 * forwards the clicked view to the single onViewClicked handler. unbind runs the parent unbind,
 * then nulls every field that bind assigned. bind must run before any code reads these fields, and
 * after unbind they are null again.
 */
package com.obtatix.zhuangjia.ui.activity.release;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type parameter lets the same binder serve ReleaseFarmInfoActivity and any subclass, while
 * the parent binder handles the fields declared higher in the activity's hierarchy.
 */
public class ReleaseFarmInfoActivity$$ViewBinder<T extends ReleaseFarmInfoActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent's fields are bound before this class's, so anything the base binder sets up
        // is already present when the fields below are filled.
        super.bind(finder, target, source);

        // One local is reused for every lookup; each block overwrites it, so it only ever refers
        // to the view just found.
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the field or method in that error, so a missing view fails binding at once.
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        // castView casts to the declared type of ivPic, so a layout view of an incompatible type
        // fails here, not later at first use.
        target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
        // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
        // still pending, so a fast double tap calls onViewClicked once; the clicked view is passed
        // on so one handler serves all these ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
        target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
        view = finder.findRequiredView(source, R.id.et_wholeArea, "field 'etWholeArea'");
        target.etWholeArea = finder.castView(view, R.id.et_wholeArea, "field 'etWholeArea'");
        view = finder.findRequiredView(source, R.id.et_houseArea, "field 'etHouseArea'");
        target.etHouseArea = finder.castView(view, R.id.et_houseArea, "field 'etHouseArea'");
        // tvPrice follows the same field-plus-click pattern as tvLocation; its description
        // mentions both, so an error message covers both bindings.
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_user_year, "field 'tvUserYear' and method 'onViewClicked'");
        target.tvUserYear = finder.castView(view, R.id.tv_user_year, "field 'tvUserYear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay' and method 'onViewClicked'");
        target.tvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_land_warrant, "field 'tvLandWarrant' and method 'onViewClicked'");
        target.tvLandWarrant = finder.castView(view, R.id.tv_land_warrant, "field 'tvLandWarrant'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_useProperty, "field 'tvUseProperty' and method 'onViewClicked'");
        target.tvUseProperty = finder.castView(view, R.id.tv_useProperty, "field 'tvUseProperty'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The contact name, phone and note inputs get fields only, with no listener, because
        // nothing here routes their clicks anywhere.
        view = finder.findRequiredView(source, R.id.et_contacts_name, "field 'etContactsName'");
        target.etContactsName = finder.castView(view, R.id.et_contacts_name, "field 'etContactsName'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        // The field and id names here are used as they stand, and the description string must name
        // the field exactly so the error points to it.
        view = finder.findRequiredView(source, R.id.edt_order_note_text, "field 'edt_order_note_text'");
        target.edt_order_note_text = finder.castView(view, R.id.edt_order_note_text, "field 'edt_order_note_text'");
        view = finder.findRequiredView(source, R.id.tv_facility, "field 'tvFacility' and method 'onViewClicked'");
        target.tvFacility = finder.castView(view, R.id.tv_facility, "field 'tvFacility'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
        target.tvUse = finder.castView(view, R.id.tv_use, "field 'tvUse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum' and method 'onViewClicked'");
        target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_people_num, "field 'tvPeopleNum' and method 'onViewClicked'");
        target.tvPeopleNum = finder.castView(view, R.id.tv_people_num, "field 'tvPeopleNum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_house_state, "field 'tvHouseState' and method 'onViewClicked'");
        target.tvHouseState = finder.castView(view, R.id.tv_house_state, "field 'tvHouseState'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These five views (the llZbhj container, the two ftZbhj views, rlIsGoodHouse and
        // rgGoodHourse) are stored for the activity to use directly and get no click handling in
        // this binder.
        view = finder.findRequiredView(source, R.id.ll_zbhj, "field 'llZbhj'");
        target.llZbhj = finder.castView(view, R.id.ll_zbhj, "field 'llZbhj'");
        view = finder.findRequiredView(source, R.id.ft_zbhj_1, "field 'ftZbhj1'");
        target.ftZbhj1 = finder.castView(view, R.id.ft_zbhj_1, "field 'ftZbhj1'");
        view = finder.findRequiredView(source, R.id.ft_zbhj_2, "field 'ftZbhj2'");
        target.ftZbhj2 = finder.castView(view, R.id.ft_zbhj_2, "field 'ftZbhj2'");
        view = finder.findRequiredView(source, R.id.rl_is_good_house, "field 'rlIsGoodHouse'");
        target.rlIsGoodHouse = finder.castView(view, R.id.rl_is_good_house, "field 'rlIsGoodHouse'");
        view = finder.findRequiredView(source, R.id.rg_goodHourse, "field 'rgGoodHourse'");
        target.rgGoodHourse = finder.castView(view, R.id.rg_goodHourse, "field 'rgGoodHourse'");
        // The view with id btn_submit is stored in the field lookdoc, so code that reads lookdoc
        // gets the submit button.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'lookdoc' and method 'onViewClicked'");
        target.lookdoc = finder.castView(view, R.id.btn_submit, "field 'lookdoc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // top_left is bound only for its click and is not stored in any field, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_set_pic, like top_left, exists only to forward clicks, so the activity reaches it
        // solely through the view passed to onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_set_pic, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the references set in bind so the activity no longer holds the views from this
     * binding.
     */
    @Override
    public void unbind(T target) {
        // The parent's fields are cleared first, mirroring the order in bind, before this class's
        // 24 fields are set to null.
        super.unbind(target);

        target.ivPic = null;
        target.tvLocation = null;
        target.topCenter = null;
        target.etWholeArea = null;
        target.etHouseArea = null;
        target.tvPrice = null;
        target.tvUserYear = null;
        target.tvPayWay = null;
        target.tvLandWarrant = null;
        target.tvUseProperty = null;
        target.etContactsName = null;
        target.etPhone = null;
        target.edt_order_note_text = null;
        target.tvFacility = null;
        target.tvUse = null;
        target.tvRoomNum = null;
        target.tvPeopleNum = null;
        target.tvHouseState = null;
        target.llZbhj = null;
        target.ftZbhj1 = null;
        target.ftZbhj2 = null;
        target.rlIsGoodHouse = null;
        target.rgGoodHourse = null;
        // lookdoc is the last field bound in bind and the last cleared here; any field added to
        // bind needs a matching null here too.
        target.lookdoc = null;
    }
}
