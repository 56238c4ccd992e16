/*
 * ButterKnife binder for TransactionScheduleActivity. bind runs the base binder first, then looks
 * up each of the screen's thirteen views by resource id, casts it to the field's type and stores
 * it on the target. unbind clears the same thirteen fields after the base unbind. The two methods
 * must stay in step, so a field added to one needs a matching line in the other.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

/**
 * The type bound limits target to TransactionScheduleActivity or its subclasses, so the
 * assignments below can reach its package-private fields from this package.
 */
public class TransactionScheduleActivity$$ViewBinder<T extends TransactionScheduleActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binds the views declared on SwipeRefreshBaseActivity before this screen's own fields.
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the inflated
    // layout, so a missing view fails at bind time rather than as a later null dereference.
    view = finder.findRequiredView(source, R.id.transaction_schedule_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.transaction_schedule_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.total_tv, "field 'total_tv'");
    target.total_tv = finder.castView(view, R.id.total_tv, "field 'total_tv'");
    // Resource ids and field names differ from here on: number_tv feeds unEvaluateNumtv, and
    // number_one_tv, number_two_tv and number_three_tv below feed the appointment, looked-house
    // and risk counters.
    view = finder.findRequiredView(source, R.id.number_tv, "field 'unEvaluateNumtv'");
    target.unEvaluateNumtv = finder.castView(view, R.id.number_tv, "field 'unEvaluateNumtv'");
    view = finder.findRequiredView(source, R.id.unEvaluateNum_img, "field 'unEvaluateNum_img'");
    target.unEvaluateNum_img = finder.castView(view, R.id.unEvaluateNum_img, "field 'unEvaluateNum_img'");
    view = finder.findRequiredView(source, R.id.number_one_tv, "field 'unAppointmentLookNumTv'");
    target.unAppointmentLookNumTv = finder.castView(view, R.id.number_one_tv, "field 'unAppointmentLookNumTv'");
    view = finder.findRequiredView(source, R.id.number_two_tv, "field 'lookedHouseNumTv'");
    target.lookedHouseNumTv = finder.castView(view, R.id.number_two_tv, "field 'lookedHouseNumTv'");
    view = finder.findRequiredView(source, R.id.lookedHouseNum_img, "field 'lookedHouseNum_img'");
    target.lookedHouseNum_img = finder.castView(view, R.id.lookedHouseNum_img, "field 'lookedHouseNum_img'");
    view = finder.findRequiredView(source, R.id.number_three_tv, "field 'unRiskNumTv'");
    target.unRiskNumTv = finder.castView(view, R.id.number_three_tv, "field 'unRiskNumTv'");
    view = finder.findRequiredView(source, R.id.unevaluate_ly, "field 'unevaluate_ly'");
    target.unevaluate_ly = finder.castView(view, R.id.unevaluate_ly, "field 'unevaluate_ly'");
    view = finder.findRequiredView(source, R.id.unappointmentlook_ly, "field 'unappointmentlook_ly'");
    target.unappointmentlook_ly = finder.castView(view, R.id.unappointmentlook_ly, "field 'unappointmentlook_ly'");
    view = finder.findRequiredView(source, R.id.lookedhousenum_rl, "field 'lookedhousenum_rl'");
    target.lookedhousenum_rl = finder.castView(view, R.id.lookedhousenum_rl, "field 'lookedhousenum_rl'");
    view = finder.findRequiredView(source, R.id.unrisk_rl, "field 'unrisk_rl'");
    target.unrisk_rl = finder.castView(view, R.id.unrisk_rl, "field 'unrisk_rl'");
  }

  @Override
  public void unbind(T target) {
    // Clears the base class's bindings first, then drops this screen's view references so the
    // target no longer holds them.
    super.unbind(target);
    target.backImg = null;
    target.recyclerView = null;
    target.total_tv = null;
    target.unEvaluateNumtv = null;
    target.unEvaluateNum_img = null;
    target.unAppointmentLookNumTv = null;
    target.lookedHouseNumTv = null;
    target.lookedHouseNum_img = null;
    target.unRiskNumTv = null;
    target.unevaluate_ly = null;
    target.unappointmentlook_ly = null;
    target.lookedhousenum_rl = null;
    target.unrisk_rl = null;
  }
}
