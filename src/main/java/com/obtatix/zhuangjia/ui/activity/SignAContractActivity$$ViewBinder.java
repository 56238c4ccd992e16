/*
 * Looks up the contract screen's views, stores each one in a field of the target activity, and
 * wires some of them to the activity's single onClick handler. bind runs the base binder first. It
 * then resolves each view id through the ButterKnife Finder, casts the view to the type of the
 * receiving field, and assigns it. Views that take clicks also get a DebouncingOnClickListener
 * that forwards to target.onClick. unbind undoes this by nulling every field that bind filled, so
 * these fields are readable only between a bind call and the next unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type parameter lets this binder serve SignAContractActivity or any subclass of it. Extending
 * the base activity's binder keeps that class's own fields bound through the super calls.
 */
public class SignAContractActivity$$ViewBinder<T extends SignAContractActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each pair of statements below follows one pattern: findRequiredView fetches the view or
   * throws, castView converts it to the field's type, and the field receives it. The quoted string
   * is only a description for the error message, so a missing tv_title fails with text naming
   * field 'titleTv'.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling the base binder first means fields declared in the parent activity are bound before
    // this class's fields; unbind follows the same order when it clears them.
    super.bind(finder, target, source);

    // One local is reused for every lookup. It matters for the bindings that also attach a click
    // listener, because the listener is set on the view fetched just before it.
    View view;
    // This is a required lookup: if the layout has no drawback_iv_image, binding stops here with
    // an exception instead of leaving img null. So once bind returns normally, every field below
    // can be read without a null check.
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'img'");
    // castView infers the target type from img's declared type. If the layout holds a view of a
    // different class, it raises an exception carrying the same description.
    target.img = finder.castView(view, R.id.drawback_iv_image, "field 'img'");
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
    view = finder.findRequiredView(source, R.id.landlord_name_tv, "field 'landlord_name_tv'");
    target.landlord_name_tv = finder.castView(view, R.id.landlord_name_tv, "field 'landlord_name_tv'");
    view = finder.findRequiredView(source, R.id.landlord_identity_card_tv, "field 'landlord_identity_card_tv'");
    target.landlord_identity_card_tv = finder.castView(view, R.id.landlord_identity_card_tv, "field 'landlord_identity_card_tv'");
    // The description names both the field and the onClick method because this one view serves
    // both bindings, so a failure message points at both uses.
    view = finder.findRequiredView(source, R.id.landlord_location_tv, "field 'landLordLocationTv' and method 'onClick'");
    target.landLordLocationTv = finder.castView(view, R.id.landlord_location_tv, "field 'landLordLocationTv'");
    // DebouncingOnClickListener drops a further click that arrives before the main thread
    // re-enables it, so a fast double tap calls onClick once. Its enabled flag is shared by all
    // such listeners, so a tap on one view also briefly blocks taps on the other views bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener in this method forwards to the same target.onClick, and the clicked view
        // p0 is the only argument the handler gets to tell which view was tapped.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.landlord_phone_tv, "field 'landLordPhoneTv'");
    target.landLordPhoneTv = finder.castView(view, R.id.landlord_phone_tv, "field 'landLordPhoneTv'");
    view = finder.findRequiredView(source, R.id.lease_name_et, "field 'lease_name_et'");
    target.lease_name_et = finder.castView(view, R.id.lease_name_et, "field 'lease_name_et'");
    view = finder.findRequiredView(source, R.id.leaser_identity_card_et, "field 'leaser_identity_card_et'");
    target.leaser_identity_card_et = finder.castView(view, R.id.leaser_identity_card_et, "field 'leaser_identity_card_et'");
    // leaser_location_et is both stored in a field and made clickable, so taps on it reach onClick
    // the same way taps on the landlord location view do.
    view = finder.findRequiredView(source, R.id.leaser_location_et, "field 'leaser_location_et' and method 'onClick'");
    target.leaser_location_et = finder.castView(view, R.id.leaser_location_et, "field 'leaser_location_et'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.leaser_phone_et, "field 'leaser_phone_et'");
    target.leaser_phone_et = finder.castView(view, R.id.leaser_phone_et, "field 'leaser_phone_et'");
    view = finder.findRequiredView(source, R.id.three_ly, "field 'threeLy'");
    target.threeLy = finder.castView(view, R.id.three_ly, "field 'threeLy'");
    view = finder.findRequiredView(source, R.id.location_tv, "field 'loactionTv' and method 'onClick'");
    target.loactionTv = finder.castView(view, R.id.location_tv, "field 'loactionTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.houser_number_et, "field 'inputEt'");
    target.inputEt = finder.castView(view, R.id.houser_number_et, "field 'inputEt'");
    view = finder.findRequiredView(source, R.id.cover_an_area_of_tv, "field 'cover_an_area_of_tv'");
    target.cover_an_area_of_tv = finder.castView(view, R.id.cover_an_area_of_tv, "field 'cover_an_area_of_tv'");
    view = finder.findRequiredView(source, R.id.architecture_tv, "field 'architecture_tv'");
    target.architecture_tv = finder.castView(view, R.id.architecture_tv, "field 'architecture_tv'");
    view = finder.findRequiredView(source, R.id.orther_et, "field 'orther_et'");
    target.orther_et = finder.castView(view, R.id.orther_et, "field 'orther_et'");
    view = finder.findRequiredView(source, R.id.input_year_tv, "field 'inputYearEt'");
    target.inputYearEt = finder.castView(view, R.id.input_year_tv, "field 'inputYearEt'");
    // startTimeTv and endTimeTv each get their own listener object, but both end in the same
    // onClick call; only the view passed as p0 differs.
    view = finder.findRequiredView(source, R.id.input_starttime_tv, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = finder.castView(view, R.id.input_starttime_tv, "field 'startTimeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_endtime_tv, "field 'endTimeTv' and method 'onClick'");
    target.endTimeTv = finder.castView(view, R.id.input_endtime_tv, "field 'endTimeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_day_et, "field 'dataEt'");
    target.dataEt = finder.castView(view, R.id.input_day_et, "field 'dataEt'");
    view = finder.findRequiredView(source, R.id.notice_of_renewal_tv, "field 'notice_of_renewal_tv' and method 'onClick'");
    target.notice_of_renewal_tv = finder.castView(view, R.id.notice_of_renewal_tv, "field 'notice_of_renewal_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_money_tv, "field 'moneyEt'");
    target.moneyEt = finder.castView(view, R.id.input_money_tv, "field 'moneyEt'");
    view = finder.findRequiredView(source, R.id.jiaofu_time_tv, "field 'jiaofu_time_tv' and method 'onClick'");
    target.jiaofu_time_tv = finder.castView(view, R.id.jiaofu_time_tv, "field 'jiaofu_time_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_zong_tv, "field 'zongEt'");
    target.zongEt = finder.castView(view, R.id.input_zong_tv, "field 'zongEt'");
    view = finder.findRequiredView(source, R.id.pay_type_tv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.pay_type_tv, "field 'typeTv'");
    // The eight firstparty checkboxes and the eight partyb checkboxes that follow are bound one by
    // one, each to its own field. No grouping or check logic is set up here, so any link between
    // them lies in the activity.
    view = finder.findRequiredView(source, R.id.firstparty_checkbox_one, "field 'firstparty_checkbox_one'");
    target.firstparty_checkbox_one = finder.castView(view, R.id.firstparty_checkbox_one, "field 'firstparty_checkbox_one'");
    view = finder.findRequiredView(source, R.id.firstparty_checkbox_two, "field 'firstparty_checkbox_two'");
    target.firstparty_checkbox_two = finder.castView(view, R.id.firstparty_checkbox_two, "field 'firstparty_checkbox_two'");
    view = finder.findRequiredView(source, R.id.firstparty_checkbox_three, "field 'firstparty_checkbox_three'");
    target.firstparty_checkbox_three = finder.castView(view, R.id.firstparty_checkbox_three, "field 'firstparty_checkbox_three'");
    view = finder.findRequiredView(source, R.id.firstparty_checkbox_four, "field 'firstparty_checkbox_four'");
    target.firstparty_checkbox_four = finder.castView(view, R.id.firstparty_checkbox_four, "field 'firstparty_checkbox_four'");
    view = finder.findRequiredView(source, R.id.firstparty_checkbox_five, "field 'firstparty_checkbox_five'");
    target.firstparty_checkbox_five = finder.castView(view, R.id.firstparty_checkbox_five, "field 'firstparty_checkbox_five'");
    view = finder.findRequiredView(source, R.id.firstparty_checkbox_six, "field 'firstparty_checkbox_six'");
    target.firstparty_checkbox_six = finder.castView(view, R.id.firstparty_checkbox_six, "field 'firstparty_checkbox_six'");
    view = finder.findRequiredView(source, R.id.firstparty_checkbox_seven, "field 'firstparty_checkbox_seven'");
    target.firstparty_checkbox_seven = finder.castView(view, R.id.firstparty_checkbox_seven, "field 'firstparty_checkbox_seven'");
    view = finder.findRequiredView(source, R.id.firstparty_checkbox_eight, "field 'firstparty_checkbox_eight'");
    target.firstparty_checkbox_eight = finder.castView(view, R.id.firstparty_checkbox_eight, "field 'firstparty_checkbox_eight'");
    view = finder.findRequiredView(source, R.id.partyb_checkbox_one, "field 'partyb_checkbox_one'");
    target.partyb_checkbox_one = finder.castView(view, R.id.partyb_checkbox_one, "field 'partyb_checkbox_one'");
    view = finder.findRequiredView(source, R.id.partyb_checkbox_two, "field 'partyb_checkbox_two'");
    target.partyb_checkbox_two = finder.castView(view, R.id.partyb_checkbox_two, "field 'partyb_checkbox_two'");
    view = finder.findRequiredView(source, R.id.partyb_checkbox_three, "field 'partyb_checkbox_three'");
    target.partyb_checkbox_three = finder.castView(view, R.id.partyb_checkbox_three, "field 'partyb_checkbox_three'");
    view = finder.findRequiredView(source, R.id.partyb_checkbox_four, "field 'partyb_checkbox_four'");
    target.partyb_checkbox_four = finder.castView(view, R.id.partyb_checkbox_four, "field 'partyb_checkbox_four'");
    view = finder.findRequiredView(source, R.id.partyb_checkbox_five, "field 'partyb_checkbox_five'");
    target.partyb_checkbox_five = finder.castView(view, R.id.partyb_checkbox_five, "field 'partyb_checkbox_five'");
    view = finder.findRequiredView(source, R.id.partyb_checkbox_six, "field 'partyb_checkbox_six'");
    target.partyb_checkbox_six = finder.castView(view, R.id.partyb_checkbox_six, "field 'partyb_checkbox_six'");
    view = finder.findRequiredView(source, R.id.partyb_checkbox_seven, "field 'partyb_checkbox_seven'");
    target.partyb_checkbox_seven = finder.castView(view, R.id.partyb_checkbox_seven, "field 'partyb_checkbox_seven'");
    view = finder.findRequiredView(source, R.id.partyb_checkbox_eight, "field 'partyb_checkbox_eight'");
    target.partyb_checkbox_eight = finder.castView(view, R.id.partyb_checkbox_eight, "field 'partyb_checkbox_eight'");
    view = finder.findRequiredView(source, R.id.deposit_unit_et, "field 'deposit_unit_et'");
    target.deposit_unit_et = finder.castView(view, R.id.deposit_unit_et, "field 'deposit_unit_et'");
    view = finder.findRequiredView(source, R.id.deposit_bank_et, "field 'deposit_bank_et'");
    target.deposit_bank_et = finder.castView(view, R.id.deposit_bank_et, "field 'deposit_bank_et'");
    view = finder.findRequiredView(source, R.id.deposit_bank_number_et, "field 'deposit_bank_number_et'");
    target.deposit_bank_number_et = finder.castView(view, R.id.deposit_bank_number_et, "field 'deposit_bank_number_et'");
    view = finder.findRequiredView(source, R.id.four_ly, "field 'fourly'");
    target.fourly = finder.castView(view, R.id.four_ly, "field 'fourly'");
    view = finder.findRequiredView(source, R.id.money_et, "field 'money_et'");
    target.money_et = finder.castView(view, R.id.money_et, "field 'money_et'");
    // radiogroup and the three radio buttons after it are looked up and stored as separate fields.
    // This code adds no listener or selection state to any of them.
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.radioButton_one, "field 'radioButton_one'");
    target.radioButton_one = finder.castView(view, R.id.radioButton_one, "field 'radioButton_one'");
    view = finder.findRequiredView(source, R.id.radioButton_two, "field 'radioButton_two'");
    target.radioButton_two = finder.castView(view, R.id.radioButton_two, "field 'radioButton_two'");
    view = finder.findRequiredView(source, R.id.radioButton_three, "field 'radioButton_three'");
    target.radioButton_three = finder.castView(view, R.id.radioButton_three, "field 'radioButton_three'");
    view = finder.findRequiredView(source, R.id.sanfnag_ly, "field 'sanfnag_ly'");
    target.sanfnag_ly = finder.castView(view, R.id.sanfnag_ly, "field 'sanfnag_ly'");
    view = finder.findRequiredView(source, R.id.select_time_tv, "field 'selectTv' and method 'onClick'");
    target.selectTv = finder.castView(view, R.id.select_time_tv, "field 'selectTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five fields are bound in the order two, one, three, five, four, and each lookup is
    // independent of the others. If any lookup in this method throws, the fields assigned before
    // it stay set and the later ones stay unset, so a partly bound activity is possible.
    view = finder.findRequiredView(source, R.id.two_et, "field 'two_et'");
    target.two_et = finder.castView(view, R.id.two_et, "field 'two_et'");
    view = finder.findRequiredView(source, R.id.one_et, "field 'one_et'");
    target.one_et = finder.castView(view, R.id.one_et, "field 'one_et'");
    view = finder.findRequiredView(source, R.id.three_et, "field 'three_et'");
    target.three_et = finder.castView(view, R.id.three_et, "field 'three_et'");
    view = finder.findRequiredView(source, R.id.five_et, "field 'five_et'");
    target.five_et = finder.castView(view, R.id.five_et, "field 'five_et'");
    view = finder.findRequiredView(source, R.id.four_et, "field 'four_et'");
    target.four_et = finder.castView(view, R.id.four_et, "field 'four_et'");
    view = finder.findRequiredView(source, R.id.one_money_et, "field 'one_money_et'");
    target.one_money_et = finder.castView(view, R.id.one_money_et, "field 'one_money_et'");
    view = finder.findRequiredView(source, R.id.two_money_et, "field 'two_money_et'");
    target.two_money_et = finder.castView(view, R.id.two_money_et, "field 'two_money_et'");
    // sign_a_contract_backimg and submit_tv are fetched only to attach listeners. No field keeps
    // them, so unbind has nothing to clear for them, and the description names only the method.
    view = finder.findRequiredView(source, R.id.sign_a_contract_backimg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // submit_tv must still exist, because findRequiredView throws rather than skipping a view that
    // is needed only for a click.
    view = finder.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind runs the base binder first, then nulls each field set in bind so the activity no longer
   * holds those views. The click listeners set in bind stay on the views themselves; only the
   * activity's field references are dropped.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Fields are cleared in the same order as they were bound, and that order does not change the
    // result. Any code that reads these fields after unbind must expect null.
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
    target.landlord_name_tv = null;
    target.landlord_identity_card_tv = null;
    // landLordLocationTv loses its field reference here, but the view keeps its listener, so a
    // click delivered to that view would still call target.onClick.
    target.landLordLocationTv = null;
    target.landLordPhoneTv = null;
    target.lease_name_et = null;
    target.leaser_identity_card_et = null;
    target.leaser_location_et = null;
    target.leaser_phone_et = null;
    target.threeLy = null;
    target.loactionTv = null;
    target.inputEt = null;
    target.cover_an_area_of_tv = null;
    target.architecture_tv = null;
    target.orther_et = null;
    target.inputYearEt = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.dataEt = null;
    target.notice_of_renewal_tv = null;
    target.moneyEt = null;
    target.jiaofu_time_tv = null;
    target.zongEt = null;
    target.typeTv = null;
    // The sixteen checkbox fields are cleared the same way as the text fields, with no separate
    // handling for checkable views.
    target.firstparty_checkbox_one = null;
    target.firstparty_checkbox_two = null;
    target.firstparty_checkbox_three = null;
    target.firstparty_checkbox_four = null;
    target.firstparty_checkbox_five = null;
    target.firstparty_checkbox_six = null;
    target.firstparty_checkbox_seven = null;
    target.firstparty_checkbox_eight = null;
    target.partyb_checkbox_one = null;
    target.partyb_checkbox_two = null;
    target.partyb_checkbox_three = null;
    target.partyb_checkbox_four = null;
    target.partyb_checkbox_five = null;
    target.partyb_checkbox_six = null;
    target.partyb_checkbox_seven = null;
    target.partyb_checkbox_eight = null;
    target.deposit_unit_et = null;
    target.deposit_bank_et = null;
    target.deposit_bank_number_et = null;
    target.fourly = null;
    target.money_et = null;
    target.radiogroup = null;
    target.radioButton_one = null;
    target.radioButton_two = null;
    target.radioButton_three = null;
    target.sanfnag_ly = null;
    target.selectTv = null;
    target.two_et = null;
    target.one_et = null;
    target.three_et = null;
    target.five_et = null;
    target.four_et = null;
    target.one_money_et = null;
    // This is the last of the fields filled in bind. A field added to bind needs a matching null
    // here, or the activity keeps a reference to that view after unbind.
    target.two_money_et = null;
  }
}
