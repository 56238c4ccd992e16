/*
 * Wires the detail screen's views into a SourceDetailActivity and routes its clicks to the
 * activity. bind first lets the parent binder handle the base-class views. It then takes each
 * field in turn, looks its view up by resource id in source, casts it to the field's declared type
 * and stores it on target. Ten of the views also get a debouncing listener that forwards to
 * target.onClick. unbind runs the parent's unbind and then nulls every field that bind set, so the
 * two methods must name the same fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
 * The bound on T lets one binder serve SourceDetailActivity or any subclass of it, because every
 * field and the onClick method it touches are declared on SourceDetailActivity.
 */
public class SourceDetailActivity$$ViewBinder<T extends SourceDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * finder decides how a view is looked up inside source, and target is the object whose fields
   * and click method receive the results; the order of lookups here has no effect beyond which
   * failure is reported first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first, so views owned by the base activity are bound before this class's own; a missing
    // parent view throws before any field here is set.
    super.bind(finder, target, source);

    // One local holds each looked-up view in turn and is reassigned before every use, so a
    // listener attached below always lands on the view found just before it.
    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent from source, so every id used in this method must exist in the inflated layout;
    // castView then fails with a message naming the field if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.may_love_recycle, "field 'mayLoveRecycleView'");
    target.mayLoveRecycleView = finder.castView(view, R.id.may_love_recycle, "field 'mayLoveRecycleView'");
    view = finder.findRequiredView(source, R.id.location_rim_recycle, "field 'locationRimRecycleview'");
    target.locationRimRecycleview = finder.castView(view, R.id.location_rim_recycle, "field 'locationRimRecycleview'");
    view = finder.findRequiredView(source, R.id.client_remarkon_recycler, "field 'clientRemarkRecycleView'");
    target.clientRemarkRecycleView = finder.castView(view, R.id.client_remarkon_recycler, "field 'clientRemarkRecycleView'");
    // The view is cast to EmptyRecyclerView, the field's declared type, so the layout must use
    // that class for device_recyclerview or the cast fails.
    view = finder.findRequiredView(source, R.id.device_recyclerview, "field 'deviceRecyclerView'");
    target.deviceRecyclerView = finder.castView(view, R.id.device_recyclerview, "field 'deviceRecyclerView'");
    view = finder.findRequiredView(source, R.id.device_ly, "field 'deviceLy'");
    target.deviceLy = finder.castView(view, R.id.device_ly, "field 'deviceLy'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
    target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
    view = finder.findRequiredView(source, R.id.orfer_rl, "field 'orferRl'");
    target.orferRl = finder.castView(view, R.id.orfer_rl, "field 'orferRl'");
    // The description names both the field and the click method because this one view serves both;
    // only the error text differs, the lookup is the same.
    view = finder.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onClick'");
    target.btnCollection = finder.castView(view, R.id.btn_collection, "field 'btnCollection'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced view is still pending on the main thread, so two taps in the same frame reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed through unchanged, which lets onClick tell the ten clickable
        // views apart by getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
    target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
    view = finder.findRequiredView(source, R.id.tv_colect_num, "field 'tvColectNum'");
    target.tvColectNum = finder.castView(view, R.id.tv_colect_num, "field 'tvColectNum'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    // The listener only forwards; what this button does is decided inside onClick by the tags
    // value and the listing's lease type.
    view = finder.findRequiredView(source, R.id.btn_see_house, "field 'seeHouseBtn' and method 'onClick'");
    target.seeHouseBtn = finder.castView(view, R.id.btn_see_house, "field 'seeHouseBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_tv, "field 'TvCall'");
    target.TvCall = finder.castView(view, R.id.call_tv, "field 'TvCall'");
    view = finder.findRequiredView(source, R.id.landlard_name_tv, "field 'landName'");
    target.landName = finder.castView(view, R.id.landlard_name_tv, "field 'landName'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'Tvphone'");
    target.Tvphone = finder.castView(view, R.id.phone_tv, "field 'Tvphone'");
    view = finder.findRequiredView(source, R.id.day_tv, "field 'dataTv'");
    target.dataTv = finder.castView(view, R.id.day_tv, "field 'dataTv'");
    view = finder.findRequiredView(source, R.id.btn_schedule, "field 'scheduleBtn' and method 'onClick'");
    target.scheduleBtn = finder.castView(view, R.id.btn_schedule, "field 'scheduleBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_red, "field 'redBtn' and method 'onClick'");
    target.redBtn = finder.castView(view, R.id.btn_red, "field 'redBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.call_phone, "field 'callPhoneTv' and method 'onClick'");
    target.callPhoneTv = finder.castView(view, R.id.call_phone, "field 'callPhoneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'mTvSourceName'");
    target.mTvSourceName = finder.castView(view, R.id.tv_source_name, "field 'mTvSourceName'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
    target.tvIsMaster = finder.castView(view, R.id.tv_is_master, "field 'tvIsMaster'");
    view = finder.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange'");
    target.tvExchange = finder.castView(view, R.id.tv_exchange, "field 'tvExchange'");
    // Here the id table_three fills the field tvLabel2, and the next two lines map table_four and
    // table_five to tvLabel3 and getTvLabel4; ids and field names do not line up, so a rename on
    // either side must be mirrored here.
    view = finder.findRequiredView(source, R.id.table_three, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.table_three, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.table_four, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.table_four, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.table_five, "field 'getTvLabel4'");
    target.getTvLabel4 = finder.castView(view, R.id.table_five, "field 'getTvLabel4'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.riseorfall_tv, "field 'riseorfallTv'");
    target.riseorfallTv = finder.castView(view, R.id.riseorfall_tv, "field 'riseorfallTv'");
    view = finder.findRequiredView(source, R.id.attentionnum_tv, "field 'attentionnumTv'");
    target.attentionnumTv = finder.castView(view, R.id.attentionnum_tv, "field 'attentionnumTv'");
    view = finder.findRequiredView(source, R.id.useyear_tv, "field 'useyearTv'");
    target.useyearTv = finder.castView(view, R.id.useyear_tv, "field 'useyearTv'");
    view = finder.findRequiredView(source, R.id.wholearea_tv, "field 'wholeareaTv'");
    target.wholeareaTv = finder.castView(view, R.id.wholearea_tv, "field 'wholeareaTv'");
    view = finder.findRequiredView(source, R.id.fieldwork_tv, "field 'fieldworkTv'");
    target.fieldworkTv = finder.castView(view, R.id.fieldwork_tv, "field 'fieldworkTv'");
    view = finder.findRequiredView(source, R.id.townname_tv, "field 'townnameTv'");
    target.townnameTv = finder.castView(view, R.id.townname_tv, "field 'townnameTv'");
    view = finder.findRequiredView(source, R.id.attribute2_tv, "field 'attribute2Tv'");
    target.attribute2Tv = finder.castView(view, R.id.attribute2_tv, "field 'attribute2Tv'");
    view = finder.findRequiredView(source, R.id.attribute1_ttv, "field 'attribute1Ttv'");
    target.attribute1Ttv = finder.castView(view, R.id.attribute1_ttv, "field 'attribute1Ttv'");
    view = finder.findRequiredView(source, R.id.attribute1_tv, "field 'attribute1Tv'");
    target.attribute1Tv = finder.castView(view, R.id.attribute1_tv, "field 'attribute1Tv'");
    view = finder.findRequiredView(source, R.id.attribute_tv, "field 'attributeTv'");
    target.attributeTv = finder.castView(view, R.id.attribute_tv, "field 'attributeTv'");
    view = finder.findRequiredView(source, R.id.demolitionrisk_tv, "field 'demolitionriskTv'");
    target.demolitionriskTv = finder.castView(view, R.id.demolitionrisk_tv, "field 'demolitionriskTv'");
    view = finder.findRequiredView(source, R.id.client_remarkon_more_tv, "field 'remarkonmoreTv' and method 'onClick'");
    target.remarkonmoreTv = finder.castView(view, R.id.client_remarkon_more_tv, "field 'remarkonmoreTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_intoVideo is kept as a RelativeLayout field and also forwards clicks, so both the field
    // type and the click wiring depend on this id.
    view = finder.findRequiredView(source, R.id.btn_intoVideo, "field 'intoVideo' and method 'onClick'");
    target.intoVideo = finder.castView(view, R.id.btn_intoVideo, "field 'intoVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id call11_tv is stored in positionTv; the activity reaches this view only through that
    // field name.
    view = finder.findRequiredView(source, R.id.call11_tv, "field 'positionTv'");
    target.positionTv = finder.castView(view, R.id.call11_tv, "field 'positionTv'");
    view = finder.findRequiredView(source, R.id.scenic_area_tv, "field 'scenicAreaTv'");
    target.scenicAreaTv = finder.castView(view, R.id.scenic_area_tv, "field 'scenicAreaTv'");
    view = finder.findRequiredView(source, R.id.type_img, "field 'typeImg'");
    target.typeImg = finder.castView(view, R.id.type_img, "field 'typeImg'");
    view = finder.findRequiredView(source, R.id.destination_tv, "field 'destinationTv' and method 'onClick'");
    target.destinationTv = finder.castView(view, R.id.destination_tv, "field 'destinationTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bus_time, "field 'busTimeTv'");
    target.busTimeTv = finder.castView(view, R.id.bus_time, "field 'busTimeTv'");
    view = finder.findRequiredView(source, R.id.drive_time, "field 'driveTimeTv'");
    target.driveTimeTv = finder.castView(view, R.id.drive_time, "field 'driveTimeTv'");
    view = finder.findRequiredView(source, R.id.riding_time, "field 'ridingTimeTv'");
    target.ridingTimeTv = finder.castView(view, R.id.riding_time, "field 'ridingTimeTv'");
    view = finder.findRequiredView(source, R.id.traffic_condition_ly, "field 'trafficLy'");
    target.trafficLy = finder.castView(view, R.id.traffic_condition_ly, "field 'trafficLy'");
    view = finder.findRequiredView(source, R.id.county_tv, "field 'countyTv'");
    target.countyTv = finder.castView(view, R.id.county_tv, "field 'countyTv'");
    // iv_back and btn_share are looked up only to attach click handling; no field keeps them,
    // which is why unbind has no lines for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the references this binder stored so the target's fields stop pointing at views; the
   * click listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    // Parent fields are cleared before this class's own, the same order bind used when setting
    // them.
    super.unbind(target);

    // Each of the fifty-one fields set in bind is nulled below; a field added to bind without a
    // matching line here keeps referencing its view after unbind.
    target.sliderLayout = null;
    target.mayLoveRecycleView = null;
    target.locationRimRecycleview = null;
    target.clientRemarkRecycleView = null;
    target.deviceRecyclerView = null;
    target.deviceLy = null;
    target.ivVr = null;
    target.orferRl = null;
    target.btnCollection = null;
    target.mIvCollection = null;
    target.tvColectNum = null;
    target.mTvPrice = null;
    target.seeHouseBtn = null;
    target.TvCall = null;
    target.landName = null;
    target.Tvphone = null;
    target.dataTv = null;
    target.scheduleBtn = null;
    target.redBtn = null;
    target.numberTv = null;
    target.callPhoneTv = null;
    target.tvSize = null;
    target.mTvSourceName = null;
    target.tvIsMaster = null;
    target.tvExchange = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.getTvLabel4 = null;
    target.llLabel = null;
    target.riseorfallTv = null;
    target.attentionnumTv = null;
    target.useyearTv = null;
    target.wholeareaTv = null;
    target.fieldworkTv = null;
    target.townnameTv = null;
    target.attribute2Tv = null;
    target.attribute1Ttv = null;
    target.attribute1Tv = null;
    target.attributeTv = null;
    target.demolitionriskTv = null;
    target.remarkonmoreTv = null;
    target.intoVideo = null;
    target.positionTv = null;
    target.scenicAreaTv = null;
    target.typeImg = null;
    target.destinationTv = null;
    target.busTimeTv = null;
    target.driveTimeTv = null;
    target.ridingTimeTv = null;
    target.trafficLy = null;
    target.countyTv = null;
  }
}
