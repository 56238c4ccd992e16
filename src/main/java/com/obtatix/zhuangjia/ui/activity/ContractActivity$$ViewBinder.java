/*
 * Wires ContractActivity's view fields and click handling to a layout source through a ButterKnife
 * Finder, and clears those fields again. bind first lets the base binder handle the base
 * activity's views. It then looks up each required view by id, casts it to the field's declared
 * type and stores it on the target. Last, it attaches a debouncing click listener to seven views,
 * all of which forward to the target's single onClick. unbind undoes only the field part: the base
 * binder runs first, then each field set in bind is nulled.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ContractActivity$$ViewBinder<T extends ContractActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * source is where views are searched and is passed to the Finder unchanged. Each string such as
   * "field 'cciSourceName'" only names the member in the error raised when the id is missing or
   * the view has the wrong class. A layout lacking any of these ids therefore fails here, at bind
   * time, rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first; the lookups below cover only the fields and handlers declared in
    // ContractActivity itself.
    super.bind(finder, target, source);

    // One scratch variable is reused: it holds each found view only until castView assigns it, and
    // later holds each click target while its listener is set.
    View view;
    view = finder.findRequiredView(source, R.id.cci_sourceName, "field 'cciSourceName'");
    // castView checks the view against the field's declared type, ContractCustomItem here; the
    // activity reaches the inner EditText of each such item itself, in its findView.
    target.cciSourceName = finder.castView(view, R.id.cci_sourceName, "field 'cciSourceName'");
    view = finder.findRequiredView(source, R.id.cci_firstParty, "field 'cciFirstParty'");
    target.cciFirstParty = finder.castView(view, R.id.cci_firstParty, "field 'cciFirstParty'");
    view = finder.findRequiredView(source, R.id.cci_firstPartyAddress, "field 'cciFirstPartyAddress'");
    target.cciFirstPartyAddress = finder.castView(view, R.id.cci_firstPartyAddress, "field 'cciFirstPartyAddress'");
    view = finder.findRequiredView(source, R.id.cci_propertyRightCode, "field 'cciPropertyRightCode'");
    target.cciPropertyRightCode = finder.castView(view, R.id.cci_propertyRightCode, "field 'cciPropertyRightCode'");
    view = finder.findRequiredView(source, R.id.cci_firstPartyPhone, "field 'cciFirstPartyPhone'");
    target.cciFirstPartyPhone = finder.castView(view, R.id.cci_firstPartyPhone, "field 'cciFirstPartyPhone'");
    view = finder.findRequiredView(source, R.id.cci_firstPartyIdCardNo, "field 'cciFirstPartyIdCardNo'");
    target.cciFirstPartyIdCardNo = finder.castView(view, R.id.cci_firstPartyIdCardNo, "field 'cciFirstPartyIdCardNo'");
    view = finder.findRequiredView(source, R.id.cci_rentUser, "field 'cciRentUser'");
    target.cciRentUser = finder.castView(view, R.id.cci_rentUser, "field 'cciRentUser'");
    view = finder.findRequiredView(source, R.id.cci_rentAddress, "field 'cciRentAddress'");
    target.cciRentAddress = finder.castView(view, R.id.cci_rentAddress, "field 'cciRentAddress'");
    view = finder.findRequiredView(source, R.id.cci_rentPhone, "field 'cciRentPhone'");
    target.cciRentPhone = finder.castView(view, R.id.cci_rentPhone, "field 'cciRentPhone'");
    view = finder.findRequiredView(source, R.id.cci_rentUserIdCardNo, "field 'cciRentUserIdCardNo'");
    target.cciRentUserIdCardNo = finder.castView(view, R.id.cci_rentUserIdCardNo, "field 'cciRentUserIdCardNo'");
    view = finder.findRequiredView(source, R.id.cci_houseArea, "field 'cciHouseArea'");
    target.cciHouseArea = finder.castView(view, R.id.cci_houseArea, "field 'cciHouseArea'");
    view = finder.findRequiredView(source, R.id.cci_houseOwner, "field 'cciHouseOwner'");
    target.cciHouseOwner = finder.castView(view, R.id.cci_houseOwner, "field 'cciHouseOwner'");
    view = finder.findRequiredView(source, R.id.cci_landProperty, "field 'cciLandProperty'");
    target.cciLandProperty = finder.castView(view, R.id.cci_landProperty, "field 'cciLandProperty'");
    view = finder.findRequiredView(source, R.id.cci_wholeArea, "field 'cciWholeArea'");
    target.cciWholeArea = finder.castView(view, R.id.cci_wholeArea, "field 'cciWholeArea'");
    // The three date fields are plain TextViews: they only display dates chosen through picker
    // dialogs, which are opened by the rl_ rows bound further down.
    view = finder.findRequiredView(source, R.id.tv_rentEndDate, "field 'tvRentEndDate'");
    target.tvRentEndDate = finder.castView(view, R.id.tv_rentEndDate, "field 'tvRentEndDate'");
    view = finder.findRequiredView(source, R.id.tv_rentStartDate, "field 'tvRentStartDate'");
    target.tvRentStartDate = finder.castView(view, R.id.tv_rentStartDate, "field 'tvRentStartDate'");
    view = finder.findRequiredView(source, R.id.cci_rentYearMoney, "field 'cciRentYearMoney'");
    target.cciRentYearMoney = finder.castView(view, R.id.cci_rentYearMoney, "field 'cciRentYearMoney'");
    view = finder.findRequiredView(source, R.id.cci_rentChangePerYear, "field 'cciRentChangePerYear'");
    target.cciRentChangePerYear = finder.castView(view, R.id.cci_rentChangePerYear, "field 'cciRentChangePerYear'");
    view = finder.findRequiredView(source, R.id.tv_rentChangeDate, "field 'tvRentChangeDate'");
    target.tvRentChangeDate = finder.castView(view, R.id.tv_rentChangeDate, "field 'tvRentChangeDate'");
    view = finder.findRequiredView(source, R.id.cci_rentChangePerYearMoney, "field 'cciRentChangePerYearMoney'");
    target.cciRentChangePerYearMoney = finder.castView(view, R.id.cci_rentChangePerYearMoney, "field 'cciRentChangePerYearMoney'");
    view = finder.findRequiredView(source, R.id.cci_depositMoney, "field 'cciDepositMoney'");
    target.cciDepositMoney = finder.castView(view, R.id.cci_depositMoney, "field 'cciDepositMoney'");
    // et_ ids are bound straight to their EditText or TextView, unlike the cci_ items whose text
    // box sits one level deeper.
    view = finder.findRequiredView(source, R.id.et_depositAgreement, "field 'etDepositAgreement'");
    target.etDepositAgreement = finder.castView(view, R.id.et_depositAgreement, "field 'etDepositAgreement'");
    view = finder.findRequiredView(source, R.id.cci_accountName, "field 'cciAccountName'");
    target.cciAccountName = finder.castView(view, R.id.cci_accountName, "field 'cciAccountName'");
    view = finder.findRequiredView(source, R.id.cci_bankCardNo, "field 'cciBankCardNo'");
    target.cciBankCardNo = finder.castView(view, R.id.cci_bankCardNo, "field 'cciBankCardNo'");
    view = finder.findRequiredView(source, R.id.cci_bankAddress, "field 'cciBankAddress'");
    target.cciBankAddress = finder.castView(view, R.id.cci_bankAddress, "field 'cciBankAddress'");
    view = finder.findRequiredView(source, R.id.tv_payMethod, "field 'tvPayMethod'");
    target.tvPayMethod = finder.castView(view, R.id.tv_payMethod, "field 'tvPayMethod'");
    // ivOnePay and ivFenqiPay are the two selection icons for the payment method; the activity
    // swaps their drawables on click.
    view = finder.findRequiredView(source, R.id.iv_one_pay, "field 'ivOnePay'");
    target.ivOnePay = finder.castView(view, R.id.iv_one_pay, "field 'ivOnePay'");
    view = finder.findRequiredView(source, R.id.cci_month_num, "field 'cciMonthNum'");
    target.cciMonthNum = finder.castView(view, R.id.cci_month_num, "field 'cciMonthNum'");
    view = finder.findRequiredView(source, R.id.cci_rentTotalMoney, "field 'cciRentTotalMoney'");
    target.cciRentTotalMoney = finder.castView(view, R.id.cci_rentTotalMoney, "field 'cciRentTotalMoney'");
    view = finder.findRequiredView(source, R.id.iv_fenqi_pay, "field 'ivFenqiPay'");
    target.ivFenqiPay = finder.castView(view, R.id.iv_fenqi_pay, "field 'ivFenqiPay'");
    view = finder.findRequiredView(source, R.id.cci_firstPayMoney, "field 'cciFirstPayMoney'");
    target.cciFirstPayMoney = finder.castView(view, R.id.cci_firstPayMoney, "field 'cciFirstPayMoney'");
    view = finder.findRequiredView(source, R.id.et_secondPayMoney, "field 'etSecondPayMoney'");
    target.etSecondPayMoney = finder.castView(view, R.id.et_secondPayMoney, "field 'etSecondPayMoney'");
    view = finder.findRequiredView(source, R.id.et_rentCropAgree, "field 'etRentCropAgree'");
    target.etRentCropAgree = finder.castView(view, R.id.et_rentCropAgree, "field 'etRentCropAgree'");
    view = finder.findRequiredView(source, R.id.et_rentFacilitiesAgree, "field 'etRentFacilitiesAgree'");
    target.etRentFacilitiesAgree = finder.castView(view, R.id.et_rentFacilitiesAgree, "field 'etRentFacilitiesAgree'");
    view = finder.findRequiredView(source, R.id.cci_notEnoughYear, "field 'cciNotEnoughYear'");
    target.cciNotEnoughYear = finder.castView(view, R.id.cci_notEnoughYear, "field 'cciNotEnoughYear'");
    view = finder.findRequiredView(source, R.id.cci_makeUpMoney, "field 'cciMakeUpMoney'");
    target.cciMakeUpMoney = finder.castView(view, R.id.cci_makeUpMoney, "field 'cciMakeUpMoney'");
    view = finder.findRequiredView(source, R.id.cci_breakContractMoney, "field 'cciBreakContractMoney'");
    target.cciBreakContractMoney = finder.castView(view, R.id.cci_breakContractMoney, "field 'cciBreakContractMoney'");
    view = finder.findRequiredView(source, R.id.cci_after_contract_day, "field 'cciAfterContractDay'");
    target.cciAfterContractDay = finder.castView(view, R.id.cci_after_contract_day, "field 'cciAfterContractDay'");
    view = finder.findRequiredView(source, R.id.et_fixtureStatistics, "field 'etFixtureStatistics'");
    target.etFixtureStatistics = finder.castView(view, R.id.et_fixtureStatistics, "field 'etFixtureStatistics'");
    view = finder.findRequiredView(source, R.id.et_fixturePrice, "field 'etFixturePrice'");
    target.etFixturePrice = finder.castView(view, R.id.et_fixturePrice, "field 'etFixturePrice'");
    view = finder.findRequiredView(source, R.id.et_fixtureAgree, "field 'etFixtureAgree'");
    target.etFixtureAgree = finder.castView(view, R.id.et_fixtureAgree, "field 'etFixtureAgree'");
    view = finder.findRequiredView(source, R.id.et_countryAgree, "field 'etCountryAgree'");
    target.etCountryAgree = finder.castView(view, R.id.et_countryAgree, "field 'etCountryAgree'");
    view = finder.findRequiredView(source, R.id.et_takeOverUse, "field 'etTakeOverUse'");
    target.etTakeOverUse = finder.castView(view, R.id.et_takeOverUse, "field 'etTakeOverUse'");
    // etBankName is the last field bound; from here on, views are looked up only to receive
    // listeners and are not stored on the target.
    view = finder.findRequiredView(source, R.id.et_bankName, "field 'etBankName'");
    target.etBankName = finder.castView(view, R.id.et_bankName, "field 'etBankName'");
    // The description "method 'onClick'" names the handler in the error raised if this clickable
    // row is absent from the layout.
    view = finder.findRequiredView(source, R.id.rl_rentStartDate, "method 'onClick'");
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // finished being dispatched, so a quick double tap yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Every listener passes the clicked view through; the activity's onClick tells the seven
        // sources apart by view id.
        target.onClick(p0);
      }
    });
    // The end-date row shares the same handler; the rules on date order live in the activity, not
    // here.
    view = finder.findRequiredView(source, R.id.rl_rentEndDate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_rentChangeDate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Both payment rows, one-time and instalment, are wired here; which one was tapped decides
    // payMethod in the activity.
    view = finder.findRequiredView(source, R.id.rl_one_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The bank row opens the bank list; the chosen name is written into the etBankName field bound
    // above.
    view = finder.findRequiredView(source, R.id.rl_bankName, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fenqi_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The create button goes through the same onClick, where its id starts validation and
    // submission.
    view = finder.findRequiredView(source, R.id.bt_create_contract, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each of the 44 fields bound above, so the activity no longer holds view references after
   * unbinding; the click listeners stay attached to their views and are not removed here.
   */
  @Override public void unbind(T target) {
    // The base binder clears its own fields first, mirroring the order in bind.
    super.unbind(target);

    target.cciSourceName = null;
    target.cciFirstParty = null;
    target.cciFirstPartyAddress = null;
    target.cciPropertyRightCode = null;
    target.cciFirstPartyPhone = null;
    target.cciFirstPartyIdCardNo = null;
    target.cciRentUser = null;
    target.cciRentAddress = null;
    target.cciRentPhone = null;
    target.cciRentUserIdCardNo = null;
    target.cciHouseArea = null;
    target.cciHouseOwner = null;
    target.cciLandProperty = null;
    target.cciWholeArea = null;
    target.tvRentEndDate = null;
    target.tvRentStartDate = null;
    target.cciRentYearMoney = null;
    target.cciRentChangePerYear = null;
    target.tvRentChangeDate = null;
    target.cciRentChangePerYearMoney = null;
    target.cciDepositMoney = null;
    target.etDepositAgreement = null;
    target.cciAccountName = null;
    target.cciBankCardNo = null;
    target.cciBankAddress = null;
    target.tvPayMethod = null;
    target.ivOnePay = null;
    target.cciMonthNum = null;
    target.cciRentTotalMoney = null;
    target.ivFenqiPay = null;
    target.cciFirstPayMoney = null;
    target.etSecondPayMoney = null;
    target.etRentCropAgree = null;
    target.etRentFacilitiesAgree = null;
    target.cciNotEnoughYear = null;
    target.cciMakeUpMoney = null;
    target.cciBreakContractMoney = null;
    target.cciAfterContractDay = null;
    target.etFixtureStatistics = null;
    target.etFixturePrice = null;
    target.etFixtureAgree = null;
    target.etCountryAgree = null;
    target.etTakeOverUse = null;
    target.etBankName = null;
  }
}
