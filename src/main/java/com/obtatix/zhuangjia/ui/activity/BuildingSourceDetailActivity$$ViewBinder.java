/*
 * Connects every view that BuildingSourceDetailActivity needs from its layout to the activity's
 * fields, and sends the clicks of several of those views to the activity's single onClick(View)
 * method. bind walks a fixed list of resource ids. For each id it looks up the required view
 * through the finder, casts it into the matching field, and for click targets attaches a
 * debouncing listener that forwards the clicked view to target.onClick. unbind later sets those
 * same fields back to null. Both methods first hand the fields owned by SwipeRefreshBaseActivity
 * to the parent binder, so bind must run before any field is read, and unbind must only follow a
 * bind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound T extends BuildingSourceDetailActivity lets one binder serve the activity and its
 * subclasses. The fields it assigns must be reachable from this package, so they cannot be private
 * in the activity.
 */
public class BuildingSourceDetailActivity$$ViewBinder<T extends BuildingSourceDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first and fills the fields declared in SwipeRefreshBaseActivity. Only
    // after that does this binder bind the detail page's own views, so the subclass never finds
    // those inherited fields unset.
    super.bind(finder, target, source);

    // A single local is reused for every lookup. Each setOnClickListener therefore has to come
    // right after the lookup it belongs to, before the variable is reassigned, or the listener
    // would land on the wrong view.
    View view;
    // findRequiredView fails with an exception naming the quoted field or method when the id is
    // missing from the inflated layout. A layout change that drops any of these ids therefore
    // breaks binding at startup instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.btn_submit_house, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(view, R.id.btn_submit_house, "field 'btn'");
    // Each listener forwards the clicked view itself as p0. onClick in the activity must therefore
    // branch on p0's id to tell the many click sources apart. The debouncing base ignores a click
    // that arrives before the previous click's re-enable has run on the main thread, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView returns the view typed as the declared field. If the field's declared type does not
    // match the view in the layout, it fails with an error naming the quoted field.
    view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.btn_intoVideo, "field 'intoVideo' and method 'onClick'");
    target.intoVideo = finder.castView(view, R.id.btn_intoVideo, "field 'intoVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'mTvSourceName'");
    target.mTvSourceName = finder.castView(view, R.id.tv_source_name, "field 'mTvSourceName'");
    // Field names and ids do not pair up by wording here. For example, locationTv receives the
    // view with id call_tv and countryName receives landlard_name_tv. When editing the layout, go
    // by the id passed in each line.
    view = finder.findRequiredView(source, R.id.call_tv, "field 'locationTv'");
    target.locationTv = finder.castView(view, R.id.call_tv, "field 'locationTv'");
    view = finder.findRequiredView(source, R.id.landlard_name_tv, "field 'countryName'");
    target.countryName = finder.castView(view, R.id.landlard_name_tv, "field 'countryName'");
    view = finder.findRequiredView(source, R.id.call11_tv, "field 'scenicAreaTv'");
    target.scenicAreaTv = finder.castView(view, R.id.call11_tv, "field 'scenicAreaTv'");
    // distanceTv is bound to scenic_area_tv, while scenicAreaTv above is bound to call11_tv. Keep
    // that mapping in mind before renaming either id.
    view = finder.findRequiredView(source, R.id.scenic_area_tv, "field 'distanceTv'");
    target.distanceTv = finder.castView(view, R.id.scenic_area_tv, "field 'distanceTv'");
    view = finder.findRequiredView(source, R.id.wholearea_tv, "field 'wholeareaTv'");
    target.wholeareaTv = finder.castView(view, R.id.wholearea_tv, "field 'wholeareaTv'");
    view = finder.findRequiredView(source, R.id.number_room, "field 'roomNum'");
    target.roomNum = finder.castView(view, R.id.number_room, "field 'roomNum'");
    view = finder.findRequiredView(source, R.id.fieldwork_tv, "field 'fieldworkTv'");
    target.fieldworkTv = finder.castView(view, R.id.fieldwork_tv, "field 'fieldworkTv'");
    view = finder.findRequiredView(source, R.id.townname_tv, "field 'featureTv'");
    target.featureTv = finder.castView(view, R.id.townname_tv, "field 'featureTv'");
    // Both the business-license view and its text view further down get a field and a listener.
    // Either one therefore calls onClick, with a different p0 id.
    view = finder.findRequiredView(source, R.id.examine_business_license, "field 'examine_business_license' and method 'onClick'");
    target.examine_business_license = finder.castView(view, R.id.examine_business_license, "field 'examine_business_license'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four numbered containers and the four numbered recycler views below are separate fields,
    // each bound to its own id. The code shown does not tie a container to a recycler view.
    view = finder.findRequiredView(source, R.id.one_ly, "field 'oneLy'");
    target.oneLy = finder.castView(view, R.id.one_ly, "field 'oneLy'");
    view = finder.findRequiredView(source, R.id.two_ly, "field 'twoLy'");
    target.twoLy = finder.castView(view, R.id.two_ly, "field 'twoLy'");
    view = finder.findRequiredView(source, R.id.three_ly, "field 'threeLy'");
    target.threeLy = finder.castView(view, R.id.three_ly, "field 'threeLy'");
    view = finder.findRequiredView(source, R.id.four_ly, "field 'fourLy'");
    target.fourLy = finder.castView(view, R.id.four_ly, "field 'fourLy'");
    view = finder.findRequiredView(source, R.id.other_houser, "field 'otherHouse'");
    target.otherHouse = finder.castView(view, R.id.other_houser, "field 'otherHouse'");
    view = finder.findRequiredView(source, R.id.orientation_tv, "field 'orientationTv'");
    target.orientationTv = finder.castView(view, R.id.orientation_tv, "field 'orientationTv'");
    view = finder.findRequiredView(source, R.id.checkin_tv, "field 'checkinTv'");
    target.checkinTv = finder.castView(view, R.id.checkin_tv, "field 'checkinTv'");
    view = finder.findRequiredView(source, R.id.elevator_tv, "field 'elevatorTv'");
    target.elevatorTv = finder.castView(view, R.id.elevator_tv, "field 'elevatorTv'");
    view = finder.findRequiredView(source, R.id.decorationRank_tv, "field 'decorationRankTv'");
    target.decorationRankTv = finder.castView(view, R.id.decorationRank_tv, "field 'decorationRankTv'");
    // The field name LaocationImg is used exactly as declared in the activity. Renaming it there
    // requires the same change here and in unbind.
    view = finder.findRequiredView(source, R.id.item_location_image, "field 'LaocationImg'");
    target.LaocationImg = finder.castView(view, R.id.item_location_image, "field 'LaocationImg'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.price1_tv, "field 'priceTv1'");
    target.priceTv1 = finder.castView(view, R.id.price1_tv, "field 'priceTv1'");
    view = finder.findRequiredView(source, R.id.one_recyclerview, "field 'oneRecycle'");
    target.oneRecycle = finder.castView(view, R.id.one_recyclerview, "field 'oneRecycle'");
    view = finder.findRequiredView(source, R.id.two_recyclerview, "field 'twoRecycle'");
    target.twoRecycle = finder.castView(view, R.id.two_recyclerview, "field 'twoRecycle'");
    view = finder.findRequiredView(source, R.id.three_recyclerview, "field 'threeRecycle'");
    target.threeRecycle = finder.castView(view, R.id.three_recyclerview, "field 'threeRecycle'");
    view = finder.findRequiredView(source, R.id.four_recyclerview, "field 'fourRecycle'");
    target.fourRecycle = finder.castView(view, R.id.four_recyclerview, "field 'fourRecycle'");
    // This id differs from examine_business_license above only by its _tv suffix, so each lookup
    // must keep its own id.
    view = finder.findRequiredView(source, R.id.examine_business_license_tv, "field 'examine_business_licenseTv' and method 'onClick'");
    target.examine_business_licenseTv = finder.castView(view, R.id.examine_business_license_tv, "field 'examine_business_licenseTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start and end times, the week labels and the month count are plain fields with no click
    // handling. Taps on their area reach onClick through time_ly, bound further down without a
    // field.
    view = finder.findRequiredView(source, R.id.start_time, "field 'startTimeTv'");
    target.startTimeTv = finder.castView(view, R.id.start_time, "field 'startTimeTv'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'endTimeTv'");
    target.endTimeTv = finder.castView(view, R.id.end_time, "field 'endTimeTv'");
    view = finder.findRequiredView(source, R.id.week_start, "field 'startWeekTv'");
    target.startWeekTv = finder.castView(view, R.id.week_start, "field 'startWeekTv'");
    view = finder.findRequiredView(source, R.id.number_month, "field 'numberMonthTv'");
    target.numberMonthTv = finder.castView(view, R.id.number_month, "field 'numberMonthTv'");
    view = finder.findRequiredView(source, R.id.week_end, "field 'endWeekTv'");
    target.endWeekTv = finder.castView(view, R.id.week_end, "field 'endWeekTv'");
    view = finder.findRequiredView(source, R.id.device_ly, "field 'deviceLy'");
    target.deviceLy = finder.castView(view, R.id.device_ly, "field 'deviceLy'");
    // mIvCollection is only stored here. Taps for collecting go through btn_collection, which gets
    // a listener but no field.
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
    target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.landlord_name, "field 'landlordName'");
    target.landlordName = finder.castView(view, R.id.landlord_name, "field 'landlordName'");
    view = finder.findRequiredView(source, R.id.masked_tv, "field 'maskedTv'");
    target.maskedTv = finder.castView(view, R.id.masked_tv, "field 'maskedTv'");
    // iv_image, tv_title and tv_price are generic ids. Each must resolve to a single view in the
    // activity's layout, because the lookup returns the view found for that id.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'landlordImg'");
    target.landlordImg = finder.castView(view, R.id.iv_image, "field 'landlordImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'landlordtitleTv'");
    target.landlordtitleTv = finder.castView(view, R.id.tv_title, "field 'landlordtitleTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'landlorpriceTv'");
    target.landlorpriceTv = finder.castView(view, R.id.tv_price, "field 'landlorpriceTv'");
    view = finder.findRequiredView(source, R.id.may_love_recycle, "field 'mayLoveRecycleView'");
    target.mayLoveRecycleView = finder.castView(view, R.id.may_love_recycle, "field 'mayLoveRecycleView'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.rim_lv, "field 'rimLv'");
    target.rimLv = finder.castView(view, R.id.rim_lv, "field 'rimLv'");
    view = finder.findRequiredView(source, R.id.start_tv, "field 'startTv'");
    target.startTv = finder.castView(view, R.id.start_tv, "field 'startTv'");
    // destination_tv, type_tv and map_tv each get both a field and a listener. The activity can
    // update their text and still receive their clicks in onClick.
    view = finder.findRequiredView(source, R.id.destination_tv, "field 'destinationTv' and method 'onClick'");
    target.destinationTv = finder.castView(view, R.id.destination_tv, "field 'destinationTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onClick'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.map_tv, "field 'mapTv' and method 'onClick'");
    target.mapTv = finder.castView(view, R.id.map_tv, "field 'mapTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three time fields are bound for display only. The traffic container below is the
    // clickable part of that section.
    view = finder.findRequiredView(source, R.id.bus_time, "field 'busTimeTv'");
    target.busTimeTv = finder.castView(view, R.id.bus_time, "field 'busTimeTv'");
    view = finder.findRequiredView(source, R.id.drive_time, "field 'driveTimeTv'");
    target.driveTimeTv = finder.castView(view, R.id.drive_time, "field 'driveTimeTv'");
    view = finder.findRequiredView(source, R.id.riding_time, "field 'ridingTimeTv'");
    target.ridingTimeTv = finder.castView(view, R.id.riding_time, "field 'ridingTimeTv'");
    view = finder.findRequiredView(source, R.id.traffic_condition_ly, "field 'trafficLy' and method 'onClick'");
    target.trafficLy = finder.castView(view, R.id.traffic_condition_ly, "field 'trafficLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvComment holds the expandable text. The expand and put-away views bound next both call
    // onClick, which can use p0 to tell which of the two was pressed.
    view = finder.findRequiredView(source, R.id.expanded_text, "field 'mTvComment'");
    target.mTvComment = finder.castView(view, R.id.expanded_text, "field 'mTvComment'");
    view = finder.findRequiredView(source, R.id.tv_expand, "field 'mTvExpand' and method 'onClick'");
    target.mTvExpand = finder.castView(view, R.id.tv_expand, "field 'mTvExpand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_putaway, "field 'mTvPutaway' and method 'onClick'");
    target.mTvPutaway = finder.castView(view, R.id.tv_putaway, "field 'mTvPutaway'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.evaluate_ly, "field 'evaluateLy'");
    target.evaluateLy = finder.castView(view, R.id.evaluate_ly, "field 'evaluateLy'");
    // stripNumber is both shown and clickable. Its clicks reach onClick with p0 carrying
    // strip_number's id.
    view = finder.findRequiredView(source, R.id.strip_number, "field 'stripNumber' and method 'onClick'");
    target.stripNumber = finder.castView(view, R.id.strip_number, "field 'stripNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five rating fields starting here are bound for display only. A missing id among them
    // still fails the whole bind.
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
    // The remaining fields, down to picLv, are the last fields assigned. After them, bind only
    // attaches listeners to views that have no field.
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
    // Views bound with only "method 'onClick'" are looked up solely to attach a listener. They
    // have no field, which is why unbind has no matching line for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_collection, "method 'onClick'");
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
    view = finder.findRequiredView(source, R.id.time_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_appeal, btn_call and submit_one follow the same listener-only pattern. The activity's
    // onClick must handle their ids too, or their taps do nothing visible.
    view = finder.findRequiredView(source, R.id.btn_appeal, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_one, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.landlord_go, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // call_service_tv is the last click source attached. Together with the field-backed click
    // targets above, every listener built in bind calls the same target.onClick.
    view = finder.findRequiredView(source, R.id.call_service_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind reverses only the field assignments made in bind. The listeners set in bind stay
   * attached to their views, because unbind shown here never clears them.
   */
  @Override
  public void unbind(T target) {
    // The parent binder clears the inherited fields first, mirroring the order used in bind.
    super.unbind(target);
    // From here on every field set in bind is nulled, so the activity stops holding these views.
    // Any activity code that reads one of them after unbind will find null.
    target.btn = null;
    target.sliderLayout = null;
    target.tvSize = null;
    target.intoVideo = null;
    target.mTvSourceName = null;
    target.locationTv = null;
    target.countryName = null;
    target.scenicAreaTv = null;
    target.distanceTv = null;
    target.wholeareaTv = null;
    target.roomNum = null;
    target.fieldworkTv = null;
    target.featureTv = null;
    target.examine_business_license = null;
    target.oneLy = null;
    target.twoLy = null;
    target.threeLy = null;
    target.fourLy = null;
    target.otherHouse = null;
    target.orientationTv = null;
    target.checkinTv = null;
    target.elevatorTv = null;
    target.decorationRankTv = null;
    // Nulling goes field by field in the same order as bind. A field added to bind needs a
    // matching line here, or it keeps its view after unbind.
    target.LaocationImg = null;
    target.priceTv = null;
    target.priceTv1 = null;
    target.oneRecycle = null;
    target.twoRecycle = null;
    target.threeRecycle = null;
    target.fourRecycle = null;
    target.examine_business_licenseTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.startWeekTv = null;
    target.numberMonthTv = null;
    target.endWeekTv = null;
    target.deviceLy = null;
    target.mIvCollection = null;
    target.headImg = null;
    target.landlordName = null;
    target.maskedTv = null;
    target.landlordImg = null;
    target.landlordtitleTv = null;
    target.landlorpriceTv = null;
    target.mayLoveRecycleView = null;
    target.radiogroup = null;
    target.rimLv = null;
    target.startTv = null;
    target.destinationTv = null;
    target.typeTv = null;
    target.mapTv = null;
    target.busTimeTv = null;
    target.driveTimeTv = null;
    target.ridingTimeTv = null;
    target.trafficLy = null;
    target.mTvComment = null;
    target.mTvExpand = null;
    target.mTvPutaway = null;
    target.evaluateLy = null;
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
    // picLv is the last field assigned in bind and the last one cleared. The listener-only views
    // need no entry here.
    target.picLv = null;
  }
}
