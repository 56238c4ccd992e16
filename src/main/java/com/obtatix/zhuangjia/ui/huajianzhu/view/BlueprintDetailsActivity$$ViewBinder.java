/*
 * Wires the detail screen's layout to its activity. bind looks up each required view by resource
 * id, casts it to the type of the field it fills, and stores it on the target. It also attaches a
 * debounced click listener to fifteen views, and every one of those listeners calls the target's
 * single onClick method. unbind runs the parent binder's unbind and then clears the stored view
 * fields. bind needs a source whose views already exist, because every lookup here is a required
 * one and fails when the id is missing.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Typed on T so the same binder works for this activity or any subclass of it. Whatever the parent
 * binder binds is handled by the super calls in bind and unbind.
 */
public class BlueprintDetailsActivity$$ViewBinder<T extends BlueprintDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Runs the lookups one after another against source. The first missing or mistyped view throws
   * and stops the rest, so a target is never left half bound by a later silent failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so its fields are set before this screen's own views are
    // looked up. An exception there means nothing below runs.
    super.bind(finder, target, source);

    // One local is reused for every lookup. It holds only the view just found, which is why each
    // setOnClickListener call comes straight after its lookup.
    View view;
    // findRequiredView throws when the id is absent from the source. The quoted text names the
    // field and method that needed the view, so a layout missing any of these ids fails here, at
    // bind time, not later with a null field.
    view = finder.findRequiredView(source, R.id.btn_submit_house, "field 'btn' and method 'onClick'");
    // castView converts the found View to the field's declared type and throws with the given text
    // if the layout element is of another class.
    target.btn = finder.castView(view, R.id.btn_submit_house, "field 'btn'");
    // This view is both a field and a click target. The DebouncingOnClickListener ignores clicks
    // that follow too closely on an earlier one, so a quick double tap does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // Every listener in this method passes the clicked view on unchanged, and the target's
        // onClick tells the views apart by id. A new click target therefore needs an entry here
        // and a case in that switch.
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Plain field bindings with no listener follow. Each lookup-and-cast pair stands alone, but a
    // field dropped here must also be dropped from unbind and from the activity.
    view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'mTvSourceName'");
    target.mTvSourceName = finder.castView(view, R.id.tv_source_name, "field 'mTvSourceName'");
    // features_list and the other list ids are cast to RecyclerView. If the layout element is of
    // another class, the castView exception is raised here.
    view = finder.findRequiredView(source, R.id.features_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.features_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.wholearea_tv, "field 'wholeareaTv'");
    target.wholeareaTv = finder.castView(view, R.id.wholearea_tv, "field 'wholeareaTv'");
    view = finder.findRequiredView(source, R.id.fieldwork_tv, "field 'fieldworkTv'");
    target.fieldworkTv = finder.castView(view, R.id.fieldwork_tv, "field 'fieldworkTv'");
    view = finder.findRequiredView(source, R.id.townname_tv, "field 'featureTv'");
    target.featureTv = finder.castView(view, R.id.townname_tv, "field 'featureTv'");
    view = finder.findRequiredView(source, R.id.orientation_tv, "field 'orientationTv'");
    target.orientationTv = finder.castView(view, R.id.orientation_tv, "field 'orientationTv'");
    view = finder.findRequiredView(source, R.id.checkin_tv, "field 'checkinTv'");
    target.checkinTv = finder.castView(view, R.id.checkin_tv, "field 'checkinTv'");
    view = finder.findRequiredView(source, R.id.elevator_tv, "field 'elevatorTv'");
    target.elevatorTv = finder.castView(view, R.id.elevator_tv, "field 'elevatorTv'");
    // tv_intro is cast to the WebView type of the target field. castView checks the field's type,
    // not anything suggested by the id.
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'mTvIntro'");
    target.mTvIntro = finder.castView(view, R.id.tv_intro, "field 'mTvIntro'");
    view = finder.findRequiredView(source, R.id.other_houser, "field 'otherHouse'");
    target.otherHouse = finder.castView(view, R.id.other_houser, "field 'otherHouse'");
    view = finder.findRequiredView(source, R.id.pice_tv, "field 'piceTv'");
    target.piceTv = finder.castView(view, R.id.pice_tv, "field 'piceTv'");
    view = finder.findRequiredView(source, R.id.hand_price_tv, "field 'handPriceTv'");
    target.handPriceTv = finder.castView(view, R.id.hand_price_tv, "field 'handPriceTv'");
    view = finder.findRequiredView(source, R.id.number_room_tv, "field 'numberRoomTv'");
    target.numberRoomTv = finder.castView(view, R.id.number_room_tv, "field 'numberRoomTv'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.device_ly, "field 'deviceLy'");
    target.deviceLy = finder.castView(view, R.id.device_ly, "field 'deviceLy'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
    target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.landlord_name, "field 'landlordName'");
    target.landlordName = finder.castView(view, R.id.landlord_name, "field 'landlordName'");
    view = finder.findRequiredView(source, R.id.masked_tv, "field 'maskedTv'");
    target.maskedTv = finder.castView(view, R.id.masked_tv, "field 'maskedTv'");
    view = finder.findRequiredView(source, R.id.may_love_recycle, "field 'mayLoveRecycleView'");
    target.mayLoveRecycleView = finder.castView(view, R.id.may_love_recycle, "field 'mayLoveRecycleView'");
    view = finder.findRequiredView(source, R.id.materials_tv, "field 'materialsTv'");
    target.materialsTv = finder.castView(view, R.id.materials_tv, "field 'materialsTv'");
    // Same field-plus-listener pattern as btn_submit_house. The text quoted in the lookup names
    // both uses, so an error message shows which one failed.
    view = finder.findRequiredView(source, R.id.remark_on_tv, "field 'remarkonTv' and method 'onClick'");
    target.remarkonTv = finder.castView(view, R.id.remark_on_tv, "field 'remarkonTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_ly, "field 'userLy'");
    target.userLy = finder.castView(view, R.id.user_ly, "field 'userLy'");
    view = finder.findRequiredView(source, R.id.strip_number, "field 'stripNumber' and method 'onClick'");
    target.stripNumber = finder.castView(view, R.id.strip_number, "field 'stripNumber'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comprehensive_tv, "field 'comprehensiveTv'");
    target.comprehensiveTv = finder.castView(view, R.id.comprehensive_tv, "field 'comprehensiveTv'");
    view = finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
    target.positionTv = finder.castView(view, R.id.position_tv, "field 'positionTv'");
    view = finder.findRequiredView(source, R.id.serve_tv, "field 'serveTv'");
    target.serveTv = finder.castView(view, R.id.serve_tv, "field 'serveTv'");
    view = finder.findRequiredView(source, R.id.facility_tv, "field 'facilityTv'");
    target.facilityTv = finder.castView(view, R.id.facility_tv, "field 'facilityTv'");
    view = finder.findRequiredView(source, R.id.sanitation_tv, "field 'sanitationTv'");
    target.sanitationTv = finder.castView(view, R.id.sanitation_tv, "field 'sanitationTv'");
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
    view = finder.findRequiredView(source, R.id.other_recycle, "field 'otherRecycle'");
    target.otherRecycle = finder.castView(view, R.id.other_recycle, "field 'otherRecycle'");
    view = finder.findRequiredView(source, R.id.web_rl, "field 'webRl'");
    target.webRl = finder.castView(view, R.id.web_rl, "field 'webRl'");
    view = finder.findRequiredView(source, R.id.houser_type_prb, "field 'houserTypePrb'");
    target.houserTypePrb = finder.castView(view, R.id.houser_type_prb, "field 'houserTypePrb'");
    view = finder.findRequiredView(source, R.id.free_tv, "field 'freeTv' and method 'onClick'");
    target.freeTv = finder.castView(view, R.id.free_tv, "field 'freeTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The three item_bg tiles get listeners, but their image and name views are bound only as
    // fields. A tap on one of those children reaches onClick only through the tile.
    view = finder.findRequiredView(source, R.id.item_bg_1, "field 'itembg1' and method 'onClick'");
    target.itembg1 = finder.castView(view, R.id.item_bg_1, "field 'itembg1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The image and name views of each tile are kept as fields so onClick can restyle all three
    // tiles when the selection changes.
    view = finder.findRequiredView(source, R.id.item_type_image1, "field 'imag1'");
    target.imag1 = finder.castView(view, R.id.item_type_image1, "field 'imag1'");
    view = finder.findRequiredView(source, R.id.type_name_tv1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.type_name_tv1, "field 'tvName1'");
    view = finder.findRequiredView(source, R.id.item_bg_2, "field 'itembg2' and method 'onClick'");
    target.itembg2 = finder.castView(view, R.id.item_bg_2, "field 'itembg2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_type_image2, "field 'imag2'");
    target.imag2 = finder.castView(view, R.id.item_type_image2, "field 'imag2'");
    view = finder.findRequiredView(source, R.id.type_name_tv2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.type_name_tv2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.item_bg_3, "field 'itembg3' and method 'onClick'");
    target.itembg3 = finder.castView(view, R.id.item_bg_3, "field 'itembg3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_type_image3, "field 'imag3'");
    target.imag3 = finder.castView(view, R.id.item_type_image3, "field 'imag3'");
    view = finder.findRequiredView(source, R.id.type_name_tv3, "field 'tvName3'");
    target.tvName3 = finder.castView(view, R.id.type_name_tv3, "field 'tvName3'");
    view = finder.findRequiredView(source, R.id.selected_type, "field 'selectedTypeTv'");
    target.selectedTypeTv = finder.castView(view, R.id.selected_type, "field 'selectedTypeTv'");
    // From here the lookups are for click targets only. The activity keeps no field for these
    // eight views, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Each click-only view gets its own listener instance, all with the same body.
    view = finder.findRequiredView(source, R.id.btn_collection, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comment_tv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_call, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.amend_tv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.customize_tv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Last lookup. A missing landlord_go id would throw after every earlier field has already been
    // assigned.
    view = finder.findRequiredView(source, R.id.landlord_go, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Drops the view references held by the target. Listeners set in bind stay attached to the
   * views, because only the fields are cleared.
   */
  @Override public void unbind(T target) {
    // The parent unbind runs first, in the same order as bind, so the base fields are cleared
    // together with these.
    super.unbind(target);

    // Every field assigned in bind is cleared here, in the same order. A field added to bind needs
    // a matching line here, or the target keeps its view.
    target.btn = null;
    target.sliderLayout = null;
    target.tvSize = null;
    target.mTvSourceName = null;
    target.listView = null;
    target.wholeareaTv = null;
    target.fieldworkTv = null;
    target.featureTv = null;
    target.orientationTv = null;
    target.checkinTv = null;
    target.elevatorTv = null;
    target.mTvIntro = null;
    target.otherHouse = null;
    target.piceTv = null;
    target.handPriceTv = null;
    target.numberRoomTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.deviceLy = null;
    target.mIvCollection = null;
    target.headImg = null;
    target.landlordName = null;
    target.maskedTv = null;
    target.mayLoveRecycleView = null;
    target.materialsTv = null;
    target.remarkonTv = null;
    target.userLy = null;
    target.stripNumber = null;
    target.comprehensiveTv = null;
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
    target.otherRecycle = null;
    target.webRl = null;
    target.houserTypePrb = null;
    target.freeTv = null;
    target.itembg1 = null;
    target.imag1 = null;
    target.tvName1 = null;
    target.itembg2 = null;
    target.imag2 = null;
    target.tvName2 = null;
    target.itembg3 = null;
    target.imag3 = null;
    target.tvName3 = null;
    target.selectedTypeTv = null;
  }
}
