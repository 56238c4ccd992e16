/*
 * Binds the views of a PayNewSourceDetailActivity layout to the activity's fields and sends clicks
 * on some of those views to the activity's handlers, using the ButterKnife Finder API. bind runs
 * the parent binder first. It then looks up each view by resource id in source, casts it to the
 * declared type of the matching target field and stores it. Views that also declare a handler get
 * a DebouncingOnClickListener that forwards to target.onClick or target.onViewClicked. unbind runs
 * the parent's unbind and then sets each field assigned in bind back to null, so bind must run
 * before these fields are read.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Generic over T so that a binder for a subclass of PayNewSourceDetailActivity can reuse it. The
 * assignments below write straight to the target's fields, so those fields cannot be private and
 * must be visible from this package.
 */
public class PayNewSourceDetailActivity$$ViewBinder<T extends PayNewSourceDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    /**
     * Called once per layout, with source being the object the Finder searches. Each lookup is
     * independent, but the first one that throws leaves every later field unset and every later
     * listener unattached, so a failure partway through leaves the activity partly bound.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Fields declared in SwipeRefreshBaseActivity are bound before this class's own, and
        // unbind below keeps the same parent-first order.
        super.bind(finder, target, source);
        // One local is reused for every lookup. Each step overwrites it, so it only ever holds the
        // view just found.
        View view;
        // findRequiredView throws instead of returning null when the id is absent from source, so
        // a layout without R.id.slider fails here. The quoted text only names this binding in that
        // error message.
        view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
        // castView casts to the type inferred from the target field, so the field's declared type
        // decides what the view must be. A mismatch is reported with the same description rather
        // than as a bare ClassCastException.
        target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
        view = finder.findRequiredView(source, R.id.have_access_to_landlord_information_ly, "field 'landlordLy'");
        target.landlordLy = finder.castView(view, R.id.have_access_to_landlord_information_ly, "field 'landlordLy'");
        view = finder.findRequiredView(source, R.id.item_location_image, "field 'LaocationImg'");
        target.LaocationImg = finder.castView(view, R.id.item_location_image, "field 'LaocationImg'");
        // callPhoneTv and the landlord name and phone views are plain lookups with no listener.
        view = finder.findRequiredView(source, R.id.call_landlord_phone_tv, "field 'callPhoneTv'");
        target.callPhoneTv = finder.castView(view, R.id.call_landlord_phone_tv, "field 'callPhoneTv'");
        view = finder.findRequiredView(source, R.id.user_name_tv, "field 'landlordNameTv'");
        target.landlordNameTv = finder.castView(view, R.id.user_name_tv, "field 'landlordNameTv'");
        view = finder.findRequiredView(source, R.id.phone_number_tv, "field 'landlordPhoneTv'");
        target.landlordPhoneTv = finder.castView(view, R.id.phone_number_tv, "field 'landlordPhoneTv'");
        view = finder.findRequiredView(source, R.id.location_message_tv, "field 'locationTv'");
        target.locationTv = finder.castView(view, R.id.location_message_tv, "field 'locationTv'");
        view = finder.findRequiredView(source, R.id.go_map_img, "field 'goMapImg'");
        target.goMapImg = finder.castView(view, R.id.go_map_img, "field 'goMapImg'");
        view = finder.findRequiredView(source, R.id.transaction_schedule_more_tv, "field 'transactionMoreTv'");
        target.transactionMoreTv = finder.castView(view, R.id.transaction_schedule_more_tv, "field 'transactionMoreTv'");
        // The three grids are bound one after another with no listener, so nothing in this binder
        // reacts to taps on their items.
        view = finder.findRequiredView(source, R.id.completed_grid, "field 'comletedGrid'");
        target.comletedGrid = finder.castView(view, R.id.completed_grid, "field 'comletedGrid'");
        view = finder.findRequiredView(source, R.id.being_processed_grid, "field 'beingProcessedGrid'");
        target.beingProcessedGrid = finder.castView(view, R.id.being_processed_grid, "field 'beingProcessedGrid'");
        view = finder.findRequiredView(source, R.id.pending_grid, "field 'pendingGrid'");
        target.pendingGrid = finder.castView(view, R.id.pending_grid, "field 'pendingGrid'");
        view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
        target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.tv_source_name, "field 'mTvSourceName'");
        target.mTvSourceName = finder.castView(view, R.id.tv_source_name, "field 'mTvSourceName'");
        view = finder.findRequiredView(source, R.id.tv_intro, "field 'mTvIntro'");
        target.mTvIntro = finder.castView(view, R.id.tv_intro, "field 'mTvIntro'");
        view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
        target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
        // Field and id names differ here: lv_hotel receives the view with id lv_room. Renaming
        // either side must keep this pairing in step.
        view = finder.findRequiredView(source, R.id.lv_room, "field 'lv_hotel'");
        target.lv_hotel = finder.castView(view, R.id.lv_room, "field 'lv_hotel'");
        // The description names both the field and the handler because one lookup serves both. The
        // cast on the next line uses the shorter, field-only text.
        view = finder.findRequiredView(source, R.id.btn_schedule, "field 'schedule' and method 'onClick'");
        target.schedule = finder.castView(view, R.id.btn_schedule, "field 'schedule'");
        // DebouncingOnClickListener forwards a click to doClick only while ButterKnife's shared
        // enabled flag is set, and sets it again on the next main-thread pass. A second tap in the
        // same pass, on this view or any other debounced view, is therefore dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can capture it. Every view wired this
                // way reaches the same onClick, and the view passed in is the handler's only way
                // to tell them apart.
                target.onClick(p0);
            }
        });
        // The six views from fukuanleixing to shifoujieshouchangzu use matching id and field names
        // and get no listener.
        view = finder.findRequiredView(source, R.id.fukuanleixing, "field 'fukuanleixing'");
        target.fukuanleixing = finder.castView(view, R.id.fukuanleixing, "field 'fukuanleixing'");
        view = finder.findRequiredView(source, R.id.fangwumianji, "field 'fangwumianji'");
        target.fangwumianji = finder.castView(view, R.id.fangwumianji, "field 'fangwumianji'");
        view = finder.findRequiredView(source, R.id.tudishiyong, "field 'tudishiyong'");
        target.tudishiyong = finder.castView(view, R.id.tudishiyong, "field 'tudishiyong'");
        view = finder.findRequiredView(source, R.id.churangleibie, "field 'churangleibie'");
        target.churangleibie = finder.castView(view, R.id.churangleibie, "field 'churangleibie'");
        view = finder.findRequiredView(source, R.id.zhengtimianji, "field 'zhengtimianji'");
        target.zhengtimianji = finder.castView(view, R.id.zhengtimianji, "field 'zhengtimianji'");
        view = finder.findRequiredView(source, R.id.shifoujieshouchangzu, "field 'shifoujieshouchangzu'");
        target.shifoujieshouchangzu = finder.castView(view, R.id.shifoujieshouchangzu, "field 'shifoujieshouchangzu'");
        view = finder.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange'");
        target.tvExchange = finder.castView(view, R.id.tv_exchange, "field 'tvExchange'");
        view = finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
        target.tvIsMaster = finder.castView(view, R.id.tv_is_master, "field 'tvIsMaster'");
        view = finder.findRequiredView(source, R.id.close_img, "field 'closeImg'");
        target.closeImg = finder.castView(view, R.id.close_img, "field 'closeImg'");
        // dealScheduleLayout, tvSourceNumber and tvUpdateDate are stored only and have no click
        // wiring.
        view = finder.findRequiredView(source, R.id.deal_schedule_layout, "field 'dealScheduleLayout'");
        target.dealScheduleLayout = finder.castView(view, R.id.deal_schedule_layout, "field 'dealScheduleLayout'");
        view = finder.findRequiredView(source, R.id.tv_source_number, "field 'tvSourceNumber'");
        target.tvSourceNumber = finder.castView(view, R.id.tv_source_number, "field 'tvSourceNumber'");
        view = finder.findRequiredView(source, R.id.tv_update_date, "field 'tvUpdateDate'");
        target.tvUpdateDate = finder.castView(view, R.id.tv_update_date, "field 'tvUpdateDate'");
        // The collection button is stored in btnCollection and wired to onClick from the same
        // lookup, in the same way as btn_schedule above.
        view = finder.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onClick'");
        target.btnCollection = finder.castView(view, R.id.btn_collection, "field 'btnCollection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivVr and the three rl views after it each follow the same field-plus-listener pattern,
        // each with its own listener instance.
        view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'onClick'");
        target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_correct_error, "field 'rlCorrectError' and method 'onClick'");
        target.rlCorrectError = finder.castView(view, R.id.rl_correct_error, "field 'rlCorrectError'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_create_contract, "field 'rlCreateContract' and method 'onClick'");
        target.rlCreateContract = finder.castView(view, R.id.rl_create_contract, "field 'rlCreateContract'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onClick'");
        target.rlService = finder.castView(view, R.id.rl_service, "field 'rlService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // None of the fields bound from rvOtherHouse through tvColectNum gets a listener. They are
        // looked up and cast only.
        view = finder.findRequiredView(source, R.id.rv_other_house, "field 'rvOtherHouse'");
        target.rvOtherHouse = finder.castView(view, R.id.rv_other_house, "field 'rvOtherHouse'");
        view = finder.findRequiredView(source, R.id.rv_yard_enjoy, "field 'rvYardEnjoy'");
        target.rvYardEnjoy = finder.castView(view, R.id.rv_yard_enjoy, "field 'rvYardEnjoy'");
        view = finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'");
        target.tvAgentName = finder.castView(view, R.id.tv_agent_name, "field 'tvAgentName'");
        view = finder.findRequiredView(source, R.id.tv_agent_comment, "field 'tvAgentComment'");
        target.tvAgentComment = finder.castView(view, R.id.tv_agent_comment, "field 'tvAgentComment'");
        view = finder.findRequiredView(source, R.id.tv_agent_time, "field 'tvAgentTime'");
        target.tvAgentTime = finder.castView(view, R.id.tv_agent_time, "field 'tvAgentTime'");
        view = finder.findRequiredView(source, R.id.rl_agent_all, "field 'rlAgentAll'");
        target.rlAgentAll = finder.castView(view, R.id.rl_agent_all, "field 'rlAgentAll'");
        // include_view and in_evaluate keep the underscore names as the target declares them, and
        // each id matches its field name.
        view = finder.findRequiredView(source, R.id.include_view, "field 'include_view'");
        target.include_view = finder.castView(view, R.id.include_view, "field 'include_view'");
        view = finder.findRequiredView(source, R.id.in_evaluate, "field 'in_evaluate'");
        target.in_evaluate = finder.castView(view, R.id.in_evaluate, "field 'in_evaluate'");
        view = finder.findRequiredView(source, R.id.ratingBar_level, "field 'ratingBarLevel'");
        target.ratingBarLevel = finder.castView(view, R.id.ratingBar_level, "field 'ratingBarLevel'");
        view = finder.findRequiredView(source, R.id.tv_evaluate_phone, "field 'tvEvaluatePhone'");
        target.tvEvaluatePhone = finder.castView(view, R.id.tv_evaluate_phone, "field 'tvEvaluatePhone'");
        view = finder.findRequiredView(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
        target.tvEvaluateTime = finder.castView(view, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
        view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
        target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
        view = finder.findRequiredView(source, R.id.pt_back, "field 'pt_back'");
        target.pt_back = finder.castView(view, R.id.pt_back, "field 'pt_back'");
        view = finder.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate'");
        target.rlEvaluate = finder.castView(view, R.id.rl_evaluate, "field 'rlEvaluate'");
        view = finder.findRequiredView(source, R.id.tv_ask_title, "field 'tvAskTitle'");
        target.tvAskTitle = finder.castView(view, R.id.tv_ask_title, "field 'tvAskTitle'");
        view = finder.findRequiredView(source, R.id.tv_ask_content, "field 'tvAskContent'");
        target.tvAskContent = finder.castView(view, R.id.tv_ask_content, "field 'tvAskContent'");
        view = finder.findRequiredView(source, R.id.tv_colect_num, "field 'tvColectNum'");
        target.tvColectNum = finder.castView(view, R.id.tv_colect_num, "field 'tvColectNum'");
        // img_show is stored under the field name showImg, another case where the id and field are
        // spelled differently. The view is also wired to onClick.
        view = finder.findRequiredView(source, R.id.img_show, "field 'showImg' and method 'onClick'");
        target.showImg = finder.castView(view, R.id.img_show, "field 'showImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_ask_detail, "field 'rlAskDetail' and method 'onClick'");
        target.rlAskDetail = finder.castView(view, R.id.rl_ask_detail, "field 'rlAskDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivCallphone is bound as a plain field. The view that triggers onViewClicked is
        // btn_callphone, wired near the end, not this one.
        view = finder.findRequiredView(source, R.id.iv_callphone, "field 'ivCallphone'");
        target.ivCallphone = finder.castView(view, R.id.iv_callphone, "field 'ivCallphone'");
        view = finder.findRequiredView(source, R.id.ll_devices, "field 'llDevices'");
        target.llDevices = finder.castView(view, R.id.ll_devices, "field 'llDevices'");
        // rlEyNo, rlEySuccess and rlEyi are three separate views, each stored with no listener.
        view = finder.findRequiredView(source, R.id.rl_ey_no, "field 'rlEyNo'");
        target.rlEyNo = finder.castView(view, R.id.rl_ey_no, "field 'rlEyNo'");
        view = finder.findRequiredView(source, R.id.rl_ey_success, "field 'rlEySuccess'");
        target.rlEySuccess = finder.castView(view, R.id.rl_ey_success, "field 'rlEySuccess'");
        view = finder.findRequiredView(source, R.id.rl_eyi, "field 'rlEyi'");
        target.rlEyi = finder.castView(view, R.id.rl_eyi, "field 'rlEyi'");
        // btnSeeHouse and btnChooseOrAdd are both stored and routed to onClick.
        view = finder.findRequiredView(source, R.id.btn_see_house, "field 'btnSeeHouse' and method 'onClick'");
        target.btnSeeHouse = finder.castView(view, R.id.btn_see_house, "field 'btnSeeHouse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_choose_or_add, "field 'btnChooseOrAdd' and method 'onClick'");
        target.btnChooseOrAdd = finder.castView(view, R.id.btn_choose_or_add, "field 'btnChooseOrAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_saled is a display-only field.
        view = finder.findRequiredView(source, R.id.iv_saled, "field 'iv_saled'");
        target.iv_saled = finder.castView(view, R.id.iv_saled, "field 'iv_saled'");

        // The field fengxianzhishu is filled from id cqfxzs, and zulinjianyi below is filled from
        // zljy. The string names the field, so an error message points at the Java field, not at
        // the id.
        view = finder.findRequiredView(source, R.id.cqfxzs, "field 'fengxianzhishu'");
        target.fengxianzhishu = finder.castView(view, R.id.cqfxzs, "field 'fengxianzhishu'");

        view = finder.findRequiredView(source, R.id.zljy, "field 'zulinjianyi'");
        target.zulinjianyi = finder.castView(view, R.id.zljy, "field 'zulinjianyi'");


        view = finder.findRequiredView(source, R.id.ptRecycleView, "field 'ptRecycleView'");
        target.ptRecycleView = finder.castView(view, R.id.ptRecycleView, "field 'ptRecycleView'");
        // The click, text and container views of each group (traffic, medicalCare, spot, park,
        // pickingGarden) are bound as separate fields with no listener. Each call searches source
        // afresh, so no lookup depends on an earlier one.
        view = finder.findRequiredView(source, R.id.traffic_click, "field 'traffic_click'");
        target.traffic_click = finder.castView(view, R.id.traffic_click, "field 'traffic_click'");
        view = finder.findRequiredView(source, R.id.traffic_tv, "field 'traffic_tv'");
        target.traffic_tv = finder.castView(view, R.id.traffic_tv, "field 'traffic_tv'");
        view = finder.findRequiredView(source, R.id.traffic, "field 'traffic'");
        target.traffic = finder.castView(view, R.id.traffic, "field 'traffic'");
        view = finder.findRequiredView(source, R.id.medicalCare_click, "field 'medicalCare_click'");
        target.medicalCare_click = finder.castView(view, R.id.medicalCare_click, "field 'medicalCare_click'");
        view = finder.findRequiredView(source, R.id.medicalCare_tv, "field 'medicalCare_tv'");
        target.medicalCare_tv = finder.castView(view, R.id.medicalCare_tv, "field 'medicalCare_tv'");
        view = finder.findRequiredView(source, R.id.medicalCare, "field 'medicalCare'");
        target.medicalCare = finder.castView(view, R.id.medicalCare, "field 'medicalCare'");
        view = finder.findRequiredView(source, R.id.spot_click, "field 'spot_click'");
        target.spot_click = finder.castView(view, R.id.spot_click, "field 'spot_click'");
        view = finder.findRequiredView(source, R.id.spot_tv, "field 'spot_tv'");
        target.spot_tv = finder.castView(view, R.id.spot_tv, "field 'spot_tv'");

        // rzrs, fjsl and shyt sit between spot_tv and spot. Their place in the sequence only
        // matters for which fields stay unset if an earlier lookup throws.
        view = finder.findRequiredView(source, R.id.rzrs, "field 'rzrs'");
        target.rzrs = finder.castView(view, R.id.rzrs, "field 'rzrs'");

        view = finder.findRequiredView(source, R.id.fjsl, "field 'fjsl'");
        target.fjsl = finder.castView(view, R.id.fjsl, "field 'fjsl'");

        view = finder.findRequiredView(source, R.id.shyt, "field 'shyt'");
        target.shyt = finder.castView(view, R.id.shyt, "field 'shyt'");

        view = finder.findRequiredView(source, R.id.spot, "field 'spot'");
        target.spot = finder.castView(view, R.id.spot, "field 'spot'");
        view = finder.findRequiredView(source, R.id.park_click, "field 'park_click'");
        target.park_click = finder.castView(view, R.id.park_click, "field 'park_click'");
        view = finder.findRequiredView(source, R.id.park_tv, "field 'park_tv'");
        target.park_tv = finder.castView(view, R.id.park_tv, "field 'park_tv'");
        view = finder.findRequiredView(source, R.id.park, "field 'park'");
        target.park = finder.castView(view, R.id.park, "field 'park'");
        view = finder.findRequiredView(source, R.id.pickingGarden_click, "field 'pickingGarden_click'");
        target.pickingGarden_click = finder.castView(view, R.id.pickingGarden_click, "field 'pickingGarden_click'");
        view = finder.findRequiredView(source, R.id.pickingGarden_tv, "field 'pickingGarden_tv'");
        target.pickingGarden_tv = finder.castView(view, R.id.pickingGarden_tv, "field 'pickingGarden_tv'");
        view = finder.findRequiredView(source, R.id.pickingGarden, "field 'pickingGarden'");
        target.pickingGarden = finder.castView(view, R.id.pickingGarden, "field 'pickingGarden'");

        // deviceRecyclerView and deviceRecyclerViewBack are bound as a pair with no listener.
        view = finder.findRequiredView(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'");
        target.deviceRecyclerView = finder.castView(view, R.id.deviceRecyclerView, "field 'deviceRecyclerView'");
        view = finder.findRequiredView(source, R.id.deviceRecyclerViewBack, "field 'deviceRecyclerViewBack'");
        target.deviceRecyclerViewBack = finder.castView(view, R.id.deviceRecyclerViewBack, "field 'deviceRecyclerViewBack'");
        // doTasksBtn and goPayBtn are stored but receive no listener in this binder.
        view = finder.findRequiredView(source, R.id.do_tasks_btn, "field 'doTasksBtn'");
        target.doTasksBtn = finder.castView(view, R.id.do_tasks_btn, "field 'doTasksBtn'");
        view = finder.findRequiredView(source, R.id.go_pay_btn, "field 'goPayBtn'");
        target.goPayBtn = finder.castView(view, R.id.go_pay_btn, "field 'goPayBtn'");
        // From here each binding names only a method. The view is still looked up, so a missing id
        // still fails, but nothing is stored on target, which is why unbind has no matching line
        // for these views.
        view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_intoVideo, like the other method-only views below, exists in this binder only as a
        // click source for onClick.
        view = finder.findRequiredView(source, R.id.btn_intoVideo, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_more_yard, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_more_ask, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_ask_speed, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // my_rent_out_tv and the tv_more views around it share the same handler. Since the clicked
        // view is passed in, onClick can tell them apart.
        view = finder.findRequiredView(source, R.id.my_rent_out_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_more_evaluate, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_more_agent, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three tip views (cancel, confirm, know) all feed into the same onClick, so the
        // handler sees them only through the view passed in.
        view = finder.findRequiredView(source, R.id.iv_tip_cancel, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_tip_confirm, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_tip_know, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_callphone calls onViewClicked with no argument, so that handler cannot read which
        // view fired. It still goes through the shared debounce like the others.
        view = finder.findRequiredView(source, R.id.btn_callphone, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Releases the view references taken in bind and should get the same target. It clears fields
     * only, so the listeners set in bind stay on their views and keep their captured reference to
     * target until those views are released.
     */
    @Override
    public void unbind(T target) {
        // Parent fields are cleared first, matching the parent-first order of bind.
        super.unbind(target);
        // Fields are nulled in the order bind assigned them. A field added to bind needs a
        // matching line here, or that view stays reachable through the activity after unbinding.
        target.sliderLayout = null;
        target.landlordLy = null;
        target.LaocationImg = null;
        target.callPhoneTv = null;
        target.landlordNameTv = null;
        target.landlordPhoneTv = null;
        target.locationTv = null;
        target.goMapImg = null;
        target.transactionMoreTv = null;
        target.comletedGrid = null;
        target.beingProcessedGrid = null;
        target.pendingGrid = null;
        target.tvSize = null;
        target.mTvPrice = null;
        target.mTvSourceName = null;
        target.mTvIntro = null;
        target.mIvCollection = null;
        target.lv_hotel = null;
        target.schedule = null;
        target.fukuanleixing = null;
        target.fangwumianji = null;
        target.tudishiyong = null;
        target.churangleibie = null;
        target.zhengtimianji = null;
        target.shifoujieshouchangzu = null;
        target.tvExchange = null;
        target.tvIsMaster = null;
        target.closeImg = null;
        target.dealScheduleLayout = null;
        target.tvSourceNumber = null;
        target.tvUpdateDate = null;
        target.btnCollection = null;
        target.ivVr = null;
        target.rlCorrectError = null;
        target.rlCreateContract = null;
        target.rlService = null;
        target.rvOtherHouse = null;
        target.rvYardEnjoy = null;
        target.tvAgentName = null;
        target.tvAgentComment = null;
        target.tvAgentTime = null;
        target.rlAgentAll = null;
        target.include_view = null;
        target.in_evaluate = null;
        target.ratingBarLevel = null;
        target.tvEvaluatePhone = null;
        target.tvEvaluateTime = null;
        target.tvEvaluate = null;
        target.pt_back = null;
        target.rlEvaluate = null;
        target.tvAskTitle = null;
        target.tvAskContent = null;
        target.tvColectNum = null;
        target.showImg = null;
        target.rlAskDetail = null;
        target.ivCallphone = null;
        target.llDevices = null;
        target.rlEyNo = null;
        target.rlEySuccess = null;
        target.rlEyi = null;
        target.btnSeeHouse = null;
        target.btnChooseOrAdd = null;
        target.iv_saled = null;
        target.fengxianzhishu = null;
        target.zulinjianyi = null;


        // The recycler, traffic, medicalCare and spot fields bound later in bind are cleared in
        // the same grouping.
        target.ptRecycleView = null;
        target.traffic_click = null;
        target.traffic_tv = null;
        target.traffic = null;
        target.medicalCare_click = null;
        target.medicalCare_tv = null;
        target.medicalCare = null;
        target.spot_click = null;
        target.spot_tv = null;

        // rzrs, fjsl and shyt are cleared in the same position they held in bind.
        target.rzrs = null;
        target.fjsl = null;
        target.shyt = null;

        // The spot container and the park and pickingGarden groups follow.
        target.spot = null;
        target.park_click = null;
        target.park_tv = null;
        target.park = null;
        target.pickingGarden_click = null;
        target.pickingGarden_tv = null;
        target.pickingGarden = null;

        // Both device recycler views are released together.
        target.deviceRecyclerView = null;
        target.deviceRecyclerViewBack = null;

        // The last two stored fields. Method-only views need no line here because bind never
        // stored them.
        target.doTasksBtn = null;
        target.goPayBtn = null;
    }
}
