/*
 * Connects the views in a CustomizeActivity's layout to that activity's fields, and sends clicks
 * on twelve of those views to its single onClick method, using ButterKnife's Finder. bind first
 * lets the SwipeRefreshBaseActivity binder fill the parent's fields. It then looks up each id in
 * source, casts the view to the field's declared type and stores it, adding a debounced click
 * listener where a handler is bound. unbind clears the parent's fields, then sets the same list of
 * fields to null. The activity must not read these fields before bind runs, and they are null
 * again after unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * The type bound on T lets bind and unbind write CustomizeActivity's fields directly, so each
 * bound field must be reachable from this package. Extending the base binder is what makes the
 * super calls below bind and clear the inherited fields.
 */
public class CustomizeActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.CustomizeActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * finder decides how an id is turned into a view inside source, for example an activity or a
   * view, so the same code works for any kind of source the Finder supports. target receives every
   * assignment, and the listeners created here hold onto it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the parent binder before any of this class's own lookups. An id missing from the
    // parent's part of the layout therefore fails first, and the inherited fields are set before
    // the listeners below can fire.
    super.bind(finder, target, source);

    // A single local is reused for every lookup. Each castView or setOnClickListener call acts on
    // the view found just before it, so a lookup and its use must stay next to each other.
    View view;
    // findRequiredView fails with an exception instead of returning null when the id is absent.
    // The quoted text becomes part of that error and names the field to blame, for example "field
    // 'viewPager'".
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    // castView converts the found View to the field's declared type. If the layout gives this id a
    // different widget class, binding stops here with an error that quotes the same field
    // description.
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
    target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
    // This description names both the field and the method because the view found here is stored
    // in a field and also gets a click listener. A failure at this point affects both bindings.
    view = finder.findRequiredView(source, R.id.btn_intoVideo, "field 'intoVideo' and method 'onClick'");
    target.intoVideo = finder.castView(view, R.id.btn_intoVideo, "field 'intoVideo'");
    // DebouncingOnClickListener drops a second click that comes before it re-enables itself, so
    // fast repeated taps call doClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Each bound click, whether or not its view also has a field, goes to the same
        // target.onClick. The activity has to tell the sources apart using p0, the view that was
        // clicked.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.serial_number_tv, "field 'serialNumberTv'");
    target.serialNumberTv = finder.castView(view, R.id.serial_number_tv, "field 'serialNumberTv'");
    view = finder.findRequiredView(source, R.id.style_rcl, "field 'style_rcl'");
    target.style_rcl = finder.castView(view, R.id.style_rcl, "field 'style_rcl'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'mTvSourceName'");
    target.mTvSourceName = finder.castView(view, R.id.tv_source_name, "field 'mTvSourceName'");
    view = finder.findRequiredView(source, R.id.district_name, "field 'districtName'");
    target.districtName = finder.castView(view, R.id.district_name, "field 'districtName'");
    view = finder.findRequiredView(source, R.id.country_name, "field 'countryName'");
    target.countryName = finder.castView(view, R.id.country_name, "field 'countryName'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.discount_tv, "field 'discountTv'");
    target.discountTv = finder.castView(view, R.id.discount_tv, "field 'discountTv'");
    // Like intoVideo, start_time_tv is both stored in a field and wired to onClick, so a click on
    // it reaches the same handler as every other bound click.
    view = finder.findRequiredView(source, R.id.start_time_tv, "field 'start_time_tv' and method 'onClick'");
    target.start_time_tv = finder.castView(view, R.id.start_time_tv, "field 'start_time_tv'");
    // This is a new listener instance, separate from the one on intoVideo, but it calls the same
    // target method.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // radiogroup and the six radbtn fields are bound in turn, and each must exist in the layout.
    // Renaming or deleting any one of these ids stops the whole binding at that point.
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.radbtn_a, "field 'radbtnA'");
    target.radbtnA = finder.castView(view, R.id.radbtn_a, "field 'radbtnA'");
    view = finder.findRequiredView(source, R.id.radbtn_b, "field 'radbtnB'");
    target.radbtnB = finder.castView(view, R.id.radbtn_b, "field 'radbtnB'");
    view = finder.findRequiredView(source, R.id.radbtn_c, "field 'radbtnC'");
    target.radbtnC = finder.castView(view, R.id.radbtn_c, "field 'radbtnC'");
    view = finder.findRequiredView(source, R.id.radbtn_d, "field 'radbtnD'");
    target.radbtnD = finder.castView(view, R.id.radbtn_d, "field 'radbtnD'");
    view = finder.findRequiredView(source, R.id.radbtn_e, "field 'radbtnE'");
    target.radbtnE = finder.castView(view, R.id.radbtn_e, "field 'radbtnE'");
    view = finder.findRequiredView(source, R.id.radbtn_f, "field 'radbtnF'");
    target.radbtnF = finder.castView(view, R.id.radbtn_f, "field 'radbtnF'");
    view = finder.findRequiredView(source, R.id.unit_tv, "field 'unitTv'");
    target.unitTv = finder.castView(view, R.id.unit_tv, "field 'unitTv'");
    view = finder.findRequiredView(source, R.id.selected_tv, "field 'selectedTv'");
    target.selectedTv = finder.castView(view, R.id.selected_tv, "field 'selectedTv'");
    view = finder.findRequiredView(source, R.id.nature_tv, "field 'natureTv'");
    target.natureTv = finder.castView(view, R.id.nature_tv, "field 'natureTv'");
    view = finder.findRequiredView(source, R.id.think_again_tv, "field 'think_again_tv'");
    target.think_again_tv = finder.castView(view, R.id.think_again_tv, "field 'think_again_tv'");
    view = finder.findRequiredView(source, R.id.flow_tv, "field 'flow_tv'");
    target.flow_tv = finder.castView(view, R.id.flow_tv, "field 'flow_tv'");
    view = finder.findRequiredView(source, R.id.construction_area_tv, "field 'construction_area_tv'");
    target.construction_area_tv = finder.castView(view, R.id.construction_area_tv, "field 'construction_area_tv'");
    view = finder.findRequiredView(source, R.id.sumup_area_tv, "field 'sumup_area_tv'");
    target.sumup_area_tv = finder.castView(view, R.id.sumup_area_tv, "field 'sumup_area_tv'");
    view = finder.findRequiredView(source, R.id.north_south_tv, "field 'north_south_tv'");
    target.north_south_tv = finder.castView(view, R.id.north_south_tv, "field 'north_south_tv'");
    view = finder.findRequiredView(source, R.id.floor_height_tv, "field 'floor_height_tv'");
    target.floor_height_tv = finder.castView(view, R.id.floor_height_tv, "field 'floor_height_tv'");
    view = finder.findRequiredView(source, R.id.house_layout_tv, "field 'house_layout_tv'");
    target.house_layout_tv = finder.castView(view, R.id.house_layout_tv, "field 'house_layout_tv'");
    view = finder.findRequiredView(source, R.id.remark_tv, "field 'remarkTv'");
    target.remarkTv = finder.castView(view, R.id.remark_tv, "field 'remarkTv'");
    view = finder.findRequiredView(source, R.id.device_ly, "field 'deviceLy'");
    target.deviceLy = finder.castView(view, R.id.device_ly, "field 'deviceLy'");
    view = finder.findRequiredView(source, R.id.one_ly, "field 'oneLy'");
    target.oneLy = finder.castView(view, R.id.one_ly, "field 'oneLy'");
    view = finder.findRequiredView(source, R.id.two_ly, "field 'twoLy'");
    target.twoLy = finder.castView(view, R.id.two_ly, "field 'twoLy'");
    view = finder.findRequiredView(source, R.id.three_ly, "field 'threeLy'");
    target.threeLy = finder.castView(view, R.id.three_ly, "field 'threeLy'");
    view = finder.findRequiredView(source, R.id.four_ly, "field 'fourLy'");
    target.fourLy = finder.castView(view, R.id.four_ly, "field 'fourLy'");
    view = finder.findRequiredView(source, R.id.one_recyclerview, "field 'oneRecycle'");
    target.oneRecycle = finder.castView(view, R.id.one_recyclerview, "field 'oneRecycle'");
    view = finder.findRequiredView(source, R.id.two_recyclerview, "field 'twoRecycle'");
    target.twoRecycle = finder.castView(view, R.id.two_recyclerview, "field 'twoRecycle'");
    view = finder.findRequiredView(source, R.id.three_recyclerview, "field 'threeRecycle'");
    target.threeRecycle = finder.castView(view, R.id.three_recyclerview, "field 'threeRecycle'");
    view = finder.findRequiredView(source, R.id.four_recyclerview, "field 'fourRecycle'");
    target.fourRecycle = finder.castView(view, R.id.four_recyclerview, "field 'fourRecycle'");
    view = finder.findRequiredView(source, R.id.evaluate_ly, "field 'evaluateLy'");
    target.evaluateLy = finder.castView(view, R.id.evaluate_ly, "field 'evaluateLy'");
    view = finder.findRequiredView(source, R.id.comprehensive_tv, "field 'comprehensiveTv'");
    target.comprehensiveTv = finder.castView(view, R.id.comprehensive_tv, "field 'comprehensiveTv'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
    target.positionTv = finder.castView(view, R.id.position_tv, "field 'positionTv'");
    view = finder.findRequiredView(source, R.id.serve_tv, "field 'serveTv'");
    target.serveTv = finder.castView(view, R.id.serve_tv, "field 'serveTv'");
    view = finder.findRequiredView(source, R.id.facility_tv, "field 'facilityTv'");
    target.facilityTv = finder.castView(view, R.id.facility_tv, "field 'facilityTv'");
    view = finder.findRequiredView(source, R.id.sanitation_tv, "field 'sanitationTv'");
    target.sanitationTv = finder.castView(view, R.id.sanitation_tv, "field 'sanitationTv'");
    // Field names may differ from id names, for example detailsftl is bound from R.id.ftl_details.
    // Change an id here only together with the layout resource, not by following the field name.
    view = finder.findRequiredView(source, R.id.ftl_details, "field 'detailsftl'");
    target.detailsftl = finder.castView(view, R.id.ftl_details, "field 'detailsftl'");
    view = finder.findRequiredView(source, R.id.user_head_img, "field 'userheadImg'");
    target.userheadImg = finder.castView(view, R.id.user_head_img, "field 'userheadImg'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'userTime'");
    target.userTime = finder.castView(view, R.id.time_tv, "field 'userTime'");
    view = finder.findRequiredView(source, R.id.tag_tv, "field 'tagTv'");
    target.tagTv = finder.castView(view, R.id.tag_tv, "field 'tagTv'");
    view = finder.findRequiredView(source, R.id.conten_tv, "field 'contenTv'");
    target.contenTv = finder.castView(view, R.id.conten_tv, "field 'contenTv'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_lv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.location_name, "field 'locationName'");
    target.locationName = finder.castView(view, R.id.location_name, "field 'locationName'");
    // The field name LaocationImg is spelled exactly as the activity declares it. Correcting the
    // spelling here alone would break the assignment.
    view = finder.findRequiredView(source, R.id.item_location_image, "field 'LaocationImg'");
    target.LaocationImg = finder.castView(view, R.id.item_location_image, "field 'LaocationImg'");
    // radioGroup, bound from R.id.radio_group, is a different field from radiogroup above and
    // needs its own id. Both ids must be present in the layout.
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.location_rim_recycle, "field 'rimLv'");
    target.rimLv = finder.castView(view, R.id.location_rim_recycle, "field 'rimLv'");
    // destinationTv is the third and last view that gets both a field and an onClick binding. The
    // nine click bindings that follow have no field.
    view = finder.findRequiredView(source, R.id.destination_tv, "field 'destinationTv' and method 'onClick'");
    target.destinationTv = finder.castView(view, R.id.destination_tv, "field 'destinationTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three time views are required like all the others. There is no optional lookup anywhere
    // in this binder, so every id must be in the activity's layout.
    view = finder.findRequiredView(source, R.id.bus_time, "field 'busTimeTv'");
    target.busTimeTv = finder.castView(view, R.id.bus_time, "field 'busTimeTv'");
    view = finder.findRequiredView(source, R.id.drive_time, "field 'driveTimeTv'");
    target.driveTimeTv = finder.castView(view, R.id.drive_time, "field 'driveTimeTv'");
    view = finder.findRequiredView(source, R.id.riding_time, "field 'ridingTimeTv'");
    target.ridingTimeTv = finder.castView(view, R.id.riding_time, "field 'ridingTimeTv'");
    view = finder.findRequiredView(source, R.id.traffic_condition_ly, "field 'trafficLy'");
    target.trafficLy = finder.castView(view, R.id.traffic_condition_ly, "field 'trafficLy'");
    view = finder.findRequiredView(source, R.id.comment_ly, "field 'commentLy'");
    target.commentLy = finder.castView(view, R.id.comment_ly, "field 'commentLy'");
    view = finder.findRequiredView(source, R.id.other_houser, "field 'otherHouse'");
    target.otherHouse = finder.castView(view, R.id.other_houser, "field 'otherHouse'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.landlord_name, "field 'landlordName'");
    target.landlordName = finder.castView(view, R.id.landlord_name, "field 'landlordName'");
    view = finder.findRequiredView(source, R.id.masked_tv, "field 'maskedTv'");
    target.maskedTv = finder.castView(view, R.id.masked_tv, "field 'maskedTv'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'landlordImg'");
    target.landlordImg = finder.castView(view, R.id.iv_image, "field 'landlordImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'landlordtitleTv'");
    target.landlordtitleTv = finder.castView(view, R.id.tv_title, "field 'landlordtitleTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'landlorpriceTv'");
    target.landlorpriceTv = finder.castView(view, R.id.tv_price, "field 'landlorpriceTv'");
    view = finder.findRequiredView(source, R.id.may_love_recycle, "field 'mayLoveRecycleView'");
    target.mayLoveRecycleView = finder.castView(view, R.id.may_love_recycle, "field 'mayLoveRecycleView'");
    view = finder.findRequiredView(source, R.id.price1_tv, "field 'priceTv1'");
    target.priceTv1 = finder.castView(view, R.id.price1_tv, "field 'priceTv1'");
    // This description names only the method, so the view is used just to attach a listener and is
    // not kept on target. That is also why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is another lookup used only for a listener. After bind returns, the view is reachable
    // only through the layout and through the listener it holds, which references target.
    view = finder.findRequiredView(source, R.id.btn_collection, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_appeal, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.strip_number, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.landlord_go, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_content_tv, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_call and btn_submit_house are the last click bindings. Nine lookups here are used only
    // for a listener, and together with the three field bindings that makes twelve calls into
    // onClick.
    view = finder.findRequiredView(source, R.id.btn_call, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the final lookup, and binding fails here if the id is missing, even though every
    // earlier field has already been set on target.
    view = finder.findRequiredView(source, R.id.btn_submit_house, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind changes fields only. It does not remove the listeners set in bind, so a click that
   * arrives later can still call target.onClick after these fields are null.
   */
  @Override public void unbind(T target) {
    // The parent's fields are cleared before this class's own fields. This is the same
    // parent-first order that bind uses.
    super.unbind(target);

    // Every field assigned in bind is set to null here, in the same order. Any field added to bind
    // has to be added here too, or it keeps its view after unbind.
    target.viewPager = null;
    target.mIvCollection = null;
    target.intoVideo = null;
    target.serialNumberTv = null;
    target.style_rcl = null;
    target.tvSize = null;
    target.mTvSourceName = null;
    target.districtName = null;
    target.countryName = null;
    target.typeTv = null;
    target.discountTv = null;
    target.start_time_tv = null;
    target.tvExchange = null;
    target.llLabel = null;
    target.table1 = null;
    target.table2 = null;
    target.table3 = null;
    target.radiogroup = null;
    target.radbtnA = null;
    target.radbtnB = null;
    target.radbtnC = null;
    target.radbtnD = null;
    target.radbtnE = null;
    target.radbtnF = null;
    target.unitTv = null;
    target.selectedTv = null;
    target.natureTv = null;
    target.think_again_tv = null;
    target.flow_tv = null;
    target.construction_area_tv = null;
    target.sumup_area_tv = null;
    target.north_south_tv = null;
    target.floor_height_tv = null;
    target.house_layout_tv = null;
    target.remarkTv = null;
    target.deviceLy = null;
    target.oneLy = null;
    target.twoLy = null;
    target.threeLy = null;
    target.fourLy = null;
    target.oneRecycle = null;
    target.twoRecycle = null;
    target.threeRecycle = null;
    target.fourRecycle = null;
    target.evaluateLy = null;
    target.comprehensiveTv = null;
    target.numberTv = null;
    target.positionTv = null;
    target.serveTv = null;
    target.facilityTv = null;
    target.sanitationTv = null;
    target.detailsftl = null;
    target.userheadImg = null;
    target.userName = null;
    target.userTime = null;
    target.tagTv = null;
    target.contenTv = null;
    target.picLv = null;
    target.locationName = null;
    target.LaocationImg = null;
    target.radioGroup = null;
    target.rimLv = null;
    target.destinationTv = null;
    target.busTimeTv = null;
    target.driveTimeTv = null;
    target.ridingTimeTv = null;
    target.trafficLy = null;
    target.commentLy = null;
    target.otherHouse = null;
    target.headImg = null;
    target.landlordName = null;
    target.maskedTv = null;
    target.landlordImg = null;
    target.landlordtitleTv = null;
    target.landlorpriceTv = null;
    target.mayLoveRecycleView = null;
    // priceTv1 is the last field assigned in bind and the last cleared here. After this line the
    // activity cannot use any bound view until bind runs again.
    target.priceTv1 = null;
  }
}
