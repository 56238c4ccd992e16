/*
 * Connects an activity of type T to the views in its layout and later drops those references. bind
 * first lets the base binder handle its own views. It then looks up each required view by resource
 * id, casts it to the type of the matching field on the target and stores it there. Twelve of the
 * views also get a click listener that forwards to the target's single Onclick method. unbind
 * mirrors this: the base binder clears its references, then each field written in bind is set back
 * to null.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound keeps T a HjzDesignStickyActivity, so every target field used below exists.
 * Extending the base binder lets the same object also fill the fields declared for the
 * swipe-refresh base screen.
 */
public class HjzDesignStickyActivity$$ViewBinder<T extends HjzDesignStickyActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * finder and target are final because the anonymous listeners created below capture them; source
   * is the object searched for each view id.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base class fields are set before any of this class's; if a base view is
    // missing, the failure happens before any field here is touched.
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each listener gets its clicked view from its doClick
    // argument, not from this variable, so reassigning it later does not affect listeners already
    // attached.
    View view;
    // findRequiredView throws with the description text in its message when the id is not found.
    // Every id here must therefore stay in the layout, or the screen fails at bind time rather
    // than later with a null field.
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
    // castView converts to the declared type of mIvCollection and fails with the same description
    // if the element's class does not fit. Changing a view's type in the layout requires changing
    // the field type too.
    target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
    view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    // The description names both a field and a method because free_tv is stored in a field and
    // also made clickable. The view is looked up once and serves both purposes.
    view = finder.findRequiredView(source, R.id.free_tv, "field 'freeTv' and method 'Onclick'");
    target.freeTv = finder.castView(view, R.id.free_tv, "field 'freeTv'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click's re-enable is
    // still pending on the main thread. Two quick taps on this view therefore reach Onclick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method forwards to the same Onclick and passes the clicked view,
        // so the handler must tell sources apart by the view's id. Adding a clickable view means
        // adding both a listener here and a case in that handler.
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'mTvSourceName'");
    target.mTvSourceName = finder.castView(view, R.id.tv_source_name, "field 'mTvSourceName'");
    view = finder.findRequiredView(source, R.id.number_room_tv, "field 'numberRoomTv'");
    target.numberRoomTv = finder.castView(view, R.id.number_room_tv, "field 'numberRoomTv'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.number_room_tv2, "field 'number_room_tv2'");
    target.number_room_tv2 = finder.castView(view, R.id.number_room_tv2, "field 'number_room_tv2'");
    view = finder.findRequiredView(source, R.id.wholearea_tv, "field 'wholeareaTv'");
    target.wholeareaTv = finder.castView(view, R.id.wholearea_tv, "field 'wholeareaTv'");
    view = finder.findRequiredView(source, R.id.fieldwork_tv, "field 'fieldworkTv'");
    target.fieldworkTv = finder.castView(view, R.id.fieldwork_tv, "field 'fieldworkTv'");
    // The field named featureTv receives the view with id townname_tv. This line fixes the
    // pairing, not the names, so renaming either side must keep the two matched.
    view = finder.findRequiredView(source, R.id.townname_tv, "field 'featureTv'");
    target.featureTv = finder.castView(view, R.id.townname_tv, "field 'featureTv'");
    view = finder.findRequiredView(source, R.id.orientation_tv, "field 'orientationTv'");
    target.orientationTv = finder.castView(view, R.id.orientation_tv, "field 'orientationTv'");
    view = finder.findRequiredView(source, R.id.checkin_tv, "field 'checkinTv'");
    target.checkinTv = finder.castView(view, R.id.checkin_tv, "field 'checkinTv'");
    view = finder.findRequiredView(source, R.id.elevator_tv, "field 'elevatorTv'");
    target.elevatorTv = finder.castView(view, R.id.elevator_tv, "field 'elevatorTv'");
    view = finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
    target.areaTv = finder.castView(view, R.id.area_tv, "field 'areaTv'");
    view = finder.findRequiredView(source, R.id.detail_tv, "field 'detailTv'");
    target.detailTv = finder.castView(view, R.id.detail_tv, "field 'detailTv'");
    view = finder.findRequiredView(source, R.id.imag_lv, "field 'imagLv'");
    target.imagLv = finder.castView(view, R.id.imag_lv, "field 'imagLv'");
    view = finder.findRequiredView(source, R.id.may_love_recycle, "field 'mayLoveRecycleView'");
    target.mayLoveRecycleView = finder.castView(view, R.id.may_love_recycle, "field 'mayLoveRecycleView'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.landlord_name, "field 'landlordName'");
    target.landlordName = finder.castView(view, R.id.landlord_name, "field 'landlordName'");
    view = finder.findRequiredView(source, R.id.masked_tv, "field 'maskedTv'");
    target.maskedTv = finder.castView(view, R.id.masked_tv, "field 'maskedTv'");
    view = finder.findRequiredView(source, R.id.other_houser, "field 'otherHouse'");
    target.otherHouse = finder.castView(view, R.id.other_houser, "field 'otherHouse'");
    view = finder.findRequiredView(source, R.id.other_recycle, "field 'otherRecycle'");
    target.otherRecycle = finder.castView(view, R.id.other_recycle, "field 'otherRecycle'");
    view = finder.findRequiredView(source, R.id.user_head_img, "field 'userheadImg'");
    target.userheadImg = finder.castView(view, R.id.user_head_img, "field 'userheadImg'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    // Like free_tv, strip_number is both kept in a field and routed to Onclick through its own
    // debounced listener.
    view = finder.findRequiredView(source, R.id.strip_number, "field 'stripNumber' and method 'Onclick'");
    target.stripNumber = finder.castView(view, R.id.strip_number, "field 'stripNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_ly, "field 'userLy'");
    target.userLy = finder.castView(view, R.id.user_ly, "field 'userLy'");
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
    view = finder.findRequiredView(source, R.id.evaluate_lv, "field 'evaluateLv'");
    target.evaluateLv = finder.castView(view, R.id.evaluate_lv, "field 'evaluateLv'");
    view = finder.findRequiredView(source, R.id.details_ly, "field 'detailsLy'");
    target.detailsLy = finder.castView(view, R.id.details_ly, "field 'detailsLy'");
    view = finder.findRequiredView(source, R.id.set_meal_ly, "field 'setmealLy'");
    target.setmealLy = finder.castView(view, R.id.set_meal_ly, "field 'setmealLy'");
    view = finder.findRequiredView(source, R.id.evaluate_ly, "field 'evaluate_ly'");
    target.evaluate_ly = finder.castView(view, R.id.evaluate_ly, "field 'evaluate_ly'");
    view = finder.findRequiredView(source, R.id.stylist_ly, "field 'stylistLy'");
    target.stylistLy = finder.castView(view, R.id.stylist_ly, "field 'stylistLy'");
    view = finder.findRequiredView(source, R.id.construction_recycle, "field 'constructionRecycle'");
    target.constructionRecycle = finder.castView(view, R.id.construction_recycle, "field 'constructionRecycle'");
    view = finder.findRequiredView(source, R.id.technology_recycle, "field 'technologyRecycle'");
    target.technologyRecycle = finder.castView(view, R.id.technology_recycle, "field 'technologyRecycle'");
    view = finder.findRequiredView(source, R.id.msg_number, "field 'msgNumberTv'");
    target.msgNumberTv = finder.castView(view, R.id.msg_number, "field 'msgNumberTv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.recycler_horizontal, "field 'recyclerHorizontal'");
    target.recyclerHorizontal = finder.castView(view, R.id.recycler_horizontal, "field 'recyclerHorizontal'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tablayout, "field 'tabLayout'");
    // From here on the views have no field on the target. They are looked up only to attach a
    // click listener, so each id must still exist in the layout, but the views cannot be reached
    // through the target afterwards.
    view = finder.findRequiredView(source, R.id.consult_button, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_collection, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.landlord_go, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remark_on_tv, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detils_rl, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_button, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_appeal, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // This is the last listener. Once bind returns, every field assigned above holds a non-null
    // view of the expected type for code in the target that runs after binding.
    view = finder.findRequiredView(source, R.id.blueprint_tv, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  /**
   * Expects the same target that was passed to bind. Clearing its fields stops the target from
   * keeping the view hierarchy reachable after that hierarchy is no longer used.
   */
  public void unbind(T target) {
    // The base binder clears its own fields first, in the same order bind used.
    super.unbind(target);

    // Each field written in bind is nulled here. The listener-only views have no field to clear,
    // and the listeners stay attached to their views. Any of these fields reads as null after
    // unbind.
    target.mIvCollection = null;
    target.sliderLayout = null;
    target.tvSize = null;
    target.freeTv = null;
    target.mTvSourceName = null;
    target.numberRoomTv = null;
    target.tv3 = null;
    target.number_room_tv2 = null;
    target.wholeareaTv = null;
    target.fieldworkTv = null;
    target.featureTv = null;
    target.orientationTv = null;
    target.checkinTv = null;
    target.elevatorTv = null;
    target.areaTv = null;
    target.detailTv = null;
    target.imagLv = null;
    target.mayLoveRecycleView = null;
    target.headImg = null;
    target.landlordName = null;
    target.maskedTv = null;
    target.otherHouse = null;
    target.otherRecycle = null;
    target.userheadImg = null;
    target.userName = null;
    target.stripNumber = null;
    target.userLy = null;
    target.comprehensiveTv = null;
    target.positionTv = null;
    target.serveTv = null;
    target.facilityTv = null;
    target.sanitationTv = null;
    target.detailsftl = null;
    target.evaluateLv = null;
    target.detailsLy = null;
    target.setmealLy = null;
    target.evaluate_ly = null;
    target.stylistLy = null;
    target.constructionRecycle = null;
    target.technologyRecycle = null;
    target.msgNumberTv = null;
    target.priceTv = null;
    target.recyclerHorizontal = null;
    // A field added to bind must also be added to this list; otherwise its view stays referenced
    // after unbind.
    target.tabLayout = null;
  }
}
