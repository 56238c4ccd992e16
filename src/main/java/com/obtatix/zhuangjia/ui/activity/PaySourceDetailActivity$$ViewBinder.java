/*
 * Wires a detail screen's layout views into the fields of a PaySourceDetailActivity and routes
 * their clicks to the activity's handlers, using ButterKnife's Finder and
 * DebouncingOnClickListener. bind first lets the SwipeRefreshBaseActivity binder fill the
 * inherited fields, then looks up each view id in the given source, casts it to the matching
 * field's type and assigns it, attaching a click listener where a handler is declared. unbind
 * reverses only the field part: the parent clears its fields, then every field set here is reset
 * to null. The target must be bound before its fields are read.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type parameter lets the one binder serve PaySourceDetailActivity or any subclass, and it
 * passes the same T up to the base binder, so base fields and these fields land on one object.
 */
public class PaySourceDetailActivity$$ViewBinder<T extends PaySourceDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  /**
   * Binds 73 fields and 21 click listeners in a fixed sequence. Every lookup uses
   * findRequiredView, so a layout that lacks any listed id makes the call fail at that lookup and
   * leaves later fields unset. There is no rollback: fields already assigned before the failure
   * stay assigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so inherited views are in place before any view here is
    // touched. If the parent's lookup fails, nothing in this method runs.
    super.bind(finder, target, source);

    // In ButterKnife the third argument appears only in the error message when the id is not found
    // or the cast fails. It names the Java field rather than the id, so a failure points the
    // maintainer at the field that needs the view.
    View view1 = (View) finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    // castView takes its target type from the field being assigned, so changing a field's declared
    // type in the activity changes the cast here with no edit in this line. A view of the wrong
    // class fails at this point, not later at first use.
    target.sliderLayout = finder.castView(view1, R.id.slider, "field 'sliderLayout'");
    View view2 = (View) finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view2, R.id.tv_size, "field 'tvSize'");
    View view3 = (View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view3, R.id.tv_price, "field 'mTvPrice'");
    View view4 = (View) finder.findRequiredView(source, R.id.tv_source_name, "field 'mTvSourceName'");
    target.mTvSourceName = finder.castView(view4, R.id.tv_source_name, "field 'mTvSourceName'");
    View view5 = (View) finder.findRequiredView(source, R.id.tv_intro, "field 'mTvIntro'");
    target.mTvIntro = finder.castView(view5, R.id.tv_intro, "field 'mTvIntro'");
    View view6 = (View) finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
    target.mIvCollection = finder.castView(view6, R.id.iv_collection, "field 'mIvCollection'");
    // The field and the id differ in name here, so renaming either one needs care. The message
    // still names the field.
    View view7 = (View) finder.findRequiredView(source, R.id.lv_room, "field 'lv_hotel'");
    target.lv_hotel = finder.castView(view7, R.id.lv_room, "field 'lv_hotel'");
    // When a view both fills a field and carries a handler, the message mentions both. A missing
    // view then reports that the field and the click method are both left without it.
    View view8 = (View) finder.findRequiredView(source, R.id.btn_schedule, "field 'schedule' and method 'onClick'");
    target.schedule = finder.castView(view8, R.id.btn_schedule, "field 'schedule'");
    // The listener is attached to the raw view8 rather than to target.schedule. Both refer to the
    // same object, so the order of these two lines does not matter.
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ButterKnife's DebouncingOnClickListener drops a click that comes while an earlier click,
        // on any view that uses this listener type, is still waiting to be re-enabled on the main
        // thread. That one gate is shared by all twenty-one listeners in this method, so a quick
        // double tap across two buttons runs only the first. The handler gets the clicked view
        // itself, which is how a single onClick serves many ids.
        target.onClick(p0);
      }
    });
    View view9 = (View) finder.findRequiredView(source, R.id.fukuanleixing, "field 'fukuanleixing'");
    target.fukuanleixing = finder.castView(view9, R.id.fukuanleixing, "field 'fukuanleixing'");
    View view10 = (View) finder.findRequiredView(source, R.id.fangwumianji, "field 'fangwumianji'");
    target.fangwumianji = finder.castView(view10, R.id.fangwumianji, "field 'fangwumianji'");
    View view11 = (View) finder.findRequiredView(source, R.id.tudishiyong, "field 'tudishiyong'");
    target.tudishiyong = finder.castView(view11, R.id.tudishiyong, "field 'tudishiyong'");
    View view12 = (View) finder.findRequiredView(source, R.id.churangleibie, "field 'churangleibie'");
    target.churangleibie = finder.castView(view12, R.id.churangleibie, "field 'churangleibie'");
    View view13 = (View) finder.findRequiredView(source, R.id.zhengtimianji, "field 'zhengtimianji'");
    target.zhengtimianji = finder.castView(view13, R.id.zhengtimianji, "field 'zhengtimianji'");
    View view14 = (View) finder.findRequiredView(source, R.id.shifoujieshouchangzu, "field 'shifoujieshouchangzu'");
    target.shifoujieshouchangzu = finder.castView(view14, R.id.shifoujieshouchangzu, "field 'shifoujieshouchangzu'");
    View view15 = (View) finder.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange'");
    target.tvExchange = finder.castView(view15, R.id.tv_exchange, "field 'tvExchange'");
    View view16 = (View) finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
    target.tvIsMaster = finder.castView(view16, R.id.tv_is_master, "field 'tvIsMaster'");
    View view17 = (View) finder.findRequiredView(source, R.id.tv_source_number, "field 'tvSourceNumber'");
    target.tvSourceNumber = finder.castView(view17, R.id.tv_source_number, "field 'tvSourceNumber'");
    View view18 = (View) finder.findRequiredView(source, R.id.tv_update_date, "field 'tvUpdateDate'");
    target.tvUpdateDate = finder.castView(view18, R.id.tv_update_date, "field 'tvUpdateDate'");
    // Same field-plus-handler pattern as schedule. From the shown code, btnCollection and the
    // mIvCollection view bound above are independent: only this one receives clicks.
    View view19 = (View) finder.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onClick'");
    target.btnCollection = finder.castView(view19, R.id.btn_collection, "field 'btnCollection'");
    view19.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each listener is a separate anonymous instance, but every instance forwards to the same
    // target.onClick. Adding a new clickable id means repeating this block and handling the new id
    // inside onClick.
    View view20 = (View) finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'onClick'");
    target.ivVr = finder.castView(view20, R.id.iv_vr, "field 'ivVr'");
    view20.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view21 = (View) finder.findRequiredView(source, R.id.rl_correct_error, "field 'rlCorrectError' and method 'onClick'");
    target.rlCorrectError = finder.castView(view21, R.id.rl_correct_error, "field 'rlCorrectError'");
    view21.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llDay is only stored and gets no listener. Which views are clickable is set solely by where
    // setOnClickListener appears in this method.
    View view22 = (View) finder.findRequiredView(source, R.id.ll_day, "field 'llDay'");
    target.llDay = finder.castView(view22, R.id.ll_day, "field 'llDay'");
    View view23 = (View) finder.findRequiredView(source, R.id.rl_create_contract, "field 'rlCreateContract' and method 'onClick'");
    target.rlCreateContract = finder.castView(view23, R.id.rl_create_contract, "field 'rlCreateContract'");
    view23.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view24 = (View) finder.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onClick'");
    target.rlService = finder.castView(view24, R.id.rl_service, "field 'rlService'");
    view24.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are only assigned here. Any adapter or layout manager they need must be set
    // by the activity after binding, because nothing here configures them.
    View view25 = (View) finder.findRequiredView(source, R.id.rv_other_house, "field 'rvOtherHouse'");
    target.rvOtherHouse = finder.castView(view25, R.id.rv_other_house, "field 'rvOtherHouse'");
    View view26 = (View) finder.findRequiredView(source, R.id.rv_yard_enjoy, "field 'rvYardEnjoy'");
    target.rvYardEnjoy = finder.castView(view26, R.id.rv_yard_enjoy, "field 'rvYardEnjoy'");
    View view27 = (View) finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'");
    target.tvAgentName = finder.castView(view27, R.id.tv_agent_name, "field 'tvAgentName'");
    View view28 = (View) finder.findRequiredView(source, R.id.tv_agent_comment, "field 'tvAgentComment'");
    target.tvAgentComment = finder.castView(view28, R.id.tv_agent_comment, "field 'tvAgentComment'");
    View view29 = (View) finder.findRequiredView(source, R.id.tv_agent_time, "field 'tvAgentTime'");
    target.tvAgentTime = finder.castView(view29, R.id.tv_agent_time, "field 'tvAgentTime'");
    View view30 = (View) finder.findRequiredView(source, R.id.rl_agent_all, "field 'rlAgentAll'");
    target.rlAgentAll = finder.castView(view30, R.id.rl_agent_all, "field 'rlAgentAll'");
    // include_view and in_evaluate are looked up by id within the whole source, so the id must
    // resolve to a single view there. If an included layout repeats an id, the lookup returns
    // whichever match the view tree search finds first.
    View view31 = (View) finder.findRequiredView(source, R.id.include_view, "field 'include_view'");
    target.include_view = finder.castView(view31, R.id.include_view, "field 'include_view'");
    View view32 = (View) finder.findRequiredView(source, R.id.in_evaluate, "field 'in_evaluate'");
    target.in_evaluate = finder.castView(view32, R.id.in_evaluate, "field 'in_evaluate'");
    View view33 = (View) finder.findRequiredView(source, R.id.ratingBar_level, "field 'ratingBarLevel'");
    target.ratingBarLevel = finder.castView(view33, R.id.ratingBar_level, "field 'ratingBarLevel'");
    View view34 = (View) finder.findRequiredView(source, R.id.tv_evaluate_phone, "field 'tvEvaluatePhone'");
    target.tvEvaluatePhone = finder.castView(view34, R.id.tv_evaluate_phone, "field 'tvEvaluatePhone'");
    View view35 = (View) finder.findRequiredView(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
    target.tvEvaluateTime = finder.castView(view35, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
    View view36 = (View) finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view36, R.id.tv_evaluate, "field 'tvEvaluate'");
    // pt_back is stored without a listener, so any back action on it must be attached by the
    // activity itself.
    View view37 = (View) finder.findRequiredView(source, R.id.pt_back, "field 'pt_back'");
    target.pt_back = finder.castView(view37, R.id.pt_back, "field 'pt_back'");
    View view38 = (View) finder.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate'");
    target.rlEvaluate = finder.castView(view38, R.id.rl_evaluate, "field 'rlEvaluate'");
    View view39 = (View) finder.findRequiredView(source, R.id.tv_ask_title, "field 'tvAskTitle'");
    target.tvAskTitle = finder.castView(view39, R.id.tv_ask_title, "field 'tvAskTitle'");
    View view40 = (View) finder.findRequiredView(source, R.id.tv_ask_content, "field 'tvAskContent'");
    target.tvAskContent = finder.castView(view40, R.id.tv_ask_content, "field 'tvAskContent'");
    View view41 = (View) finder.findRequiredView(source, R.id.tv_colect_num, "field 'tvColectNum'");
    target.tvColectNum = finder.castView(view41, R.id.tv_colect_num, "field 'tvColectNum'");
    View view42 = (View) finder.findRequiredView(source, R.id.rl_ask_detail, "field 'rlAskDetail' and method 'onClick'");
    target.rlAskDetail = finder.castView(view42, R.id.rl_ask_detail, "field 'rlAskDetail'");
    view42.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivCallphone is bound as a field only. The phone-call click handled further down belongs to
    // the separate btn_callphone view, not to this one.
    View view43 = (View) finder.findRequiredView(source, R.id.iv_callphone, "field 'ivCallphone'");
    target.ivCallphone = finder.castView(view43, R.id.iv_callphone, "field 'ivCallphone'");
    View view44 = (View) finder.findRequiredView(source, R.id.ll_devices, "field 'llDevices'");
    target.llDevices = finder.castView(view44, R.id.ll_devices, "field 'llDevices'");
    View view45 = (View) finder.findRequiredView(source, R.id.rl_ey_no, "field 'rlEyNo'");
    target.rlEyNo = finder.castView(view45, R.id.rl_ey_no, "field 'rlEyNo'");
    View view46 = (View) finder.findRequiredView(source, R.id.rl_ey_success, "field 'rlEySuccess'");
    target.rlEySuccess = finder.castView(view46, R.id.rl_ey_success, "field 'rlEySuccess'");
    View view47 = (View) finder.findRequiredView(source, R.id.rl_eyi, "field 'rlEyi'");
    target.rlEyi = finder.castView(view47, R.id.rl_eyi, "field 'rlEyi'");
    View view48 = (View) finder.findRequiredView(source, R.id.btn_see_house, "field 'btnSeeHouse' and method 'onClick'");
    target.btnSeeHouse = finder.castView(view48, R.id.btn_see_house, "field 'btnSeeHouse'");
    view48.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view49 = (View) finder.findRequiredView(source, R.id.btn_choose_or_add, "field 'btnChooseOrAdd' and method 'onClick'");
    target.btnChooseOrAdd = finder.castView(view49, R.id.btn_choose_or_add, "field 'btnChooseOrAdd'");
    view49.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the end of the field section the ids and field names are mostly identical.
    // Where they differ, as in the next two lookups, the message still names the field so errors
    // stay traceable.
    View view50 = (View) finder.findRequiredView(source, R.id.iv_saled, "field 'iv_saled'");
    target.iv_saled = finder.castView(view50, R.id.iv_saled, "field 'iv_saled'");
    // This field and the one after it take their views from ids whose names differ from the field
    // names. A layout change must keep these ids, or binding fails at this point.
    View view51 = (View) finder.findRequiredView(source, R.id.cqfxzs, "field 'fengxianzhishu'");
    target.fengxianzhishu = finder.castView(view51, R.id.cqfxzs, "field 'fengxianzhishu'");
    View view52 = (View) finder.findRequiredView(source, R.id.zljy, "field 'zulinjianyi'");
    target.zulinjianyi = finder.castView(view52, R.id.zljy, "field 'zulinjianyi'");
    // ptRecycleView is a distinct id and field from rvOtherHouse and rvYardEnjoy above. All three
    // are assigned independently.
    View view53 = (View) finder.findRequiredView(source, R.id.ptRecycleView, "field 'ptRecycleView'");
    target.ptRecycleView = finder.castView(view53, R.id.ptRecycleView, "field 'ptRecycleView'");
    // The *_click, *_tv and plain ids form several parallel groups: traffic, medicalCare, spot,
    // park and pickingGarden. Each group contributes fields only and gets no listener here. The
    // spot group is split by the rzrs, fjsl and shyt lookups but binds the same way.
    View view54 = (View) finder.findRequiredView(source, R.id.traffic_click, "field 'traffic_click'");
    target.traffic_click = finder.castView(view54, R.id.traffic_click, "field 'traffic_click'");
    View view55 = (View) finder.findRequiredView(source, R.id.traffic_tv, "field 'traffic_tv'");
    target.traffic_tv = finder.castView(view55, R.id.traffic_tv, "field 'traffic_tv'");
    View view56 = (View) finder.findRequiredView(source, R.id.traffic, "field 'traffic'");
    target.traffic = finder.castView(view56, R.id.traffic, "field 'traffic'");
    View view57 = (View) finder.findRequiredView(source, R.id.medicalCare_click, "field 'medicalCare_click'");
    target.medicalCare_click = finder.castView(view57, R.id.medicalCare_click, "field 'medicalCare_click'");
    View view58 = (View) finder.findRequiredView(source, R.id.medicalCare_tv, "field 'medicalCare_tv'");
    target.medicalCare_tv = finder.castView(view58, R.id.medicalCare_tv, "field 'medicalCare_tv'");
    View view59 = (View) finder.findRequiredView(source, R.id.medicalCare, "field 'medicalCare'");
    target.medicalCare = finder.castView(view59, R.id.medicalCare, "field 'medicalCare'");
    View view60 = (View) finder.findRequiredView(source, R.id.spot_click, "field 'spot_click'");
    target.spot_click = finder.castView(view60, R.id.spot_click, "field 'spot_click'");
    View view61 = (View) finder.findRequiredView(source, R.id.spot_tv, "field 'spot_tv'");
    target.spot_tv = finder.castView(view61, R.id.spot_tv, "field 'spot_tv'");
    View view62 = (View) finder.findRequiredView(source, R.id.rzrs, "field 'rzrs'");
    target.rzrs = finder.castView(view62, R.id.rzrs, "field 'rzrs'");
    View view63 = (View) finder.findRequiredView(source, R.id.fjsl, "field 'fjsl'");
    target.fjsl = finder.castView(view63, R.id.fjsl, "field 'fjsl'");
    View view64 = (View) finder.findRequiredView(source, R.id.shyt, "field 'shyt'");
    target.shyt = finder.castView(view64, R.id.shyt, "field 'shyt'");
    View view65 = (View) finder.findRequiredView(source, R.id.spot, "field 'spot'");
    target.spot = finder.castView(view65, R.id.spot, "field 'spot'");
    View view66 = (View) finder.findRequiredView(source, R.id.park_click, "field 'park_click'");
    target.park_click = finder.castView(view66, R.id.park_click, "field 'park_click'");
    View view67 = (View) finder.findRequiredView(source, R.id.park_tv, "field 'park_tv'");
    target.park_tv = finder.castView(view67, R.id.park_tv, "field 'park_tv'");
    View view68 = (View) finder.findRequiredView(source, R.id.park, "field 'park'");
    target.park = finder.castView(view68, R.id.park, "field 'park'");
    View view69 = (View) finder.findRequiredView(source, R.id.pickingGarden_click, "field 'pickingGarden_click'");
    target.pickingGarden_click = finder.castView(view69, R.id.pickingGarden_click, "field 'pickingGarden_click'");
    View view70 = (View) finder.findRequiredView(source, R.id.pickingGarden_tv, "field 'pickingGarden_tv'");
    target.pickingGarden_tv = finder.castView(view70, R.id.pickingGarden_tv, "field 'pickingGarden_tv'");
    View view71 = (View) finder.findRequiredView(source, R.id.pickingGarden, "field 'pickingGarden'");
    target.pickingGarden = finder.castView(view71, R.id.pickingGarden, "field 'pickingGarden'");
    // These two views are the last stored fields. Every view from view1 through view73 has a
    // matching null assignment in unbind.
    View view72 = (View) finder.findRequiredView(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'");
    target.deviceRecyclerView = finder.castView(view72, R.id.deviceRecyclerView, "field 'deviceRecyclerView'");
    View view73 = (View) finder.findRequiredView(source, R.id.deviceRecyclerViewBack, "field 'deviceRecyclerViewBack'");
    target.deviceRecyclerViewBack = finder.castView(view73, R.id.deviceRecyclerViewBack, "field 'deviceRecyclerViewBack'");
    // From here on, views are looked up only to attach listeners and are kept in no field. The
    // message therefore mentions only the method. Because no field holds these views, unbind has
    // nothing to clear for them, and their listeners stay attached to the views.
    View view74 = (View) finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    // Eleven listener-only views, view74 through view84, all forward to onClick like the
    // field-backed buttons above. That brings the total views routed to onClick to twenty.
    view74.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view75 = (View) finder.findRequiredView(source, R.id.btn_intoVideo, "method 'onClick'");
    view75.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The more-yard, more-ask, more-evaluate and more-agent views, and the ask-speed view, are
    // handled the same way. onClick must tell them apart by the view it receives.
    View view76 = (View) finder.findRequiredView(source, R.id.tv_more_yard, "method 'onClick'");
    view76.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view77 = (View) finder.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    view77.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view78 = (View) finder.findRequiredView(source, R.id.tv_more_ask, "method 'onClick'");
    view78.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view79 = (View) finder.findRequiredView(source, R.id.ll_ask_speed, "method 'onClick'");
    view79.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view80 = (View) finder.findRequiredView(source, R.id.tv_more_evaluate, "method 'onClick'");
    view80.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view81 = (View) finder.findRequiredView(source, R.id.tv_more_agent, "method 'onClick'");
    view81.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three tip views (cancel, confirm, know) are required like all the others. A layout that
    // leaves out the tip area fails the whole bind at the first of these lookups.
    View view82 = (View) finder.findRequiredView(source, R.id.iv_tip_cancel, "method 'onClick'");
    view82.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view83 = (View) finder.findRequiredView(source, R.id.iv_tip_confirm, "method 'onClick'");
    view83.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view84 = (View) finder.findRequiredView(source, R.id.iv_tip_know, "method 'onClick'");
    view84.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the only binding that targets onViewClicked instead of onClick, as its message
    // records.
    View view85 = (View) finder.findRequiredView(source, R.id.btn_callphone, "method 'onViewClicked'");
    view85.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view p0 is dropped. The handler cannot
        // learn which view fired and serves btn_callphone alone. It still shares the debounce gate
        // with every onClick listener above.
        target.onViewClicked();
      }
    });
  }

  /**
   * Takes no source or finder, so it does not look up views again. It only resets references on
   * the target.
   */
  @Override
  public void unbind(T target) {
    // The parent clears its own fields first. After this call returns, both inherited and local
    // view references are released, but views and listeners still exist wherever the activity's
    // layout is kept.
    super.unbind(target);

    // The nulling follows the same order as the assignments in bind. After unbind, any access to
    // these fields from onClick or onViewClicked would see null, so handlers that can fire late
    // must check for it.
    target.sliderLayout = null;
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
    target.tvSourceNumber = null;
    target.tvUpdateDate = null;
    target.btnCollection = null;
    target.ivVr = null;
    target.rlCorrectError = null;
    target.llDay = null;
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
    // This is the last reset. No listener is removed here, so a click delivered after unbind still
    // reaches the target's handlers.
    target.deviceRecyclerViewBack = null;
  }
}
