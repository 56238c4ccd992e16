/*
 * Binds HotelSourceDetailActivity's annotated fields and click handlers to views in its layout,
 * after first letting the base binder handle the inherited fields. bind looks up each id with
 * findRequiredView, casts the view into the matching field, and for the ids the activity lists
 * under @OnClick attaches a DebouncingOnClickListener that forwards to target.onClick(View).
 * Eleven ids get that listener, eight of them with no field at all. unbind calls the base unbind
 * and then nulls each of the thirty fields that bind assigned.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HotelSourceDetailActivity$$ViewBinder<T extends HotelSourceDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * finder hides where views are looked up, source is the object that gets searched, and target
   * receives the fields. The parameters are final so the anonymous click listeners below can
   * capture target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fields are bound before this class's own. unbind keeps the same order by calling super
    // first.
    super.bind(finder, target, source);

    // A single local is reused for every lookup, and each value is consumed by the cast or the
    // listener setup right after it is assigned.
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error. Removing a view from the layout therefore fails at bind time instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
    // One view serves as both the ivSnapshot field and a click source, so the error description
    // names both uses.
    view = finder.findRequiredView(source, R.id.iv_map_snapshot, "field 'ivSnapshot' and method 'onClick'");
    target.ivSnapshot = finder.castView(view, R.id.iv_map_snapshot, "field 'ivSnapshot'");
    // DebouncingOnClickListener drops further clicks until its debounce is released on the next
    // main-thread pass. A rapid double tap therefore reaches target.onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener in this method forwards to the single onClick(View), which switches on
          // the view id. A new clickable id needs a case there as well as a binding here.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.vp_recommend, "field 'slRecommend'");
    target.slRecommend = finder.castView(view, R.id.vp_recommend, "field 'slRecommend'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_leave_msg_num, "field 'tvLeaveMsgNum'");
    target.tvLeaveMsgNum = finder.castView(view, R.id.tv_leave_msg_num, "field 'tvLeaveMsgNum'");
    view = finder.findRequiredView(source, R.id.civ_leave_msg_head, "field 'civLeaveMsgHead'");
    target.civLeaveMsgHead = finder.castView(view, R.id.civ_leave_msg_head, "field 'civLeaveMsgHead'");
    view = finder.findRequiredView(source, R.id.tv_leave_msg_nickname, "field 'tvLeaveMsgNickname'");
    target.tvLeaveMsgNickname = finder.castView(view, R.id.tv_leave_msg_nickname, "field 'tvLeaveMsgNickname'");
    view = finder.findRequiredView(source, R.id.tv_leave_msg_time, "field 'tvLeaveMsgTime'");
    target.tvLeaveMsgTime = finder.castView(view, R.id.tv_leave_msg_time, "field 'tvLeaveMsgTime'");
    view = finder.findRequiredView(source, R.id.tv_leave_msg_content, "field 'tvLeaveMsgContent'");
    target.tvLeaveMsgContent = finder.castView(view, R.id.tv_leave_msg_content, "field 'tvLeaveMsgContent'");
    view = finder.findRequiredView(source, R.id.tv_source_address, "field 'tvSourceAddress'");
    target.tvSourceAddress = finder.castView(view, R.id.tv_source_address, "field 'tvSourceAddress'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'mTvIntro'");
    target.mTvIntro = finder.castView(view, R.id.tv_intro, "field 'mTvIntro'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
    target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
    view = finder.findRequiredView(source, R.id.ll_leave_msg, "field 'mLlLeaveMsg'");
    target.mLlLeaveMsg = finder.castView(view, R.id.ll_leave_msg, "field 'mLlLeaveMsg'");
    view = finder.findRequiredView(source, R.id.tv_checkin_time, "field 'tvInTime'");
    target.tvInTime = finder.castView(view, R.id.tv_checkin_time, "field 'tvInTime'");
    view = finder.findRequiredView(source, R.id.tv_leave_time, "field 'tvOutTime'");
    target.tvOutTime = finder.castView(view, R.id.tv_leave_time, "field 'tvOutTime'");
    // The layout id lv_room fills the field lv_hotel. The field name given here must match the
    // activity's declaration; the id name does not have to.
    view = finder.findRequiredView(source, R.id.lv_room, "field 'lv_hotel'");
    target.lv_hotel = finder.castView(view, R.id.lv_room, "field 'lv_hotel'");
    view = finder.findRequiredView(source, R.id.rl_calender, "field 'rlCalender' and method 'onClick'");
    target.rlCalender = finder.castView(view, R.id.rl_calender, "field 'rlCalender'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_tab, "field 'llTab'");
    target.llTab = finder.castView(view, R.id.ll_tab, "field 'llTab'");
    view = finder.findRequiredView(source, R.id.ll_liuyan, "field 'llLiuyan'");
    target.llLiuyan = finder.castView(view, R.id.ll_liuyan, "field 'llLiuyan'");
    view = finder.findRequiredView(source, R.id.liuyan_num, "field 'liuyanNum'");
    target.liuyanNum = finder.castView(view, R.id.liuyan_num, "field 'liuyanNum'");
    view = finder.findRequiredView(source, R.id.liuyan_desc, "field 'liuyanDesc'");
    target.liuyanDesc = finder.castView(view, R.id.liuyan_desc, "field 'liuyanDesc'");
    view = finder.findRequiredView(source, R.id.btn_schedule, "field 'schedule' and method 'onClick'");
    target.schedule = finder.castView(view, R.id.btn_schedule, "field 'schedule'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvAreaIntro'");
    target.tvAreaIntro = finder.castView(view, R.id.tv_area, "field 'tvAreaIntro'");
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'tvSourceName'");
    target.tvSourceName = finder.castView(view, R.id.tv_source_name, "field 'tvSourceName'");
    view = finder.findRequiredView(source, R.id.tv_source_number, "field 'tvSourceNumber'");
    target.tvSourceNumber = finder.castView(view, R.id.tv_source_number, "field 'tvSourceNumber'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    // From here on the ids are bound for clicks only. No field is assigned, so the activity can
    // reach these views only through the View passed to onClick.
    view = finder.findRequiredView(source, R.id.btn_leave_msg_all, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_intro, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_collection, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_more_pic, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_house_facility, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_fangdongxinxi, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_goumaishouze, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Receives the same target as bind. The base unbind runs first, then every field assigned above
   * is cleared in the same order.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Only fields are nulled here. The click listeners attached in bind stay on their views and
    // still hold target.
    target.sliderLayout = null;
    target.ivSnapshot = null;
    target.slRecommend = null;
    target.tvSize = null;
    target.mTvPrice = null;
    target.tvLeaveMsgNum = null;
    target.civLeaveMsgHead = null;
    target.tvLeaveMsgNickname = null;
    target.tvLeaveMsgTime = null;
    target.tvLeaveMsgContent = null;
    target.tvSourceAddress = null;
    target.mTvIntro = null;
    target.mIvCollection = null;
    target.mLlLeaveMsg = null;
    target.tvInTime = null;
    target.tvOutTime = null;
    target.lv_hotel = null;
    target.rlCalender = null;
    target.llTab = null;
    target.llLiuyan = null;
    target.liuyanNum = null;
    target.liuyanDesc = null;
    target.schedule = null;
    target.tvAreaIntro = null;
    target.tvSourceName = null;
    target.tvSourceNumber = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
  }
}
