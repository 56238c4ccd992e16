/*
 * Generated ButterKnife binder that attaches the views of a detail screen's inflated layout to
 * fields of a CountrySourceDetailActivity and routes their clicks to its single onClick method.
 * bind runs the parent binder first, then for each resource id finds the view in the source, casts
 * it into the matching target field, and for clickable ids adds a debouncing listener that
 * forwards to target.onClick. unbind reverses the field part by running the parent unbind and then
 * setting every field this class assigned back to null. The activity's only shared state with this
 * class is those public-or-package fields plus the onClick method, so renaming a field or an id in
 * the activity requires the matching change here.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The generic bound T lets the same binder serve CountrySourceDetailActivity or any subclass, and
 * extending the swipe-refresh base binder keeps the base activity's own view bindings in the
 * chain.
 */
public class CountrySourceDetailActivity$$ViewBinder<T extends CountrySourceDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * Looks up every required view, stores it into its field, and wires click forwarding; finder
     * and target are final because the anonymous listeners below capture target and call it long
     * after bind returns.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent bindings come first so that views declared in the base activity are already
        // assigned before any of this class's fields or listeners are set up.
        super.bind(finder, target, source);

        // A single local is reused for each lookup; each listener below attaches to whatever this
        // holds at that moment, so a setOnClickListener block must stay directly after the lookup
        // it belongs to or it would land on the next view instead.
        View view;
        // findRequiredView fails with an exception naming the description string when the id is
        // absent from the inflated layout, so a layout lacking btn_submit_house stops bind here
        // instead of leaving btn null.
        view = finder.findRequiredView(source, R.id.btn_submit_house, "field 'btn' and method 'onClick'");
        // castView converts the found View to the declared type of btn; if the layout element is
        // of an incompatible class, the cast fails and the description text appears in the error.
        target.btn = finder.castView(view, R.id.btn_submit_house, "field 'btn'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being dispatched, so a quick double tap on the submit button calls onClick once, not
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this method forwards to the same target.onClick with the
                // clicked view, so the activity must tell buttons apart by the view it receives,
                // typically its id.
                target.onClick(p0);
            }
        });
        // Plain field bindings with no listener follow the same find-then-cast pair; the
        // description omits "and method 'onClick'" because nothing is attached.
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
        view = finder.findRequiredView(source, R.id.features_list, "field 'listView'");
        target.listView = finder.castView(view, R.id.features_list, "field 'listView'");
        view = finder.findRequiredView(source, R.id.call_tv, "field 'locationTv'");
        target.locationTv = finder.castView(view, R.id.call_tv, "field 'locationTv'");
        view = finder.findRequiredView(source, R.id.landlard_name_tv, "field 'countryName'");
        target.countryName = finder.castView(view, R.id.landlard_name_tv, "field 'countryName'");
        view = finder.findRequiredView(source, R.id.call11_tv, "field 'scenicAreaTv'");
        target.scenicAreaTv = finder.castView(view, R.id.call11_tv, "field 'scenicAreaTv'");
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
        view = finder.findRequiredView(source, R.id.location_name, "field 'locationName'");
        target.locationName = finder.castView(view, R.id.location_name, "field 'locationName'");
        view = finder.findRequiredView(source, R.id.location_distance, "field 'locationDistance'");
        target.locationDistance = finder.castView(view, R.id.location_distance, "field 'locationDistance'");
        // Like btn and intoVideo, this view is both kept in a field and made clickable, so the
        // activity can change its state and also react to taps on it.
        view = finder.findRequiredView(source, R.id.examine_business_license, "field 'examine_business_license' and method 'onClick'");
        target.examine_business_license = finder.castView(view, R.id.examine_business_license, "field 'examine_business_license'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four numbered layouts and the four numbered recycler views further down are bound as
        // independent fields; nothing in this binder links a layout to a recycler view, so any
        // pairing lives in the activity.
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
        view = finder.findRequiredView(source, R.id.medicalcare_rl, "field 'medicalcareRecycle'");
        target.medicalcareRecycle = finder.castView(view, R.id.medicalcare_rl, "field 'medicalcareRecycle'");
        view = finder.findRequiredView(source, R.id.spot_rl, "field 'spotrcyl'");
        target.spotrcyl = finder.castView(view, R.id.spot_rl, "field 'spotrcyl'");
        // The date and weekday text views are bound only as display fields; taps for choosing
        // dates come through the separate time_ly container registered near the end of bind.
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
        // mIvCollection is only a display field, while the tappable collection control is the
        // separate btn_collection view wired below without a field.
        view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
        target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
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
        // mTvComment, mTvExpand and mTvPutaway are bound together; the expand and put-away views
        // both report to onClick, which gives the activity both controls for toggling the comment
        // text.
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
        // stripNumber is bound as a field and also wired for clicks, so the same view can show a
        // value and react to taps.
        view = finder.findRequiredView(source, R.id.strip_number, "field 'stripNumber' and method 'onClick'");
        target.stripNumber = finder.castView(view, R.id.strip_number, "field 'stripNumber'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        // destinationTv is the last view in this method that is both stored in a field and
        // clickable; the traffic-time text views after it are display only.
        view = finder.findRequiredView(source, R.id.destination_tv, "field 'destinationTv' and method 'onClick'");
        target.destinationTv = finder.castView(view, R.id.destination_tv, "field 'destinationTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.traffic_condition_ly, "field 'trafficLy'");
        target.trafficLy = finder.castView(view, R.id.traffic_condition_ly, "field 'trafficLy'");
        view = finder.findRequiredView(source, R.id.bus_time, "field 'busTimeTv'");
        target.busTimeTv = finder.castView(view, R.id.bus_time, "field 'busTimeTv'");
        view = finder.findRequiredView(source, R.id.drive_time, "field 'driveTimeTv'");
        target.driveTimeTv = finder.castView(view, R.id.drive_time, "field 'driveTimeTv'");
        view = finder.findRequiredView(source, R.id.riding_time, "field 'ridingTimeTv'");
        target.ridingTimeTv = finder.castView(view, R.id.riding_time, "field 'ridingTimeTv'");
        // From here on, views are looked up only to attach a click listener and are never stored,
        // so the activity cannot reach them through fields and unbind has nothing to clear for
        // them; their lookup is still required, so a layout missing iv_back or any id below makes
        // bind fail.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Collection and share taps arrive at the same onClick entry point, with the debounce
        // keeping a rapid repeat tap from running the handler twice in one dispatch.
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
        // time_ly is a container view, so a tap anywhere inside it that no child consumes is
        // delivered to onClick with the container itself as the argument.
        view = finder.findRequiredView(source, R.id.time_ly, "method 'onClick'");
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
        // The call, submit and landlord views below follow the identical listener-only pattern;
        // eight such listener-only views are registered in total, beside the seven
        // field-plus-listener views earlier.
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
        // landlord_go is the final registration, so once bind returns all fifteen forwarding
        // listeners are attached and every field of this class has been assigned or bind has
        // thrown.
        view = finder.findRequiredView(source, R.id.landlord_go, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the field references this class assigned, leaving the activity with nulls so any
     * later field access fails immediately rather than touching a stale view.
     */
    @Override
    public void unbind(T target) {
        // The parent unbind runs before the local clearing, mirroring bind, so base-class fields
        // are released along with this class's.
        super.unbind(target);

        // Each field set in bind is nulled here in the same order; a new field added to bind needs
        // a matching line here or its reference remains after unbind. Listeners set on the views
        // are not removed by this method, and views registered only for clicks have no field to
        // clear.
        target.btn = null;
        target.sliderLayout = null;
        target.tvSize = null;
        target.intoVideo = null;
        target.mTvSourceName = null;
        target.listView = null;
        target.locationTv = null;
        target.countryName = null;
        target.scenicAreaTv = null;
        target.distanceTv = null;
        target.wholeareaTv = null;
        target.roomNum = null;
        target.fieldworkTv = null;
        target.featureTv = null;
        target.locationName = null;
        target.locationDistance = null;
        target.examine_business_license = null;
        target.oneLy = null;
        target.twoLy = null;
        target.threeLy = null;
        target.fourLy = null;
        target.otherHouse = null;
        target.LaocationImg = null;
        target.priceTv = null;
        target.priceTv1 = null;
        target.oneRecycle = null;
        target.twoRecycle = null;
        target.threeRecycle = null;
        target.fourRecycle = null;
        target.medicalcareRecycle = null;
        target.spotrcyl = null;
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
        target.picLv = null;
        target.destinationTv = null;
        target.trafficLy = null;
        target.busTimeTv = null;
        target.driveTimeTv = null;
        // ridingTimeTv is the last field bound in bind, so after this line every field this class
        // assigned holds null again.
        target.ridingTimeTv = null;
    }
}
