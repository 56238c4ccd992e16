/*
 * Connects the views of an IssueHousingResourceTwoActivity layout to that activity's fields
 * through ButterKnife, and routes check and click events back to the activity's handler methods.
 * bind runs the base binder first. Then, for each view ID, it looks the view up in source, casts
 * it to the field's type and stores it on target. For radio buttons it also installs a listener
 * that forwards every check change to one handler method, chosen per button section. unbind clears
 * only the fields assigned here, after the base class has cleared its own, and leaves the
 * installed listeners in place.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Extends the base activity binder, so the views declared on SwipeRefreshBaseActivity are bound by
 * the superclass and only this activity's own views are handled here. T is bounded so that every
 * field and handler used below exists on the target.
 */
public class IssueHousingResourceTwoActivity$$ViewBinder<T extends IssueHousingResourceTwoActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Binds every view in a fixed order. The finder decides how source is searched, so the same code
   * serves whatever kind of source ButterKnife passes in. A missing ID or a wrong view type stops
   * binding partway with an exception. The fields bound before that point stay set and the ones
   * after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base class's views are in place before this activity's. If it ran last, a
    // lookup that throws below would also leave the base fields unset.
    super.bind(finder, target, source);

    // One scratch reference is reused for every lookup. Each value is only needed until it is cast
    // into its field or given a listener.
    View view;
    // findRequiredView throws instead of returning null when the ID is absent. The quoted text
    // names the field in that error, so a layout mismatch points straight at the member to check.
    view = finder.findRequiredView(source, R.id.mobile_phone_bak_et, "field 'mobilePhoneBakEt'");
    // castView casts to the declared type of mobilePhoneBakEt. It reports the same field text if
    // the view in the layout has a different class.
    target.mobilePhoneBakEt = finder.castView(view, R.id.mobile_phone_bak_et, "field 'mobilePhoneBakEt'");
    view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
    target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
    // Seven list views follow, each stored in its own field. No listener is attached to any of
    // them here.
    view = finder.findRequiredView(source, R.id.jcss_recycle, "field 'jcss_recycle'");
    target.jcss_recycle = finder.castView(view, R.id.jcss_recycle, "field 'jcss_recycle'");
    view = finder.findRequiredView(source, R.id.ylss_recycle, "field 'ylss_recycle'");
    target.ylss_recycle = finder.castView(view, R.id.ylss_recycle, "field 'ylss_recycle'");
    view = finder.findRequiredView(source, R.id.zbhj_recycle, "field 'zbhj_recycle'");
    target.zbhj_recycle = finder.castView(view, R.id.zbhj_recycle, "field 'zbhj_recycle'");
    view = finder.findRequiredView(source, R.id.shyt_recycle, "field 'shyt_recycle'");
    target.shyt_recycle = finder.castView(view, R.id.shyt_recycle, "field 'shyt_recycle'");
    view = finder.findRequiredView(source, R.id.fjsl_recycle, "field 'fjsl_recycle'");
    target.fjsl_recycle = finder.castView(view, R.id.fjsl_recycle, "field 'fjsl_recycle'");
    view = finder.findRequiredView(source, R.id.rzrs_recycle, "field 'rzrs_recycle'");
    target.rzrs_recycle = finder.castView(view, R.id.rzrs_recycle, "field 'rzrs_recycle'");
    view = finder.findRequiredView(source, R.id.fyzt_recycle, "field 'fyzt_recycle'");
    target.fyzt_recycle = finder.castView(view, R.id.fyzt_recycle, "field 'fyzt_recycle'");
    // The two edit fields et_fjsl and et_rzrs are only stored. No text watcher is attached, so
    // this binder forwards none of their changes.
    view = finder.findRequiredView(source, R.id.et_fjsl, "field 'et_fjsl'");
    target.et_fjsl = finder.castView(view, R.id.et_fjsl, "field 'et_fjsl'");
    view = finder.findRequiredView(source, R.id.et_rzrs, "field 'et_rzrs'");
    target.et_rzrs = finder.castView(view, R.id.et_rzrs, "field 'et_rzrs'");
    // btn_submit is stored without a click listener. This binder attaches no tap handling to it.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    // The view with ID drafts_tv lands in the field btn_drafts. Because the ID and the field names
    // differ, a search for one will not find the other.
    view = finder.findRequiredView(source, R.id.drafts_tv, "field 'btn_drafts'");
    target.btn_drafts = finder.castView(view, R.id.drafts_tv, "field 'btn_drafts'");
    // Both groups are kept as plain fields. The check listeners below are set on the individual
    // buttons, not on these groups.
    view = finder.findRequiredView(source, R.id.radiogroup_one, "field 'radioGroupOne'");
    target.radioGroupOne = finder.castView(view, R.id.radiogroup_one, "field 'radioGroupOne'");
    view = finder.findRequiredView(source, R.id.radiogroup_two, "field 'radioGroupTwo'");
    target.radioGroupTwo = finder.castView(view, R.id.radiogroup_two, "field 'radioGroupTwo'");
    // The description names both the field and the handler. A missing view therefore also reveals
    // which callback would have been lost.
    view = finder.findRequiredView(source, R.id.rbt_one, "field 'rbtOne' and method 'viewOnCheck'");
    target.rbtOne = finder.castView(view, R.id.rbt_one, "field 'rbtOne'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // onCheckedChanged fires on unchecking as well as checking, and also when setChecked is
        // called from code. So viewOnCheck receives p1 false for a button being cleared and has to
        // test p1 before acting.
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Passes the button itself, so one handler can serve all seven rbt buttons by comparing
          // p0 or its ID. target is the final parameter captured by this listener.
          target.viewOnCheck(p0, p1);
        }
      });
    // Each button gets its own listener object, and all of them call viewOnCheck.
    // setOnCheckedChangeListener holds a single listener, so setting another one on this button
    // later replaces the forwarding to viewOnCheck.
    view = finder.findRequiredView(source, R.id.rbt_two, "field 'rbtTwo' and method 'viewOnCheck'");
    target.rbtTwo = finder.castView(view, R.id.rbt_two, "field 'rbtTwo'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.viewOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_three, "field 'rbtThree' and method 'viewOnCheck'");
    target.rbtThree = finder.castView(view, R.id.rbt_three, "field 'rbtThree'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.viewOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_four, "field 'rbtFour' and method 'viewOnCheck'");
    target.rbtFour = finder.castView(view, R.id.rbt_four, "field 'rbtFour'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.viewOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_five, "field 'rbtFive' and method 'viewOnCheck'");
    target.rbtFive = finder.castView(view, R.id.rbt_five, "field 'rbtFive'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.viewOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_six, "field 'rbtSix' and method 'viewOnCheck'");
    target.rbtSix = finder.castView(view, R.id.rbt_six, "field 'rbtSix'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.viewOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_seven, "field 'rbtSeven' and method 'viewOnCheck'");
    target.rbtSeven = finder.castView(view, R.id.rbt_seven, "field 'rbtSeven'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.viewOnCheck(p0, p1);
        }
      });
    // squareEt ends the first button section. Each later section repeats the same shape: one or
    // two groups, buttons forwarding to a handler for that section, then an edit field.
    view = finder.findRequiredView(source, R.id.square_et, "field 'squareEt'");
    target.squareEt = finder.castView(view, R.id.square_et, "field 'squareEt'");
    // Only one group is bound for the four year buttons, unlike the two-group sections around it.
    view = finder.findRequiredView(source, R.id.year_radiogroup_one, "field 'year_radiogroup_one'");
    target.year_radiogroup_one = finder.castView(view, R.id.year_radiogroup_one, "field 'year_radiogroup_one'");
    // The year buttons forward to yearRadioBUttonOncheck, spelled exactly as the activity declares
    // it. Renaming that method means changing all four calls below.
    view = finder.findRequiredView(source, R.id.year_rbt_one, "field 'yearRatOne' and method 'yearRadioBUttonOncheck'");
    target.yearRatOne = finder.castView(view, R.id.year_rbt_one, "field 'yearRatOne'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.yearRadioBUttonOncheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.year_rbt_two, "field 'yearRatTwo' and method 'yearRadioBUttonOncheck'");
    target.yearRatTwo = finder.castView(view, R.id.year_rbt_two, "field 'yearRatTwo'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.yearRadioBUttonOncheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.year_rbt_three, "field 'yearRatThree' and method 'yearRadioBUttonOncheck'");
    target.yearRatThree = finder.castView(view, R.id.year_rbt_three, "field 'yearRatThree'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.yearRadioBUttonOncheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.year_rbt_four, "field 'yearRatFour' and method 'yearRadioBUttonOncheck'");
    target.yearRatFour = finder.castView(view, R.id.year_rbt_four, "field 'yearRatFour'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.yearRadioBUttonOncheck(p0, p1);
        }
      });
    // yearEt is bound after the four year buttons and gets no listener. Edits to it are not
    // forwarded to any handler by this binder.
    view = finder.findRequiredView(source, R.id.year_et, "field 'yearEt'");
    target.yearEt = finder.castView(view, R.id.year_et, "field 'yearEt'");
    // The rent choices span two groups. The eight buttons below are bound one by one, each with
    // its own listener.
    view = finder.findRequiredView(source, R.id.year_rent_radiogroup_one, "field 'year_rent_radiogroup_one'");
    target.year_rent_radiogroup_one = finder.castView(view, R.id.year_rent_radiogroup_one, "field 'year_rent_radiogroup_one'");
    view = finder.findRequiredView(source, R.id.year_rent_radiogroup_two, "field 'year_rent_radiogroup_two'");
    target.year_rent_radiogroup_two = finder.castView(view, R.id.year_rent_radiogroup_two, "field 'year_rent_radiogroup_two'");
    // The rent buttons are bound in the order three through eight, then one and two. Each still
    // gets its own field and listener. Only the lookup order differs, so a layout missing both
    // rent_rbt_one and rent_rbt_three reports rent_rbt_three first.
    view = finder.findRequiredView(source, R.id.year_rent_rbt_three, "field 'year_rent_rbt_three' and method 'radioButtonOnCheck'");
    target.year_rent_rbt_three = finder.castView(view, R.id.year_rent_rbt_three, "field 'year_rent_rbt_three'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // All eight rent buttons share radioButtonOnCheck, so that handler tells them apart by
          // p0.
          target.radioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.year_rent_rbt_four, "field 'year_rent_rbt_four' and method 'radioButtonOnCheck'");
    target.year_rent_rbt_four = finder.castView(view, R.id.year_rent_rbt_four, "field 'year_rent_rbt_four'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.radioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.year_rent_rbt_five, "field 'year_rent_rbt_five' and method 'radioButtonOnCheck'");
    target.year_rent_rbt_five = finder.castView(view, R.id.year_rent_rbt_five, "field 'year_rent_rbt_five'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.radioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.year_rent_rbt_six, "field 'year_rent_rbt_six' and method 'radioButtonOnCheck'");
    target.year_rent_rbt_six = finder.castView(view, R.id.year_rent_rbt_six, "field 'year_rent_rbt_six'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.radioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.year_rent_rbt_seven, "field 'year_rent_rbt_seven' and method 'radioButtonOnCheck'");
    target.year_rent_rbt_seven = finder.castView(view, R.id.year_rent_rbt_seven, "field 'year_rent_rbt_seven'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.radioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.year_rent_rbt_eight, "field 'year_rent_rbt_eight' and method 'radioButtonOnCheck'");
    target.year_rent_rbt_eight = finder.castView(view, R.id.year_rent_rbt_eight, "field 'year_rent_rbt_eight'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.radioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.year_rent_rbt_one, "field 'year_rent_rbt_one' and method 'radioButtonOnCheck'");
    target.year_rent_rbt_one = finder.castView(view, R.id.year_rent_rbt_one, "field 'year_rent_rbt_one'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.radioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.year_rent_rbt_two, "field 'year_rent_rbt_two' and method 'radioButtonOnCheck'");
    target.year_rent_rbt_two = finder.castView(view, R.id.year_rent_rbt_two, "field 'year_rent_rbt_two'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.radioButtonOnCheck(p0, p1);
        }
      });
    // yearRentEt is bound after all eight rent buttons and gets no listener.
    view = finder.findRequiredView(source, R.id.year_rent_et, "field 'yearRentEt'");
    target.yearRentEt = finder.castView(view, R.id.year_rent_et, "field 'yearRentEt'");
    // The payment groups go into the capitalised fields PayRadOne and PayRadTwo, kept under those
    // names.
    view = finder.findRequiredView(source, R.id.pay_way_radiogroup_one, "field 'PayRadOne'");
    target.PayRadOne = finder.castView(view, R.id.pay_way_radiogroup_one, "field 'PayRadOne'");
    view = finder.findRequiredView(source, R.id.pay_way_radiogroup_two, "field 'PayRadTwo'");
    target.PayRadTwo = finder.castView(view, R.id.pay_way_radiogroup_two, "field 'PayRadTwo'");
    // Five payment buttons follow, and each forwards its check changes to payWayradioButtonOnCheck
    // with the button and its new state.
    view = finder.findRequiredView(source, R.id.pay_way_rbt_one, "field 'payWayRbtOne' and method 'payWayradioButtonOnCheck'");
    target.payWayRbtOne = finder.castView(view, R.id.pay_way_rbt_one, "field 'payWayRbtOne'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.payWayradioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_way_rbt_two, "field 'payWayRbtTwo' and method 'payWayradioButtonOnCheck'");
    target.payWayRbtTwo = finder.castView(view, R.id.pay_way_rbt_two, "field 'payWayRbtTwo'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.payWayradioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_way_rbt_three, "field 'payWayRbtThree' and method 'payWayradioButtonOnCheck'");
    target.payWayRbtThree = finder.castView(view, R.id.pay_way_rbt_three, "field 'payWayRbtThree'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.payWayradioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_way_rbt_four, "field 'payWayRbtFour' and method 'payWayradioButtonOnCheck'");
    target.payWayRbtFour = finder.castView(view, R.id.pay_way_rbt_four, "field 'payWayRbtFour'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.payWayradioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_way_rbt_five, "field 'payWayRbtFive' and method 'payWayradioButtonOnCheck'");
    target.payWayRbtFive = finder.castView(view, R.id.pay_way_rbt_five, "field 'payWayRbtFive'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.payWayradioButtonOnCheck(p0, p1);
        }
      });
    // The house site section binds two groups and seven buttons, all routed to
    // houseSiteRadioButtonOnCheck.
    view = finder.findRequiredView(source, R.id.house_site_radiogroup_one, "field 'houseSiteOne'");
    target.houseSiteOne = finder.castView(view, R.id.house_site_radiogroup_one, "field 'houseSiteOne'");
    view = finder.findRequiredView(source, R.id.house_site_radiogroup_two, "field 'houseSiteTwo'");
    target.houseSiteTwo = finder.castView(view, R.id.house_site_radiogroup_two, "field 'houseSiteTwo'");
    view = finder.findRequiredView(source, R.id.house_site_rbt_one, "field 'houseRbtOne' and method 'houseSiteRadioButtonOnCheck'");
    target.houseRbtOne = finder.castView(view, R.id.house_site_rbt_one, "field 'houseRbtOne'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.houseSiteRadioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.house_site_rbt_two, "field 'houseRbtTwo' and method 'houseSiteRadioButtonOnCheck'");
    target.houseRbtTwo = finder.castView(view, R.id.house_site_rbt_two, "field 'houseRbtTwo'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.houseSiteRadioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.house_site_rbt_three, "field 'houseRbtThree' and method 'houseSiteRadioButtonOnCheck'");
    target.houseRbtThree = finder.castView(view, R.id.house_site_rbt_three, "field 'houseRbtThree'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.houseSiteRadioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.house_site_rbt_four, "field 'houseRbtFour' and method 'houseSiteRadioButtonOnCheck'");
    target.houseRbtFour = finder.castView(view, R.id.house_site_rbt_four, "field 'houseRbtFour'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.houseSiteRadioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.house_site_rbt_five, "field 'houseRbtFive' and method 'houseSiteRadioButtonOnCheck'");
    target.houseRbtFive = finder.castView(view, R.id.house_site_rbt_five, "field 'houseRbtFive'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.houseSiteRadioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.house_site_rbt_six, "field 'houseRbtSix' and method 'houseSiteRadioButtonOnCheck'");
    target.houseRbtSix = finder.castView(view, R.id.house_site_rbt_six, "field 'houseRbtSix'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.houseSiteRadioButtonOnCheck(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.house_site_rbt_seven, "field 'houseRbtSeven' and method 'houseSiteRadioButtonOnCheck'");
    target.houseRbtSeven = finder.castView(view, R.id.house_site_rbt_seven, "field 'houseRbtSeven'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.houseSiteRadioButtonOnCheck(p0, p1);
        }
      });
    // The land type section binds a single group and two buttons that feed
    // landTypeonCheckedChanged. This is the last check-change handler wired in bind.
    view = finder.findRequiredView(source, R.id.land_type_radiogroup_one, "field 'landTypeRadiGroup'");
    target.landTypeRadiGroup = finder.castView(view, R.id.land_type_radiogroup_one, "field 'landTypeRadiGroup'");
    view = finder.findRequiredView(source, R.id.land_type_rbt_one, "field 'landTypeOne' and method 'landTypeonCheckedChanged'");
    target.landTypeOne = finder.castView(view, R.id.land_type_rbt_one, "field 'landTypeOne'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.landTypeonCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.land_type_rbt_two, "field 'landTypeTwo' and method 'landTypeonCheckedChanged'");
    target.landTypeTwo = finder.castView(view, R.id.land_type_rbt_two, "field 'landTypeTwo'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.landTypeonCheckedChanged(p0, p1);
        }
      });
    // top_left is looked up only to attach a click handler and is never stored. That is why unbind
    // has no field to clear for it.
    view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener calls doClick only for the first click until its re-enable
        // step, posted to the main thread, has run. That flag is shared by all such listeners, so
        // a rapid second tap on any debounced view is dropped.
        @Override
        public void doClick(View p0) {
          // Passes the clicked view through, so onViewClicked can branch on its ID.
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears the view fields so the target stops referencing the views of a discarded layout. The
   * fields are cleared in the same order they were bound.
   */
  @Override
  public void unbind(T target) {
    // The base binder clears its own fields first, mirroring the order used in bind.
    super.unbind(target);

    // After this block every field assigned in bind is null, so activity code that runs after
    // unbind must check them before use. The check and click listeners set in bind are not removed
    // here and still capture target.
    target.mobilePhoneBakEt = null;
    target.topCenter = null;
    target.jcss_recycle = null;
    target.ylss_recycle = null;
    target.zbhj_recycle = null;
    target.shyt_recycle = null;
    target.fjsl_recycle = null;
    target.rzrs_recycle = null;
    target.fyzt_recycle = null;
    target.et_fjsl = null;
    target.et_rzrs = null;
    target.btn_submit = null;
    target.btn_drafts = null;
    target.radioGroupOne = null;
    target.radioGroupTwo = null;
    target.rbtOne = null;
    target.rbtTwo = null;
    target.rbtThree = null;
    target.rbtFour = null;
    target.rbtFive = null;
    target.rbtSix = null;
    target.rbtSeven = null;
    target.squareEt = null;
    target.year_radiogroup_one = null;
    target.yearRatOne = null;
    target.yearRatTwo = null;
    target.yearRatThree = null;
    target.yearRatFour = null;
    target.yearEt = null;
    target.year_rent_radiogroup_one = null;
    target.year_rent_radiogroup_two = null;
    // Nulling follows the binding order, so the rent buttons clear three through eight before one
    // and two.
    target.year_rent_rbt_three = null;
    target.year_rent_rbt_four = null;
    target.year_rent_rbt_five = null;
    target.year_rent_rbt_six = null;
    target.year_rent_rbt_seven = null;
    target.year_rent_rbt_eight = null;
    target.year_rent_rbt_one = null;
    target.year_rent_rbt_two = null;
    target.yearRentEt = null;
    target.PayRadOne = null;
    target.PayRadTwo = null;
    target.payWayRbtOne = null;
    target.payWayRbtTwo = null;
    target.payWayRbtThree = null;
    target.payWayRbtFour = null;
    target.payWayRbtFive = null;
    target.houseSiteOne = null;
    target.houseSiteTwo = null;
    target.houseRbtOne = null;
    target.houseRbtTwo = null;
    target.houseRbtThree = null;
    target.houseRbtFour = null;
    target.houseRbtFive = null;
    target.houseRbtSix = null;
    target.houseRbtSeven = null;
    target.landTypeRadiGroup = null;
    target.landTypeOne = null;
    // landTypeTwo is the last field cleared, matching the last field stored in bind. top_left has
    // no entry because it never got a field.
    target.landTypeTwo = null;
  }
}
