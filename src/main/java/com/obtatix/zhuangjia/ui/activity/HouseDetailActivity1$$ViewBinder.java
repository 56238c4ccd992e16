/*
 * Binds the detail activity's layout views to its fields and wires its click handlers, on top of
 * the base swipe-refresh binder. bind looks up each view by resource id in source, casts it to the
 * field's type and stores it on target. For the eight clickable ids it attaches a debouncing
 * listener that forwards to target.onClick. unbind runs the base class's unbind first and then
 * clears every field that bind set, so bind must come before unbind for a given target.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T may be HouseDetailActivity1 or any subclass of it, and extending the base binder lets
 * super.bind and super.unbind handle the views the base activity declares. The activity's fields
 * are package-private because this class, in the same package, assigns them directly.
 */
public class HouseDetailActivity1$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.HouseDetailActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so its views are in place before any of this screen's fields are
    // set; unbind keeps the same order by calling super.unbind before clearing.
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each cast and each listener reads it right after it is
    // reassigned, before the next lookup replaces it.
    View view;
    // findRequiredView fails at bind time when the id is missing from the inflated hierarchy, and
    // the quoted description names the field in that error.
    view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    // castView returns the view typed as the target field, so no explicit cast is written; when
    // the view is not of that type, the error it raises names 'sliderLayout'.
    target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.may_love_recycle, "field 'mayLoveRecycleView'");
    target.mayLoveRecycleView = finder.castView(view, R.id.may_love_recycle, "field 'mayLoveRecycleView'");
    view = finder.findRequiredView(source, R.id.tv_tags, "field 'tvTags'");
    target.tvTags = finder.castView(view, R.id.tv_tags, "field 'tvTags'");
    view = finder.findRequiredView(source, R.id.client_remarkon_recycler, "field 'clientRemarkRecycleView'");
    target.clientRemarkRecycleView = finder.castView(view, R.id.client_remarkon_recycler, "field 'clientRemarkRecycleView'");
    view = finder.findRequiredView(source, R.id.device_recyclerview, "field 'deviceRecyclerView'");
    target.deviceRecyclerView = finder.castView(view, R.id.device_recyclerview, "field 'deviceRecyclerView'");
    view = finder.findRequiredView(source, R.id.device_ly, "field 'deviceLy'");
    target.deviceLy = finder.castView(view, R.id.device_ly, "field 'deviceLy'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
    target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
    view = finder.findRequiredView(source, R.id.orfer_rl, "field 'orferRl'");
    target.orferRl = finder.castView(view, R.id.orfer_rl, "field 'orferRl'");
    // The description names both the field and the method because this view is stored on target
    // and is also wired to onClick below.
    view = finder.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onClick'");
    target.btnCollection = finder.castView(view, R.id.btn_collection, "field 'btnCollection'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable it posts
    // has run. It then passes the clicked view on, so target.onClick tells the buttons apart by
    // getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
    target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.btn_schedule, "field 'scheduleBtn' and method 'onClick'");
    target.scheduleBtn = finder.castView(view, R.id.btn_schedule, "field 'scheduleBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.adjoin_tv, "field 'adjoinTv'");
    target.adjoinTv = finder.castView(view, R.id.adjoin_tv, "field 'adjoinTv'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'mTvSourceName'");
    target.mTvSourceName = finder.castView(view, R.id.tv_source_name, "field 'mTvSourceName'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
    target.tvIsMaster = finder.castView(view, R.id.tv_is_master, "field 'tvIsMaster'");
    view = finder.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange'");
    target.tvExchange = finder.castView(view, R.id.tv_exchange, "field 'tvExchange'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.table1, "field 'table1'");
    target.table1 = finder.castView(view, R.id.table1, "field 'table1'");
    view = finder.findRequiredView(source, R.id.table2, "field 'table2'");
    target.table2 = finder.castView(view, R.id.table2, "field 'table2'");
    view = finder.findRequiredView(source, R.id.table3, "field 'table3'");
    target.table3 = finder.castView(view, R.id.table3, "field 'table3'");
    view = finder.findRequiredView(source, R.id.district_name, "field 'districtName'");
    target.districtName = finder.castView(view, R.id.district_name, "field 'districtName'");
    view = finder.findRequiredView(source, R.id.country_name, "field 'countryName'");
    target.countryName = finder.castView(view, R.id.country_name, "field 'countryName'");
    view = finder.findRequiredView(source, R.id.discount_tv, "field 'discountTv'");
    target.discountTv = finder.castView(view, R.id.discount_tv, "field 'discountTv'");
    view = finder.findRequiredView(source, R.id.riseorfall_tv, "field 'riseorfallTv'");
    target.riseorfallTv = finder.castView(view, R.id.riseorfall_tv, "field 'riseorfallTv'");
    view = finder.findRequiredView(source, R.id.attentionnum_tv, "field 'attentionnumTv'");
    target.attentionnumTv = finder.castView(view, R.id.attentionnum_tv, "field 'attentionnumTv'");
    view = finder.findRequiredView(source, R.id.wholearea_tv, "field 'wholeareaTv'");
    target.wholeareaTv = finder.castView(view, R.id.wholearea_tv, "field 'wholeareaTv'");
    view = finder.findRequiredView(source, R.id.fieldwork_tv, "field 'fieldworkTv'");
    target.fieldworkTv = finder.castView(view, R.id.fieldwork_tv, "field 'fieldworkTv'");
    view = finder.findRequiredView(source, R.id.attribute_tv, "field 'attributeTv'");
    target.attributeTv = finder.castView(view, R.id.attribute_tv, "field 'attributeTv'");
    view = finder.findRequiredView(source, R.id.demolitionrisk_tv, "field 'demolitionriskTv'");
    target.demolitionriskTv = finder.castView(view, R.id.demolitionrisk_tv, "field 'demolitionriskTv'");
    view = finder.findRequiredView(source, R.id.client_remarkon_more_tv, "field 'remarkonmoreTv' and method 'onClick'");
    target.remarkonmoreTv = finder.castView(view, R.id.client_remarkon_more_tv, "field 'remarkonmoreTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_intoVideo, "field 'intoVideo' and method 'onClick'");
    target.intoVideo = finder.castView(view, R.id.btn_intoVideo, "field 'intoVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remark_tv, "field 'rearkTv'");
    target.rearkTv = finder.castView(view, R.id.remark_tv, "field 'rearkTv'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.location_rim_recycle, "field 'rimLv'");
    target.rimLv = finder.castView(view, R.id.location_rim_recycle, "field 'rimLv'");
    // destination_tv is both a field, whose text initUi and onActivityResult rewrite, and a click
    // target that opens the map picker through onClick.
    view = finder.findRequiredView(source, R.id.destination_tv, "field 'destinationTv' and method 'onClick'");
    target.destinationTv = finder.castView(view, R.id.destination_tv, "field 'destinationTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // iv_back, btn_share and btn_appeal are bound for clicks only. No field holds them, so unbind
    // has nothing of theirs to clear, but a missing view still fails the bind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_appeal, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field bind assigned, in the same order. The three click-only views have no fields
   * and so have no entries here.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);
    // After this every field is null, so any code that runs after unbind must not touch these
    // views.
    target.sliderLayout = null;
    target.mayLoveRecycleView = null;
    target.tvTags = null;
    target.clientRemarkRecycleView = null;
    target.deviceRecyclerView = null;
    target.deviceLy = null;
    target.ivVr = null;
    target.orferRl = null;
    target.btnCollection = null;
    target.mIvCollection = null;
    target.mTvPrice = null;
    target.scheduleBtn = null;
    target.numberTv = null;
    target.adjoinTv = null;
    target.tvSize = null;
    target.mTvSourceName = null;
    target.tvIsMaster = null;
    target.tvExchange = null;
    target.llLabel = null;
    target.table1 = null;
    target.table2 = null;
    target.table3 = null;
    target.districtName = null;
    target.countryName = null;
    target.discountTv = null;
    target.riseorfallTv = null;
    target.attentionnumTv = null;
    target.wholeareaTv = null;
    target.fieldworkTv = null;
    target.attributeTv = null;
    target.demolitionriskTv = null;
    target.remarkonmoreTv = null;
    target.intoVideo = null;
    target.rearkTv = null;
    target.radioGroup = null;
    target.rimLv = null;
    target.destinationTv = null;
    target.busTimeTv = null;
    target.driveTimeTv = null;
    target.ridingTimeTv = null;
    target.trafficLy = null;
  }
}
