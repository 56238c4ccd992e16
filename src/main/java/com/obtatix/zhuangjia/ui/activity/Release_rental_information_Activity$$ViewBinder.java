/*
 * Binds the release-rental screen's layout views to the activity's fields and sends radio-button
 * check changes to its two handlers. bind first lets the SwipeRefreshBaseActivity binder attach
 * the inherited views. It then finds each view by its R.id in source, casts it to the field's type
 * and stores it on the target. Sixteen radio buttons also get listeners: the eight area buttons
 * call viewOnCheck and the eight rent buttons call radiogroupOnCheck. unbind runs the base unbind
 * and then nulls every field that bind set, so bind must run before any handler fires.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by the activity, so bind and unbind can assign its package-visible view fields
 * directly; that works because the binder is in the same package.
 */
public class Release_rental_information_Activity$$ViewBinder<T extends Release_rental_information_Activity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, and for the radio buttons also the handler.
   * findRequiredView uses it in the exception it throws when the id is not found in source, so a
   * missing view fails here rather than later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so inherited views are bound before this class's own.
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each found view is cast and stored, and for buttons
    // also given a listener, before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.call_img, "field 'callImg'");
    // castView casts to the field's declared type, ImageView here, so a layout view of another
    // type fails at this point.
    target.callImg = finder.castView(view, R.id.call_img, "field 'callImg'");
    view = finder.findRequiredView(source, R.id.top_left, "field 'topLeft'");
    target.topLeft = finder.castView(view, R.id.top_left, "field 'topLeft'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'lacotionTv'");
    // The field name lacotionTv is used as it stands; it is bound to tv_location.
    target.lacotionTv = finder.castView(view, R.id.tv_location, "field 'lacotionTv'");
    view = finder.findRequiredView(source, R.id.radiogroup_one, "field 'radioGroupOne'");
    // radioGroupOne and radioGroupTwo hold the area presets. They get no listener of their own;
    // the handlers only call check(-1) on them.
    target.radioGroupOne = finder.castView(view, R.id.radiogroup_one, "field 'radioGroupOne'");
    view = finder.findRequiredView(source, R.id.radiogroup_two, "field 'radioGroupTwo'");
    target.radioGroupTwo = finder.castView(view, R.id.radiogroup_two, "field 'radioGroupTwo'");
    view = finder.findRequiredView(source, R.id.rbt_one, "field 'rbtOne' and method 'viewOnCheck'");
    // rbtOne is stored and then given a check listener. The view is cast to CompoundButton for
    // setOnCheckedChangeListener because the local is typed View.
    target.rbtOne = finder.castView(view, R.id.rbt_one, "field 'rbtOne'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          // All eight area buttons forward to the same method, which tells them apart by getId().
          // The listener fires on both check and uncheck, and p1 carries the new state.
          target.viewOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_two, "field 'rbtTwo' and method 'viewOnCheck'");
    target.rbtTwo = finder.castView(view, R.id.rbt_two, "field 'rbtTwo'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.viewOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_three, "field 'rbtThree' and method 'viewOnCheck'");
    target.rbtThree = finder.castView(view, R.id.rbt_three, "field 'rbtThree'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.viewOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_four, "field 'rbtFour' and method 'viewOnCheck'");
    target.rbtFour = finder.castView(view, R.id.rbt_four, "field 'rbtFour'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.viewOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_five, "field 'rbtFive' and method 'viewOnCheck'");
    target.rbtFive = finder.castView(view, R.id.rbt_five, "field 'rbtFive'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.viewOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_six, "field 'rbtSix' and method 'viewOnCheck'");
    target.rbtSix = finder.castView(view, R.id.rbt_six, "field 'rbtSix'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.viewOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_seven, "field 'rbtSeven' and method 'viewOnCheck'");
    target.rbtSeven = finder.castView(view, R.id.rbt_seven, "field 'rbtSeven'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.viewOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_eight, "field 'rbtEight' and method 'viewOnCheck'");
    target.rbtEight = finder.castView(view, R.id.rbt_eight, "field 'rbtEight'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.viewOnCheck(p0, p1);
        }
      });
    // The three edit fields get no listeners; the activity reads their text itself on submit.
    view = finder.findRequiredView(source, R.id.square_et, "field 'squareEt'");
    target.squareEt = finder.castView(view, R.id.square_et, "field 'squareEt'");
    view = finder.findRequiredView(source, R.id.money_et, "field 'moneyEt'");
    target.moneyEt = finder.castView(view, R.id.money_et, "field 'moneyEt'");
    view = finder.findRequiredView(source, R.id.mobile_phone_et, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.mobile_phone_et, "field 'phoneEt'");
    // The rent groups are bound before their buttons; the rent handler later clears one or the
    // other with check(-1).
    view = finder.findRequiredView(source, R.id.radiogroup_money_one, "field 'radioGroupMoneyOne'");
    target.radioGroupMoneyOne = finder.castView(view, R.id.radiogroup_money_one, "field 'radioGroupMoneyOne'");
    view = finder.findRequiredView(source, R.id.radiogroup_money_two, "field 'radioGroupMoneyTwo'");
    target.radioGroupMoneyTwo = finder.castView(view, R.id.radiogroup_money_two, "field 'radioGroupMoneyTwo'");
    // The rent buttons are bound the same way as the area buttons, but they forward to
    // radiogroupOnCheck.
    view = finder.findRequiredView(source, R.id.rbt_money_one, "field 'rbtMoneyOne' and method 'radiogroupOnCheck'");
    target.rbtMoneyOne = finder.castView(view, R.id.rbt_money_one, "field 'rbtMoneyOne'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          // Each listener captures the final target, so it calls back into the same activity
          // instance whose fields were assigned above.
          target.radiogroupOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_money_two, "field 'rbtMoneyTwo' and method 'radiogroupOnCheck'");
    target.rbtMoneyTwo = finder.castView(view, R.id.rbt_money_two, "field 'rbtMoneyTwo'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.radiogroupOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_money_three, "field 'rbtMoneyThree' and method 'radiogroupOnCheck'");
    target.rbtMoneyThree = finder.castView(view, R.id.rbt_money_three, "field 'rbtMoneyThree'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.radiogroupOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_money_four, "field 'rbtMoneyFour' and method 'radiogroupOnCheck'");
    target.rbtMoneyFour = finder.castView(view, R.id.rbt_money_four, "field 'rbtMoneyFour'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.radiogroupOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_money_five, "field 'rbtMoneyFive' and method 'radiogroupOnCheck'");
    target.rbtMoneyFive = finder.castView(view, R.id.rbt_money_five, "field 'rbtMoneyFive'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.radiogroupOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_money_six, "field 'rbtMoneySix' and method 'radiogroupOnCheck'");
    target.rbtMoneySix = finder.castView(view, R.id.rbt_money_six, "field 'rbtMoneySix'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.radiogroupOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_money_seven, "field 'rbtMoneySeven' and method 'radiogroupOnCheck'");
    target.rbtMoneySeven = finder.castView(view, R.id.rbt_money_seven, "field 'rbtMoneySeven'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.radiogroupOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_money_eight, "field 'rbtMoneyEight' and method 'radiogroupOnCheck'");
    target.rbtMoneyEight = finder.castView(view, R.id.rbt_money_eight, "field 'rbtMoneyEight'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.radiogroupOnCheck(p0, p1);
        }
      });
  }

  /**
   * Runs the base unbind and then clears each field set in bind, in the same order. The check
   * listeners attached in bind are not detached here; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // After these assignments the activity's view fields are null, so code that reads them must
    // not run after unbind.
    target.callImg = null;
    target.topLeft = null;
    target.submitTv = null;
    target.lacotionTv = null;
    target.radioGroupOne = null;
    target.radioGroupTwo = null;
    target.rbtOne = null;
    target.rbtTwo = null;
    target.rbtThree = null;
    target.rbtFour = null;
    target.rbtFive = null;
    target.rbtSix = null;
    target.rbtSeven = null;
    target.rbtEight = null;
    target.squareEt = null;
    target.moneyEt = null;
    target.phoneEt = null;
    target.radioGroupMoneyOne = null;
    target.radioGroupMoneyTwo = null;
    target.rbtMoneyOne = null;
    target.rbtMoneyTwo = null;
    target.rbtMoneyThree = null;
    target.rbtMoneyFour = null;
    target.rbtMoneyFive = null;
    target.rbtMoneySix = null;
    target.rbtMoneySeven = null;
    target.rbtMoneyEight = null;
  }
}
