/*
 * Wires the verification screen's views into the activity's fields for ButterKnife. bind lets the
 * base-class binder attach its views first, then looks up each layout id in the source and casts
 * it into the matching field of the target. unbind clears the same set of fields, again after the
 * base class. The id and the field it fills often have different names, such as guideClose into
 * backImg, so it is the pairs written here, not the names, that decide which view each field
 * holds.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import com.obtatix.zhuangjia.R;

/**
 * The type parameter is bounded by the activity so the binder can assign its package-private
 * fields directly. Extending the base binder chains the binding of the inherited fields.
 */
public class VerifyHousingResourceActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.VerifyHousingResourceActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * finder abstracts where views are looked up, and source is the object searched. The layout must
   * already be inflated when this runs, or every required lookup below fails.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent first sets the inherited fields before the fields here, so a failure on a
    // base view stops binding before any field of this class is touched.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field if the id is not in the
    // inflated layout, so every id below must exist in activity_verify_housing_resource or binding
    // aborts. castView then converts the view to the declared field type.
    view = finder.findRequiredView(source, R.id.guideClose, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.guideClose, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'img'");
    target.img = finder.castView(view, R.id.iv_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
    target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'lablely'");
    target.lablely = finder.castView(view, R.id.ll_label, "field 'lablely'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
    target.isMasterTv = finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'onelableTv'");
    target.onelableTv = finder.castView(view, R.id.tv_label1, "field 'onelableTv'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'twolabletv'");
    target.twolabletv = finder.castView(view, R.id.tv_label2, "field 'twolabletv'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'threelabletv'");
    target.threelabletv = finder.castView(view, R.id.tv_label3, "field 'threelabletv'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.tv_price, "field 'priceTv'");
    // Both radio groups must be bound here, because onCreate calls check on selectRadioGroup and
    // causeGroup and attaches listeners to them right after super.onCreate.
    view = finder.findRequiredView(source, R.id.select_button_ly, "field 'selectRadioGroup'");
    target.selectRadioGroup = finder.castView(view, R.id.select_button_ly, "field 'selectRadioGroup'");
    view = finder.findRequiredView(source, R.id.item_message_backlog_one_button, "field 'oneRadioButton'");
    target.oneRadioButton = finder.castView(view, R.id.item_message_backlog_one_button, "field 'oneRadioButton'");
    view = finder.findRequiredView(source, R.id.item_message_backlog_two_button, "field 'otwoRadioButton'");
    target.otwoRadioButton = finder.castView(view, R.id.item_message_backlog_two_button, "field 'otwoRadioButton'");
    view = finder.findRequiredView(source, R.id.no_rent_out_ly, "field 'noRentLy'");
    target.noRentLy = finder.castView(view, R.id.no_rent_out_ly, "field 'noRentLy'");
    view = finder.findRequiredView(source, R.id.cause_group, "field 'causeGroup'");
    target.causeGroup = finder.castView(view, R.id.cause_group, "field 'causeGroup'");
    view = finder.findRequiredView(source, R.id.cause_button_one, "field 'causeOneButton'");
    target.causeOneButton = finder.castView(view, R.id.cause_button_one, "field 'causeOneButton'");
    view = finder.findRequiredView(source, R.id.cause_button_two, "field 'causeTwoButton'");
    target.causeTwoButton = finder.castView(view, R.id.cause_button_two, "field 'causeTwoButton'");
    view = finder.findRequiredView(source, R.id.cause_button_three, "field 'causeThreeButton'");
    target.causeThreeButton = finder.castView(view, R.id.cause_button_three, "field 'causeThreeButton'");
    view = finder.findRequiredView(source, R.id.rent_out_time_tv, "field 'rentTimeTv'");
    target.rentTimeTv = finder.castView(view, R.id.rent_out_time_tv, "field 'rentTimeTv'");
    view = finder.findRequiredView(source, R.id.yes_rent_out_ly, "field 'yesRentOutLy'");
    target.yesRentOutLy = finder.castView(view, R.id.yes_rent_out_ly, "field 'yesRentOutLy'");
    view = finder.findRequiredView(source, R.id.et_input_money, "field 'inputEt'");
    target.inputEt = finder.castView(view, R.id.et_input_money, "field 'inputEt'");
    view = finder.findRequiredView(source, R.id.look_house_tv, "field 'lookHouseTv'");
    target.lookHouseTv = finder.castView(view, R.id.look_house_tv, "field 'lookHouseTv'");
    view = finder.findRequiredView(source, R.id.manner_tv, "field 'mannerTv'");
    target.mannerTv = finder.castView(view, R.id.manner_tv, "field 'mannerTv'");
    view = finder.findRequiredView(source, R.id.edtinput_text, "field 'orderEt'");
    target.orderEt = finder.castView(view, R.id.edtinput_text, "field 'orderEt'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.look_house_ly, "field 'isLookingHousely'");
    target.isLookingHousely = finder.castView(view, R.id.look_house_ly, "field 'isLookingHousely'");
    view = finder.findRequiredView(source, R.id.manner_ly, "field 'mannerLy'");
    target.mannerLy = finder.castView(view, R.id.manner_ly, "field 'mannerLy'");
  }

  /**
   * Clears every field that bind set, after the parent clears its own, so the activity keeps no
   * view references once unbound. Any field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.img = null;
    target.titleTv = null;
    target.modleTv = null;
    target.lablely = null;
    target.isMasterTv = null;
    target.onelableTv = null;
    target.twolabletv = null;
    target.threelabletv = null;
    target.numberTv = null;
    target.priceTv = null;
    target.selectRadioGroup = null;
    target.oneRadioButton = null;
    target.otwoRadioButton = null;
    target.noRentLy = null;
    target.causeGroup = null;
    target.causeOneButton = null;
    target.causeTwoButton = null;
    target.causeThreeButton = null;
    target.rentTimeTv = null;
    target.yesRentOutLy = null;
    target.inputEt = null;
    target.lookHouseTv = null;
    target.mannerTv = null;
    target.orderEt = null;
    target.submitTv = null;
    target.isLookingHousely = null;
    target.mannerLy = null;
  }
}
