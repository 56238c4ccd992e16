/*
 * Binds the view fields of a TransactionScheduleAdapter.ViewHolder to the views of a given item
 * layout, and releases them again. bind looks up each of the thirteen fields' views by id with
 * findRequiredView, then castView converts it to the field's declared type. unbind nulls the same
 * fields so the holder no longer keeps the layout's views. The holder's fields are only usable
 * after bind has run on a source view that contains every listed id.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class TransactionScheduleAdapter$ViewHolder$$ViewBinder<T extends TransactionScheduleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the local view only until the cast that follows it. The quoted string names
   * the field so that a missing id or a wrong type can be reported against it; nothing is bound
   * optionally.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_looking_img, "field 'img'");
    target.img = finder.castView(view, R.id.item_looking_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.item_looking_town_name_tv, "field 'townnameTv'");
    target.townnameTv = finder.castView(view, R.id.item_looking_town_name_tv, "field 'townnameTv'");
    view = finder.findRequiredView(source, R.id.item_looking_number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.item_looking_number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.item_looking_user_name_tv, "field 'usernameTv'");
    target.usernameTv = finder.castView(view, R.id.item_looking_user_name_tv, "field 'usernameTv'");
    view = finder.findRequiredView(source, R.id.item_looking_rent_tv, "field 'rentTv'");
    target.rentTv = finder.castView(view, R.id.item_looking_rent_tv, "field 'rentTv'");
    view = finder.findRequiredView(source, R.id.item_looking_area_tv, "field 'areaTv'");
    target.areaTv = finder.castView(view, R.id.item_looking_area_tv, "field 'areaTv'");
    view = finder.findRequiredView(source, R.id.item_looking_sumarea_tv, "field 'sunAreaTv'");
    target.sunAreaTv = finder.castView(view, R.id.item_looking_sumarea_tv, "field 'sunAreaTv'");
    view = finder.findRequiredView(source, R.id.item_looking_schedule_tv, "field 'scheduleTv'");
    target.scheduleTv = finder.castView(view, R.id.item_looking_schedule_tv, "field 'scheduleTv'");
    view = finder.findRequiredView(source, R.id.item_looking_next_step_tv, "field 'nextStepTv'");
    target.nextStepTv = finder.castView(view, R.id.item_looking_next_step_tv, "field 'nextStepTv'");
    view = finder.findRequiredView(source, R.id.landlord_navigation_tv, "field 'navigationTv'");
    target.navigationTv = finder.castView(view, R.id.landlord_navigation_tv, "field 'navigationTv'");
    view = finder.findRequiredView(source, R.id.landlord_call_tv, "field 'landlordCallTv'");
    target.landlordCallTv = finder.castView(view, R.id.landlord_call_tv, "field 'landlordCallTv'");
    view = finder.findRequiredView(source, R.id.item_looking_schedule_ly, "field 'scheduleLy'");
    target.scheduleLy = finder.castView(view, R.id.item_looking_schedule_ly, "field 'scheduleLy'");
    // The field lookingRl is bound to the id item_looking_town_mesg, the item's clickable header
    // area.
    view = finder.findRequiredView(source, R.id.item_looking_town_mesg, "field 'lookingRl'");
    target.lookingRl = finder.castView(view, R.id.item_looking_town_mesg, "field 'lookingRl'");
  }

  /**
   * Must clear exactly the fields bind set, in any order; after this the holder's views are null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.townnameTv = null;
    target.numberTv = null;
    target.usernameTv = null;
    target.rentTv = null;
    target.areaTv = null;
    target.sunAreaTv = null;
    target.scheduleTv = null;
    target.nextStepTv = null;
    target.navigationTv = null;
    target.landlordCallTv = null;
    target.scheduleLy = null;
    target.lookingRl = null;
  }
}
