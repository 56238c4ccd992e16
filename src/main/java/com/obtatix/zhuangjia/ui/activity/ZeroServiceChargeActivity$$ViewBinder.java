/*
 * Wires a ZeroServiceChargeActivity to its inflated layout through ButterKnife. bind looks up each
 * view by resource id, casts it to the type of the matching activity field and stores it, and
 * attaches debounced click listeners that forward to the activity's onClick or onViewClicked. The
 * parent binder for SwipeRefreshBaseActivity runs first in both directions, so inherited fields
 * are handled before this screen's own. unbind clears the field references that bind set, so the
 * two are used as a pair: bind once the content view exists, unbind when the views are released. A
 * missing id or a view of the wrong type stops binding with an exception whose message names the
 * field or method.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Generic over T so that any subclass of ZeroServiceChargeActivity reuses the same lookups.
 * Extending the base binder is what chains the parent's field bindings before this class's own
 * work in both bind and unbind.
 */
public class ZeroServiceChargeActivity$$ViewBinder<T extends ZeroServiceChargeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * finder hides where views are searched, and source is the object searched; target receives
     * the fields. Every lookup below assigns straight into target from another class in the same
     * package, so none of these activity fields can be private.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Calling super first binds the base activity's views before any of this screen's. Without
        // it, inherited fields would stay null while this class's fields were set.
        super.bind(finder, target, source);
        // One local is reused for every lookup. It only carries the found view from
        // findRequiredView to castView and, where a handler exists, to setOnClickListener, so its
        // earlier value stops mattering at each reassignment.
        View view;
        // findRequiredView throws an IllegalStateException when the id is absent from source's
        // hierarchy, and the quoted descriptor goes into that message. Every lookup here is
        // required, so the layout must contain all these ids, and a throw partway through leaves
        // every later field unset.
        view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
        // castView casts to whatever type the target field declares, inferred from this
        // assignment. If the layout holds a view of another class, it throws instead of storing a
        // wrongly typed view, again naming the field in the message.
        target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
        view = finder.findRequiredView(source, R.id.have_access_to_landlord_information_ly, "field 'landlordLy'");
        target.landlordLy = finder.castView(view, R.id.have_access_to_landlord_information_ly, "field 'landlordLy'");
        view = finder.findRequiredView(source, R.id.item_location_image, "field 'LaocationImg'");
        target.LaocationImg = finder.castView(view, R.id.item_location_image, "field 'LaocationImg'");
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
        // The descriptor spells the field exactly as it is declared, so error messages match the
        // activity's member names, including this spelling.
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
        // Field name and id differ here: the binding goes only by the id passed in. Renaming
        // either the layout id or the field means changing this line and the matching unbind line.
        view = finder.findRequiredView(source, R.id.lv_room, "field 'lv_hotel'");
        target.lv_hotel = finder.castView(view, R.id.lv_room, "field 'lv_hotel'");
        // A descriptor that names both a field and a method marks a view that is stored and also
        // wired. The field is assigned first, and the listener then goes on the same local view
        // before it is reused.
        view = finder.findRequiredView(source, R.id.btn_schedule, "field 'schedule' and method 'onClick'");
        target.schedule = finder.castView(view, R.id.btn_schedule, "field 'schedule'");
        // DebouncingOnClickListener lets a click through only while a gate shared by all its
        // instances is open. It closes the gate, posts a runnable to the view to reopen it, then
        // calls doClick. A quick second tap on any debounced view in this screen is dropped until
        // that post runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can capture it, which means the
                // listener keeps the activity reachable for as long as the view keeps the
                // listener. Passing the clicked view p0 is what lets one onClick method serve
                // every id wired this way.
                target.onClick(p0);
            }
        });
        // Field names here are identical to their ids, so descriptor and id read the same. A
        // rename still needs the descriptor, the id argument and the unbind line kept in step.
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
        view = finder.findRequiredView(source, R.id.deal_schedule_layout, "field 'dealScheduleLayout'");
        target.dealScheduleLayout = finder.castView(view, R.id.deal_schedule_layout, "field 'dealScheduleLayout'");
        view = finder.findRequiredView(source, R.id.tv_source_number, "field 'tvSourceNumber'");
        target.tvSourceNumber = finder.castView(view, R.id.tv_source_number, "field 'tvSourceNumber'");
        view = finder.findRequiredView(source, R.id.tv_update_date, "field 'tvUpdateDate'");
        target.tvUpdateDate = finder.castView(view, R.id.tv_update_date, "field 'tvUpdateDate'");
        // Same stored-and-wired pattern as the schedule button. Every such listener calls the same
        // onClick, so telling the views apart is left to that method, using the view it receives.
        view = finder.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onClick'");
        target.btnCollection = finder.castView(view, R.id.btn_collection, "field 'btnCollection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        // Each listener is a fresh anonymous instance, but all behave identically; only the view
        // they are set on differs.
        view = finder.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onClick'");
        target.rlService = finder.castView(view, R.id.rl_service, "field 'rlService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        // Lookups search the whole hierarchy under source, so a view nested inside another bound
        // container is found directly here and not through that container's field.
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
        // This image is both stored and wired, so the activity can change its content through
        // showImg while taps on it still reach onClick.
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
        // This view is stored only and its clicks are not wired here. btn_callphone near the end
        // is the reverse: it has a listener but no field.
        view = finder.findRequiredView(source, R.id.iv_callphone, "field 'ivCallphone'");
        target.ivCallphone = finder.castView(view, R.id.iv_callphone, "field 'ivCallphone'");
        view = finder.findRequiredView(source, R.id.ll_devices, "field 'llDevices'");
        target.llDevices = finder.castView(view, R.id.ll_devices, "field 'llDevices'");
        view = finder.findRequiredView(source, R.id.rl_eyi, "field 'rlEyi'");
        target.rlEyi = finder.castView(view, R.id.rl_eyi, "field 'rlEyi'");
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
        view = finder.findRequiredView(source, R.id.iv_saled, "field 'iv_saled'");
        target.iv_saled = finder.castView(view, R.id.iv_saled, "field 'iv_saled'");
        // Another case where the field name and the id differ. When tracing fengxianzhishu in
        // layouts, search for the id cqfxzs.
        view = finder.findRequiredView(source, R.id.cqfxzs, "field 'fengxianzhishu'");
        target.fengxianzhishu = finder.castView(view, R.id.cqfxzs, "field 'fengxianzhishu'");
        view = finder.findRequiredView(source, R.id.zljy, "field 'zulinjianyi'");
        target.zulinjianyi = finder.castView(view, R.id.zljy, "field 'zulinjianyi'");
        view = finder.findRequiredView(source, R.id.ptRecycleView, "field 'ptRecycleView'");
        target.ptRecycleView = finder.castView(view, R.id.ptRecycleView, "field 'ptRecycleView'");
        // The views in each *_click, *_tv and plain-named group are bound independently. This
        // binder sets up no relation among them.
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
        // Both views are fetched as required like every other field, so the layout must contain
        // the back view as well as the list itself.
        view = finder.findRequiredView(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'");
        target.deviceRecyclerView = finder.castView(view, R.id.deviceRecyclerView, "field 'deviceRecyclerView'");
        view = finder.findRequiredView(source, R.id.deviceRecyclerViewBack, "field 'deviceRecyclerViewBack'");
        target.deviceRecyclerViewBack = finder.castView(view, R.id.deviceRecyclerViewBack, "field 'deviceRecyclerViewBack'");
        // These two buttons get fields but no listener from this binder, so any click behaviour
        // they have is set up elsewhere.
        view = finder.findRequiredView(source, R.id.do_tasks_btn, "field 'doTasksBtn'");
        target.doTasksBtn = finder.castView(view, R.id.do_tasks_btn, "field 'doTasksBtn'");
        view = finder.findRequiredView(source, R.id.go_pay_btn, "field 'goPayBtn'");
        target.goPayBtn = finder.castView(view, R.id.go_pay_btn, "field 'goPayBtn'");
        // A method-only binding: the view is looked up, is still required, and gets a listener,
        // but it is never stored. The activity cannot reach it through a field, and unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        // Even without a field, this id is required: taking it out of the layout makes bind throw
        // at this lookup.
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
        // Unlike the others, this listener calls onViewClicked with no argument, so that handler
        // receives no view to check. Here only btn_callphone is routed to it.
        view = finder.findRequiredView(source, R.id.btn_callphone, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Undoes bind's field work. super.unbind first clears the inherited fields, then each field
     * this class assigned is nulled so the activity no longer holds these views once they are
     * released.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Fields are cleared in the order bind assigned them. The order has no effect, but any
        // field added to bind needs a matching line here, or it keeps its view after unbind.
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
        // Clearing a field does not touch the listener that bind set on the view, so taps that
        // still reach that view would still call target.onClick.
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
        target.rlEyi = null;
        target.btnSeeHouse = null;
        target.btnChooseOrAdd = null;
        target.iv_saled = null;
        target.fengxianzhishu = null;
        target.zulinjianyi = null;
        target.ptRecycleView = null;
        target.traffic_click = null;
        target.traffic_tv = null;
        target.traffic = null;
        target.medicalCare_click = null;
        target.medicalCare_tv = null;
        target.medicalCare = null;
        target.spot_click = null;
        target.spot_tv = null;
        target.rzrs = null;
        target.fjsl = null;
        target.shyt = null;
        target.spot = null;
        target.park_click = null;
        target.park_tv = null;
        target.park = null;
        target.pickingGarden_click = null;
        target.pickingGarden_tv = null;
        target.pickingGarden = null;
        target.deviceRecyclerView = null;
        target.deviceRecyclerViewBack = null;
        target.doTasksBtn = null;
        // The last field cleared. Method-only views from bind have no entry here because they were
        // never stored.
        target.goPayBtn = null;
    }
}
