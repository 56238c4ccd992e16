/*
 * Binds the courtyard detail screen's views into the activity's fields, gives its clickable views
 * a click listener, and later releases those fields. bind lets the parent binder handle the
 * base-class views first. It then finds each resource id's view in the given source, casts it to
 * the field's declared type and stores it on the target. Ten ids also get a debounced click
 * listener that forwards the view to target.onClick, and four of those have no field at all.
 * unbind runs the parent's unbind and then nulls each field set here, so the fields hold views
 * only between the two calls.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daimajia.slider.library.SliderLayout;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

/**
 * The type parameter is bounded by the activity, so each field assignment below is checked against
 * the activity's declared field types. Extending the base binder keeps the parent's bindings in
 * the same pass.
 */
public class CourtyardDetailsActivity$$ViewBinder<T extends CourtyardDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Every lookup here is required. findRequiredView throws when the id is absent from source, and
   * the quoted description goes into that exception's message. Removing any of these ids from the
   * layout therefore makes binding fail instead of leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so base-class fields are set before any field or listener of
    // this class.
    super.bind(finder, target, source);

    // One local is reused for every lookup. Between one findRequiredView and the next it holds
    // that id's view, and the following cast or setOnClickListener acts on it.
    View view;
    view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    // castView casts to the type inferred from the assigned field, SliderLayout here. If the
    // layout's view type differs from the field's type, binding fails at this point, again with
    // the description in the message.
    target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.iv_saled, "field 'iv_saled'");
    target.iv_saled = finder.castView(view, R.id.iv_saled, "field 'iv_saled'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'mTvSourceName'");
    target.mTvSourceName = finder.castView(view, R.id.tv_source_name, "field 'mTvSourceName'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
    target.tvIsMaster = finder.castView(view, R.id.tv_is_master, "field 'tvIsMaster'");
    view = finder.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange'");
    target.tvExchange = finder.castView(view, R.id.tv_exchange, "field 'tvExchange'");
    view = finder.findRequiredView(source, R.id.tv_source_number, "field 'tvSourceNumber'");
    target.tvSourceNumber = finder.castView(view, R.id.tv_source_number, "field 'tvSourceNumber'");
    view = finder.findRequiredView(source, R.id.fukuanleixing, "field 'fukuanleixing'");
    target.fukuanleixing = finder.castView(view, R.id.fukuanleixing, "field 'fukuanleixing'");
    view = finder.findRequiredView(source, R.id.tudishiyong, "field 'tudishiyong'");
    target.tudishiyong = finder.castView(view, R.id.tudishiyong, "field 'tudishiyong'");
    view = finder.findRequiredView(source, R.id.shifoujieshouchangzu, "field 'shifoujieshouchangzu'");
    target.shifoujieshouchangzu = finder.castView(view, R.id.shifoujieshouchangzu, "field 'shifoujieshouchangzu'");
    view = finder.findRequiredView(source, R.id.rzrs, "field 'rzrs'");
    target.rzrs = finder.castView(view, R.id.rzrs, "field 'rzrs'");
    view = finder.findRequiredView(source, R.id.shyt, "field 'shyt'");
    target.shyt = finder.castView(view, R.id.shyt, "field 'shyt'");
    view = finder.findRequiredView(source, R.id.fjsl, "field 'fjsl'");
    target.fjsl = finder.castView(view, R.id.fjsl, "field 'fjsl'");
    view = finder.findRequiredView(source, R.id.churangleibie, "field 'churangleibie'");
    target.churangleibie = finder.castView(view, R.id.churangleibie, "field 'churangleibie'");
    view = finder.findRequiredView(source, R.id.fangwumianji, "field 'fangwumianji'");
    target.fangwumianji = finder.castView(view, R.id.fangwumianji, "field 'fangwumianji'");
    view = finder.findRequiredView(source, R.id.zhengtimianji, "field 'zhengtimianji'");
    target.zhengtimianji = finder.castView(view, R.id.zhengtimianji, "field 'zhengtimianji'");
    view = finder.findRequiredView(source, R.id.item_location_image, "field 'LaocationImg'");
    target.LaocationImg = finder.castView(view, R.id.item_location_image, "field 'LaocationImg'");
    // The description names both the field and onClick because this view is both stored and given
    // a listener. The text is used only in error messages.
    view = finder.findRequiredView(source, R.id.call_landlord_phone_tv, "field 'callPhoneTv' and method 'onClick'");
    target.callPhoneTv = finder.castView(view, R.id.call_landlord_phone_tv, "field 'callPhoneTv'");
    // DebouncingOnClickListener ignores a click while an earlier debounced click is still waiting
    // to be re-enabled on the main thread. The flag is shared by all such listeners, so two fast
    // taps on different buttons produce only the first onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Every listener forwards the clicked view to the same onClick, which picks its action
          // by view id. A new clickable id needs both a listener here and a case in that switch.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onClick'");
    target.callPhone = finder.castView(view, R.id.call_phone, "field 'callPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_name_tv, "field 'landlordNameTv'");
    target.landlordNameTv = finder.castView(view, R.id.user_name_tv, "field 'landlordNameTv'");
    view = finder.findRequiredView(source, R.id.phone_number_tv, "field 'landlordPhoneTv'");
    target.landlordPhoneTv = finder.castView(view, R.id.phone_number_tv, "field 'landlordPhoneTv'");
    view = finder.findRequiredView(source, R.id.location_message_tv, "field 'locationTv'");
    target.locationTv = finder.castView(view, R.id.location_message_tv, "field 'locationTv'");
    // The map icon follows the same field-plus-listener pattern as the two phone views above.
    view = finder.findRequiredView(source, R.id.go_map_img, "field 'goMapImg' and method 'onClick'");
    target.goMapImg = finder.castView(view, R.id.go_map_img, "field 'goMapImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cqfxzs, "field 'fengxianzhishu'");
    target.fengxianzhishu = finder.castView(view, R.id.cqfxzs, "field 'fengxianzhishu'");
    view = finder.findRequiredView(source, R.id.device_ly, "field 'deviceLy'");
    target.deviceLy = finder.castView(view, R.id.device_ly, "field 'deviceLy'");
    // The field is an EmptyRecyclerView, so the view with this id must be that subclass and not a
    // plain RecyclerView, or the cast fails.
    view = finder.findRequiredView(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'");
    target.deviceRecyclerView = finder.castView(view, R.id.deviceRecyclerView, "field 'deviceRecyclerView'");
    view = finder.findRequiredView(source, R.id.rv_other_house, "field 'rvOtherHouse'");
    target.rvOtherHouse = finder.castView(view, R.id.rv_other_house, "field 'rvOtherHouse'");
    view = finder.findRequiredView(source, R.id.trafficnull_tv, "field 'trafficnullTv'");
    target.trafficnullTv = finder.castView(view, R.id.trafficnull_tv, "field 'trafficnullTv'");
    view = finder.findRequiredView(source, R.id.traffic_rl, "field 'trafficRecyl'");
    target.trafficRecyl = finder.castView(view, R.id.traffic_rl, "field 'trafficRecyl'");
    view = finder.findRequiredView(source, R.id.medicalcare_tv, "field 'medicalcareTv'");
    target.medicalcareTv = finder.castView(view, R.id.medicalcare_tv, "field 'medicalcareTv'");
    view = finder.findRequiredView(source, R.id.medicalcare_rl, "field 'medicalcareRecyl'");
    target.medicalcareRecyl = finder.castView(view, R.id.medicalcare_rl, "field 'medicalcareRecyl'");
    view = finder.findRequiredView(source, R.id.spot_tv, "field 'spotTv'");
    target.spotTv = finder.castView(view, R.id.spot_tv, "field 'spotTv'");
    view = finder.findRequiredView(source, R.id.spot_rl, "field 'spotRecyl'");
    target.spotRecyl = finder.castView(view, R.id.spot_rl, "field 'spotRecyl'");
    view = finder.findRequiredView(source, R.id.park_tv, "field 'parkTv'");
    target.parkTv = finder.castView(view, R.id.park_tv, "field 'parkTv'");
    view = finder.findRequiredView(source, R.id.park_rl, "field 'parkRecyl'");
    target.parkRecyl = finder.castView(view, R.id.park_rl, "field 'parkRecyl'");
    view = finder.findRequiredView(source, R.id.pickinggarden_tv, "field 'pickinggardenTv'");
    target.pickinggardenTv = finder.castView(view, R.id.pickinggarden_tv, "field 'pickinggardenTv'");
    view = finder.findRequiredView(source, R.id.pickinggarden_rl, "field 'pickinggardenRecyl'");
    target.pickinggardenRecyl = finder.castView(view, R.id.pickinggarden_rl, "field 'pickinggardenRecyl'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivback' and method 'onClick'");
    // The back control's field is a RelativeLayout, so the view carrying iv_back in the layout
    // must be one.
    target.ivback = finder.castView(view, R.id.iv_back, "field 'ivback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'onClick'");
    target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onClick'");
    target.btnCollection = finder.castView(view, R.id.btn_collection, "field 'btnCollection'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
    target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
    view = finder.findRequiredView(source, R.id.tv_colect_num, "field 'tvColectNum'");
    target.tvColectNum = finder.castView(view, R.id.tv_colect_num, "field 'tvColectNum'");
    view = finder.findRequiredView(source, R.id.jieshao, "field 'jieshaoTv'");
    target.jieshaoTv = finder.castView(view, R.id.jieshao, "field 'jieshaoTv'");
    // btn_share is bound for its click only. No field holds it, and unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // btn_intoVideo also has no field. initUI reaches it through findViewById to hide it when the
    // listing has no video entity.
    view = finder.findRequiredView(source, R.id.btn_intoVideo, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_see_house, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // btn_schedule is handled in onClick with the same steps as the two phone views.
    view = finder.findRequiredView(source, R.id.btn_schedule, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * unbind clears only the fields. The click listeners set in bind stay on their views and still
   * reference the target through the captured final parameter.
   */
  @Override
  public void unbind(T target) {
    // The parent's fields are released first, matching the order used in bind.
    super.unbind(target);

    // Every field assigned in bind is nulled here in the same order. A field added to bind without
    // a matching line here stays referenced after unbind.
    target.sliderLayout = null;
    target.iv_saled = null;
    target.tvSize = null;
    target.mTvPrice = null;
    target.mTvSourceName = null;
    target.tvIsMaster = null;
    target.tvExchange = null;
    target.tvSourceNumber = null;
    target.fukuanleixing = null;
    target.tudishiyong = null;
    target.shifoujieshouchangzu = null;
    target.rzrs = null;
    target.shyt = null;
    target.fjsl = null;
    target.churangleibie = null;
    target.fangwumianji = null;
    target.zhengtimianji = null;
    target.LaocationImg = null;
    target.callPhoneTv = null;
    target.callPhone = null;
    target.landlordNameTv = null;
    target.landlordPhoneTv = null;
    target.locationTv = null;
    target.goMapImg = null;
    target.fengxianzhishu = null;
    target.deviceLy = null;
    target.deviceRecyclerView = null;
    target.rvOtherHouse = null;
    target.trafficnullTv = null;
    target.trafficRecyl = null;
    target.medicalcareTv = null;
    target.medicalcareRecyl = null;
    target.spotTv = null;
    target.spotRecyl = null;
    target.parkTv = null;
    target.parkRecyl = null;
    target.pickinggardenTv = null;
    target.pickinggardenRecyl = null;
    target.ivback = null;
    target.ivVr = null;
    target.btnCollection = null;
    target.mIvCollection = null;
    target.tvColectNum = null;
    target.jieshaoTv = null;
  }
}
