/*
 * Copies views out of a ScheduleDetailsActivity's layout into that activity's fields and later
 * clears them again, using ButterKnife's Finder. bind first lets the SwipeRefreshBaseActivity
 * binder fill the inherited fields, then for each layout id looks the view up in source, casts it
 * to the type of the matching field and stores it on target. unbind runs the parent's unbind and
 * then writes null into the same fields, in the same order that bind set them. bind must run once
 * the layout holding all these ids is in place in source, and after unbind every one of these
 * fields reads as null until the next bind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type parameter lets the binder of a subclass of ScheduleDetailsActivity extend this one, so
 * fields declared here are still bound for it. Extending the parent binder is what chains binding
 * up the activity hierarchy, so each level only handles the fields its own class declares.
 */
public class ScheduleDetailsActivity$$ViewBinder<T extends ScheduleDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Runs straight down one required lookup after another with no branches, so it either binds
   * every field listed here or throws partway. finder decides how an id is searched for in source,
   * and target is the object whose fields receive the views. Nothing here is conditional on screen
   * state: every id must exist in the layout, whatever the schedule shows.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent's fields are bound first. If one of its required views is missing, the exception
    // leaves every field of this class untouched. If a lookup further down fails, the inherited
    // fields stay set while later ones here keep their old values.
    super.bind(finder, target, source);

    // One local is reused for every lookup, so at any point it only holds the most recent raw
    // view. The value that matters ends up in the target field, not here.
    View view;
    // findRequiredView throws an IllegalStateException when source has no view with this id, and
    // the description string ends up in that message. The string is only used for that message, so
    // it must be kept in step with the field name by hand when a field is renamed.
    view = finder.findRequiredView(source, R.id.qsrz_ly, "field 'qsrz_ly'");
    // castView hands back the view typed as whatever target.qsrz_ly is declared as, and the
    // assignment checks that type. A layout view of a different class therefore fails bind here
    // with an exception instead of leaving a wrongly typed field.
    target.qsrz_ly = finder.castView(view, R.id.qsrz_ly, "field 'qsrz_ly'");
    // This and the next few lookups follow the same two-step pattern as qsrz_ly: required find,
    // then cast into the field. The order of the pairs only matters for how far binding gets
    // before a missing id stops it.
    view = finder.findRequiredView(source, R.id.sygz_ly, "field 'sygz_ly'");
    target.sygz_ly = finder.castView(view, R.id.sygz_ly, "field 'sygz_ly'");
    view = finder.findRequiredView(source, R.id.czjf_ly, "field 'czjf_ly'");
    target.czjf_ly = finder.castView(view, R.id.czjf_ly, "field 'czjf_ly'");
    view = finder.findRequiredView(source, R.id.zljc_ly, "field 'zljc_ly'");
    target.zljc_ly = finder.castView(view, R.id.zljc_ly, "field 'zljc_ly'");
    view = finder.findRequiredView(source, R.id.fjsx_ly, "field 'fjsx_ly'");
    target.fjsx_ly = finder.castView(view, R.id.fjsx_ly, "field 'fjsx_ly'");
    // sign_contract_ly is looked up by its own id. The later signcontract_img and signcontract_tv
    // ids are separate views bound to different fields.
    view = finder.findRequiredView(source, R.id.sign_contract_ly, "field 'sign_contract_ly'");
    target.sign_contract_ly = finder.castView(view, R.id.sign_contract_ly, "field 'sign_contract_ly'");
    // From here the field names no longer match the ids they are bound to. callTv comes from
    // plan_details_call_tv and backImg from plan_details_back_img. To find where a field is
    // filled, search for the field name, not the id.
    view = finder.findRequiredView(source, R.id.plan_details_call_tv, "field 'callTv'");
    target.callTv = finder.castView(view, R.id.plan_details_call_tv, "field 'callTv'");
    view = finder.findRequiredView(source, R.id.plan_details_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.plan_details_back_img, "field 'backImg'");
    // drawbackImg is also a required view, so a layout without drawback_iv_image fails bind even
    // if the image is never shown.
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
    target.drawbackImg = finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
    // Title, modle, label container, master flag and three numbered label views are bound one by
    // one. The three labels use three separate ids rather than a repeated child, so each needs its
    // own field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
    target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'lablell'");
    target.lablell = finder.castView(view, R.id.ll_label, "field 'lablell'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
    target.isMasterTv = finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'label1Tv'");
    target.label1Tv = finder.castView(view, R.id.tv_label1, "field 'label1Tv'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'label2Tv'");
    target.label2Tv = finder.castView(view, R.id.tv_label2, "field 'label2Tv'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'label3Tv'");
    target.label3Tv = finder.castView(view, R.id.tv_label3, "field 'label3Tv'");
    // privceTv is spelled as it stands in the field declaration, and the description string
    // repeats that spelling so error messages name the real field.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'privceTv'");
    target.privceTv = finder.castView(view, R.id.tv_price, "field 'privceTv'");
    // From buysourcetel through paymentcompleted the views come in img and tv pairs, image first
    // and text second, each pair sharing the same id stem. A new step added to this run needs both
    // ids in the layout, because each one is required.
    view = finder.findRequiredView(source, R.id.buysourcetel_img, "field 'buySourceTelImg'");
    target.buySourceTelImg = finder.castView(view, R.id.buysourcetel_img, "field 'buySourceTelImg'");
    view = finder.findRequiredView(source, R.id.buysourcetel_tv, "field 'buySourceTelTv'");
    target.buySourceTelTv = finder.castView(view, R.id.buysourcetel_tv, "field 'buySourceTelTv'");
    view = finder.findRequiredView(source, R.id.lookhouse_img, "field 'lookHouseImg'");
    target.lookHouseImg = finder.castView(view, R.id.lookhouse_img, "field 'lookHouseImg'");
    view = finder.findRequiredView(source, R.id.lookhouse_tv, "field 'lookHouseTv'");
    target.lookHouseTv = finder.castView(view, R.id.lookhouse_tv, "field 'lookHouseTv'");
    view = finder.findRequiredView(source, R.id.riskassessment_img, "field 'riskassessmentImg'");
    target.riskassessmentImg = finder.castView(view, R.id.riskassessment_img, "field 'riskassessmentImg'");
    view = finder.findRequiredView(source, R.id.riskassessment_tv, "field 'riskassessmentTv'");
    target.riskassessmentTv = finder.castView(view, R.id.riskassessment_tv, "field 'riskassessmentTv'");
    view = finder.findRequiredView(source, R.id.ownership_img, "field 'ownershipImg'");
    target.ownershipImg = finder.castView(view, R.id.ownership_img, "field 'ownershipImg'");
    view = finder.findRequiredView(source, R.id.ownership_tv, "field 'ownershipTv'");
    target.ownershipTv = finder.castView(view, R.id.ownership_tv, "field 'ownershipTv'");
    view = finder.findRequiredView(source, R.id.tracing_img, "field 'tracingImg'");
    target.tracingImg = finder.castView(view, R.id.tracing_img, "field 'tracingImg'");
    view = finder.findRequiredView(source, R.id.tracing_tv, "field 'tracingTv'");
    target.tracingTv = finder.castView(view, R.id.tracing_tv, "field 'tracingTv'");
    view = finder.findRequiredView(source, R.id.rentaldisputes_img, "field 'rentalDisputesImg'");
    target.rentalDisputesImg = finder.castView(view, R.id.rentaldisputes_img, "field 'rentalDisputesImg'");
    view = finder.findRequiredView(source, R.id.rentaldisputes_tv, "field 'rentalDisputesTv'");
    target.rentalDisputesTv = finder.castView(view, R.id.rentaldisputes_tv, "field 'rentalDisputesTv'");
    view = finder.findRequiredView(source, R.id.leaseinheritance_img, "field 'leaseInheritanceImg'");
    target.leaseInheritanceImg = finder.castView(view, R.id.leaseinheritance_img, "field 'leaseInheritanceImg'");
    view = finder.findRequiredView(source, R.id.leaseinheritance_tv, "field 'leaseInheritanceTv'");
    target.leaseInheritanceTv = finder.castView(view, R.id.leaseinheritance_tv, "field 'leaseInheritanceTv'");
    view = finder.findRequiredView(source, R.id.renewalprocedures_img, "field 'renewalProceduresImg'");
    target.renewalProceduresImg = finder.castView(view, R.id.renewalprocedures_img, "field 'renewalProceduresImg'");
    view = finder.findRequiredView(source, R.id.renewalprocedures_tv, "field 'renewalProceduresTv'");
    target.renewalProceduresTv = finder.castView(view, R.id.renewalprocedures_tv, "field 'renewalProceduresTv'");
    // The deposit, signcontract, payrent, propertydelivery and paymentcompleted pairs continue the
    // same image-then-text pattern with no change in how they are looked up or cast.
    view = finder.findRequiredView(source, R.id.deposit_img, "field 'depositImg'");
    target.depositImg = finder.castView(view, R.id.deposit_img, "field 'depositImg'");
    view = finder.findRequiredView(source, R.id.deposit_tv, "field 'depositTv'");
    target.depositTv = finder.castView(view, R.id.deposit_tv, "field 'depositTv'");
    view = finder.findRequiredView(source, R.id.signcontract_img, "field 'signContractImg'");
    target.signContractImg = finder.castView(view, R.id.signcontract_img, "field 'signContractImg'");
    view = finder.findRequiredView(source, R.id.signcontract_tv, "field 'signContractTv'");
    target.signContractTv = finder.castView(view, R.id.signcontract_tv, "field 'signContractTv'");
    view = finder.findRequiredView(source, R.id.payrent_img, "field 'payRentImg'");
    target.payRentImg = finder.castView(view, R.id.payrent_img, "field 'payRentImg'");
    view = finder.findRequiredView(source, R.id.payrent_tv, "field 'payRentTv'");
    target.payRentTv = finder.castView(view, R.id.payrent_tv, "field 'payRentTv'");
    view = finder.findRequiredView(source, R.id.propertydelivery_img, "field 'propertyDeliveryImg'");
    target.propertyDeliveryImg = finder.castView(view, R.id.propertydelivery_img, "field 'propertyDeliveryImg'");
    view = finder.findRequiredView(source, R.id.propertydelivery_tv, "field 'propertyDeliveryTv'");
    target.propertyDeliveryTv = finder.castView(view, R.id.propertydelivery_tv, "field 'propertyDeliveryTv'");
    view = finder.findRequiredView(source, R.id.paymentcompleted_img, "field 'paymentCompletedImg'");
    target.paymentCompletedImg = finder.castView(view, R.id.paymentcompleted_img, "field 'paymentCompletedImg'");
    view = finder.findRequiredView(source, R.id.paymentcompleted_tv, "field 'paymentCompletedTv'");
    target.paymentCompletedTv = finder.castView(view, R.id.paymentcompleted_tv, "field 'paymentCompletedTv'");
    // Two reason containers are bound, reasonly from ll_reason and reasonly1 from ll_reason1,
    // followed by six reason text views. The text views come from six separate ids, tv_reason1 to
    // tv_reason6, so the field number and the id number always match.
    view = finder.findRequiredView(source, R.id.ll_reason, "field 'reasonly'");
    target.reasonly = finder.castView(view, R.id.ll_reason, "field 'reasonly'");
    view = finder.findRequiredView(source, R.id.ll_reason1, "field 'reasonly1'");
    target.reasonly1 = finder.castView(view, R.id.ll_reason1, "field 'reasonly1'");
    view = finder.findRequiredView(source, R.id.tv_reason1, "field 'reasonTv1'");
    target.reasonTv1 = finder.castView(view, R.id.tv_reason1, "field 'reasonTv1'");
    view = finder.findRequiredView(source, R.id.tv_reason2, "field 'reasonTv2'");
    target.reasonTv2 = finder.castView(view, R.id.tv_reason2, "field 'reasonTv2'");
    view = finder.findRequiredView(source, R.id.tv_reason3, "field 'reasonTv3'");
    target.reasonTv3 = finder.castView(view, R.id.tv_reason3, "field 'reasonTv3'");
    view = finder.findRequiredView(source, R.id.tv_reason4, "field 'reasonTv4'");
    target.reasonTv4 = finder.castView(view, R.id.tv_reason4, "field 'reasonTv4'");
    view = finder.findRequiredView(source, R.id.tv_reason5, "field 'reasonTv5'");
    target.reasonTv5 = finder.castView(view, R.id.tv_reason5, "field 'reasonTv5'");
    view = finder.findRequiredView(source, R.id.tv_reason6, "field 'reasonTv6'");
    target.reasonTv6 = finder.castView(view, R.id.tv_reason6, "field 'reasonTv6'");
    // noContentTv and noContentLy are bound as a text and container pair. Both must exist even
    // while the content they stand in for is shown.
    view = finder.findRequiredView(source, R.id.no_content_tv, "field 'noContentTv'");
    target.noContentTv = finder.castView(view, R.id.no_content_tv, "field 'noContentTv'");
    view = finder.findRequiredView(source, R.id.no_content_ly, "field 'noContentLy'");
    target.noContentLy = finder.castView(view, R.id.no_content_ly, "field 'noContentLy'");
    // The house and landlord text views follow. Several field spellings differ from their ids:
    // lacationTv is bound from location_tv and orterTv from order_tv, so search by field name when
    // tracing where a value is written.
    view = finder.findRequiredView(source, R.id.houser_status_tv, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.houser_status_tv, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.location_tv, "field 'lacationTv'");
    target.lacationTv = finder.castView(view, R.id.location_tv, "field 'lacationTv'");
    view = finder.findRequiredView(source, R.id.landlord_name_tv, "field 'landlordTv'");
    target.landlordTv = finder.castView(view, R.id.landlord_name_tv, "field 'landlordTv'");
    view = finder.findRequiredView(source, R.id.landlord_phone_tv, "field 'landLordPhoneTv'");
    target.landLordPhoneTv = finder.castView(view, R.id.landlord_phone_tv, "field 'landLordPhoneTv'");
    view = finder.findRequiredView(source, R.id.houser_type_tv, "field 'houseTypeTv'");
    target.houseTypeTv = finder.castView(view, R.id.houser_type_tv, "field 'houseTypeTv'");
    view = finder.findRequiredView(source, R.id.order_tv, "field 'orterTv'");
    target.orterTv = finder.castView(view, R.id.order_tv, "field 'orterTv'");
    view = finder.findRequiredView(source, R.id.landlord_manner_tv, "field 'mannerTv'");
    target.mannerTv = finder.castView(view, R.id.landlord_manner_tv, "field 'mannerTv'");
    view = finder.findRequiredView(source, R.id.islookhouse_facility_tv, "field 'islookhouserTv'");
    target.islookhouserTv = finder.castView(view, R.id.islookhouse_facility_tv, "field 'islookhouserTv'");
    view = finder.findRequiredView(source, R.id.current_rent_tv, "field 'currentRentTv'");
    target.currentRentTv = finder.castView(view, R.id.current_rent_tv, "field 'currentRentTv'");
    // evaluationLy comes from have_evaluation_ly and immediateLy from immediate_evaluation_ly. The
    // two containers are separate views, and immediateTv is bound from its own id inside this run.
    view = finder.findRequiredView(source, R.id.have_evaluation_ly, "field 'evaluationLy'");
    target.evaluationLy = finder.castView(view, R.id.have_evaluation_ly, "field 'evaluationLy'");
    view = finder.findRequiredView(source, R.id.immediate_evaluation_ly, "field 'immediateLy'");
    target.immediateLy = finder.castView(view, R.id.immediate_evaluation_ly, "field 'immediateLy'");
    view = finder.findRequiredView(source, R.id.immediate_evaluation_tv, "field 'immediateTv'");
    target.immediateTv = finder.castView(view, R.id.immediate_evaluation_tv, "field 'immediateTv'");
    // callImg and navigationImg are bound as plain required views. Nothing here attaches
    // listeners, so any click handling for them must be set up elsewhere after bind.
    view = finder.findRequiredView(source, R.id.call_img, "field 'callImg'");
    target.callImg = finder.castView(view, R.id.call_img, "field 'callImg'");
    view = finder.findRequiredView(source, R.id.navigation_img, "field 'navigationImg'");
    target.navigationImg = finder.castView(view, R.id.navigation_img, "field 'navigationImg'");
    view = finder.findRequiredView(source, R.id.zlpg_tv, "field 'zlpgTv'");
    target.zlpgTv = finder.castView(view, R.id.zlpg_tv, "field 'zlpgTv'");
    // managementTv and managementLy take the risk_management_tv and risk_management_ly ids, one
    // text and one container from the same id stem.
    view = finder.findRequiredView(source, R.id.risk_management_tv, "field 'managementTv'");
    target.managementTv = finder.castView(view, R.id.risk_management_tv, "field 'managementTv'");
    view = finder.findRequiredView(source, R.id.risk_management_ly, "field 'managementLy'");
    target.managementLy = finder.castView(view, R.id.risk_management_ly, "field 'managementLy'");
    // zulinTv is bound from zulin_content_tv, while zulinTvl is bound from zulin_tv. The field
    // whose name matches the id more closely is not the one that id fills, so check the id in the
    // call rather than going by name.
    view = finder.findRequiredView(source, R.id.zulin_content_tv, "field 'zulinTv'");
    target.zulinTv = finder.castView(view, R.id.zulin_content_tv, "field 'zulinTv'");
    view = finder.findRequiredView(source, R.id.zulin_tv, "field 'zulinTvl'");
    target.zulinTvl = finder.castView(view, R.id.zulin_tv, "field 'zulinTvl'");
    // The two zlfk text views and zlfkimg are looked up in sequence. zlfkLy and zlfk_content_ly,
    // bound further down, are separate containers from other ids.
    view = finder.findRequiredView(source, R.id.zlfk_one_tv, "field 'zlfkOneTv'");
    target.zlfkOneTv = finder.castView(view, R.id.zlfk_one_tv, "field 'zlfkOneTv'");
    view = finder.findRequiredView(source, R.id.zlfk_two_tv, "field 'zlfkTwoTv'");
    target.zlfkTwoTv = finder.castView(view, R.id.zlfk_two_tv, "field 'zlfkTwoTv'");
    view = finder.findRequiredView(source, R.id.zlfk_img, "field 'zlfkimg'");
    target.zlfkimg = finder.castView(view, R.id.zlfk_img, "field 'zlfkimg'");
    // lookinghouseTv takes lookinghousu_type here, and lookhousTv takes lookhouse_type further
    // down. These are two distinct ids and two distinct fields despite the close spellings.
    view = finder.findRequiredView(source, R.id.lookinghousu_type, "field 'lookinghouseTv'");
    target.lookinghouseTv = finder.castView(view, R.id.lookinghousu_type, "field 'lookinghouseTv'");
    view = finder.findRequiredView(source, R.id.warning_img, "field 'warningImg'");
    target.warningImg = finder.castView(view, R.id.warning_img, "field 'warningImg'");
    // contentLy, ingly and fwxzLy are containers bound from content_ly, img_ly and fwxz_ly. ingly
    // is the field name used as it stands for the img_ly view.
    view = finder.findRequiredView(source, R.id.content_ly, "field 'contentLy'");
    target.contentLy = finder.castView(view, R.id.content_ly, "field 'contentLy'");
    view = finder.findRequiredView(source, R.id.img_ly, "field 'ingly'");
    target.ingly = finder.castView(view, R.id.img_ly, "field 'ingly'");
    view = finder.findRequiredView(source, R.id.fwxz_ly, "field 'fwxzLy'");
    target.fwxzLy = finder.castView(view, R.id.fwxz_ly, "field 'fwxzLy'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
    // rvWaiside, rvNeiside and rvZhoumeter are filled from rv_outside, rv_inside and rv_perimeter
    // in that order. The field and id spellings differ, so map them by position in these three
    // calls.
    view = finder.findRequiredView(source, R.id.rv_outside, "field 'rvWaiside'");
    target.rvWaiside = finder.castView(view, R.id.rv_outside, "field 'rvWaiside'");
    view = finder.findRequiredView(source, R.id.rv_inside, "field 'rvNeiside'");
    target.rvNeiside = finder.castView(view, R.id.rv_inside, "field 'rvNeiside'");
    view = finder.findRequiredView(source, R.id.rv_perimeter, "field 'rvZhoumeter'");
    target.rvZhoumeter = finder.castView(view, R.id.rv_perimeter, "field 'rvZhoumeter'");
    // picImg is bound from main_pic_gone like any other id. Being required, it must be present in
    // the layout even if the screen keeps it hidden.
    view = finder.findRequiredView(source, R.id.main_pic_gone, "field 'picImg'");
    target.picImg = finder.castView(view, R.id.main_pic_gone, "field 'picImg'");
    // The two time text views are bound from one_time_tv and two_time_tv, and ljyeTv from ljyk_tv.
    view = finder.findRequiredView(source, R.id.one_time_tv, "field 'onetimeTv'");
    target.onetimeTv = finder.castView(view, R.id.one_time_tv, "field 'onetimeTv'");
    view = finder.findRequiredView(source, R.id.two_time_tv, "field 'twotimeTv'");
    target.twotimeTv = finder.castView(view, R.id.two_time_tv, "field 'twotimeTv'");
    view = finder.findRequiredView(source, R.id.ljyk_tv, "field 'ljyeTv'");
    target.ljyeTv = finder.castView(view, R.id.ljyk_tv, "field 'ljyeTv'");
    view = finder.findRequiredView(source, R.id.lookhouse_type, "field 'lookhousTv'");
    target.lookhousTv = finder.castView(view, R.id.lookhouse_type, "field 'lookhousTv'");
    // lookhouImg comes from look_house_img, which is a different id from lookhouse_img, bound
    // earlier to lookHouseImg.
    view = finder.findRequiredView(source, R.id.look_house_img, "field 'lookhouImg'");
    target.lookhouImg = finder.castView(view, R.id.look_house_img, "field 'lookhouImg'");
    // This run of fields keeps underscores in the field names and matches its ids exactly. The
    // single exception is houser_condition_tv, which is spelled the same as its id too.
    view = finder.findRequiredView(source, R.id.fyxz_tv, "field 'fyxz_tv'");
    target.fyxz_tv = finder.castView(view, R.id.fyxz_tv, "field 'fyxz_tv'");
    view = finder.findRequiredView(source, R.id.houser_condition_tv, "field 'houser_condition_tv'");
    target.houser_condition_tv = finder.castView(view, R.id.houser_condition_tv, "field 'houser_condition_tv'");
    view = finder.findRequiredView(source, R.id.ptqk_tv, "field 'ptqk_tv'");
    target.ptqk_tv = finder.castView(view, R.id.ptqk_tv, "field 'ptqk_tv'");
    view = finder.findRequiredView(source, R.id.yzzk_tv, "field 'yzzk_tv'");
    target.yzzk_tv = finder.castView(view, R.id.yzzk_tv, "field 'yzzk_tv'");
    view = finder.findRequiredView(source, R.id.yyzk_tv, "field 'yyzk_tv'");
    target.yyzk_tv = finder.castView(view, R.id.yyzk_tv, "field 'yyzk_tv'");
    view = finder.findRequiredView(source, R.id.nzwz_tv, "field 'nzwz_tv'");
    target.nzwz_tv = finder.castView(view, R.id.nzwz_tv, "field 'nzwz_tv'");
    view = finder.findRequiredView(source, R.id.clhj_tv, "field 'clhj_tv'");
    target.clhj_tv = finder.castView(view, R.id.clhj_tv, "field 'clhj_tv'");
    view = finder.findRequiredView(source, R.id.zlqk_tv, "field 'zlqk_tv'");
    target.zlqk_tv = finder.castView(view, R.id.zlqk_tv, "field 'zlqk_tv'");
    view = finder.findRequiredView(source, R.id.qita_tv, "field 'qita_tv'");
    target.qita_tv = finder.castView(view, R.id.qita_tv, "field 'qita_tv'");
    // detilesTv takes get_houese_detiles_tv. The id spelling is kept exactly as the layout defines
    // it, since any change breaks the R.id reference at compile time.
    view = finder.findRequiredView(source, R.id.get_houese_detiles_tv, "field 'detilesTv'");
    target.detilesTv = finder.castView(view, R.id.get_houese_detiles_tv, "field 'detilesTv'");
    // twobuttonLy is bound from manyi_button_ly, and the noTv and yesTv views that follow come
    // from no_tv and yes_tv.
    view = finder.findRequiredView(source, R.id.manyi_button_ly, "field 'twobuttonLy'");
    target.twobuttonLy = finder.castView(view, R.id.manyi_button_ly, "field 'twobuttonLy'");
    view = finder.findRequiredView(source, R.id.no_tv, "field 'noTv'");
    target.noTv = finder.castView(view, R.id.no_tv, "field 'noTv'");
    view = finder.findRequiredView(source, R.id.yes_tv, "field 'yesTv'");
    target.yesTv = finder.castView(view, R.id.yes_tv, "field 'yesTv'");
    view = finder.findRequiredView(source, R.id.close_img, "field 'closeImg'");
    target.closeImg = finder.castView(view, R.id.close_img, "field 'closeImg'");
    // contentllY is bound from content_ll_ly and ly_contentTv from content_ly_tv. These ids differ
    // from content_ly and content_tv bound earlier, so these are four separate views.
    view = finder.findRequiredView(source, R.id.content_ll_ly, "field 'contentllY'");
    target.contentllY = finder.castView(view, R.id.content_ll_ly, "field 'contentllY'");
    view = finder.findRequiredView(source, R.id.content_ly_tv, "field 'ly_contentTv'");
    target.ly_contentTv = finder.castView(view, R.id.content_ly_tv, "field 'ly_contentTv'");
    view = finder.findRequiredView(source, R.id.contenttype_bt, "field 'typeContentTv'");
    target.typeContentTv = finder.castView(view, R.id.contenttype_bt, "field 'typeContentTv'");
    // zlfkLy and zlfk_content_ly are two containers from zlfk_ly and zlfkcontent_ly. Note that the
    // second id has no underscore between its parts.
    view = finder.findRequiredView(source, R.id.zlfk_ly, "field 'zlfkLy'");
    target.zlfkLy = finder.castView(view, R.id.zlfk_ly, "field 'zlfkLy'");
    view = finder.findRequiredView(source, R.id.zlfkcontent_ly, "field 'zlfk_content_ly'");
    target.zlfk_content_ly = finder.castView(view, R.id.zlfkcontent_ly, "field 'zlfk_content_ly'");
    // lookHouseModelLy is the last field before the prefixed groups. Its id is
    // look_house_model_ly.
    view = finder.findRequiredView(source, R.id.look_house_model_ly, "field 'lookHouseModelLy'");
    target.lookHouseModelLy = finder.castView(view, R.id.look_house_model_ly, "field 'lookHouseModelLy'");
    // The rest of bind fills six prefixed groups: fyqs, fysy, fyczjf, fyzljc, fyfjsx and qianyue.
    // Each has a time view, a second text, an assess button, a no and a yes authertication layout,
    // and a result view. The groups differ in the extras they add. This first field is spelled
    // fysqTimeTv while its id is fyqs_time_img, so it sits with the fyqs group despite its
    // letters.
    view = finder.findRequiredView(source, R.id.fyqs_time_img, "field 'fysqTimeTv'");
    target.fysqTimeTv = finder.castView(view, R.id.fyqs_time_img, "field 'fysqTimeTv'");
    view = finder.findRequiredView(source, R.id.fyqs_two_tv, "field 'fyqsTwoTv'");
    target.fyqsTwoTv = finder.castView(view, R.id.fyqs_two_tv, "field 'fyqsTwoTv'");
    view = finder.findRequiredView(source, R.id.fyqs_assess_bt, "field 'fyqsAssessBt'");
    target.fyqsAssessBt = finder.castView(view, R.id.fyqs_assess_bt, "field 'fyqsAssessBt'");
    view = finder.findRequiredView(source, R.id.fyqs_landlordName_tv, "field 'fyqsLandLordName'");
    target.fyqsLandLordName = finder.castView(view, R.id.fyqs_landlordName_tv, "field 'fyqsLandLordName'");
    view = finder.findRequiredView(source, R.id.fyqs_inentily_number_tv, "field 'fyqsInentilyNumber'");
    target.fyqsInentilyNumber = finder.castView(view, R.id.fyqs_inentily_number_tv, "field 'fyqsInentilyNumber'");
    view = finder.findRequiredView(source, R.id.fyqs_no_authertication_ly, "field 'fyqsNoAutherticationLy'");
    target.fyqsNoAutherticationLy = finder.castView(view, R.id.fyqs_no_authertication_ly, "field 'fyqsNoAutherticationLy'");
    view = finder.findRequiredView(source, R.id.fyqs_yes_authertication_ly, "field 'fyqsYesAutherticationLy'");
    target.fyqsYesAutherticationLy = finder.castView(view, R.id.fyqs_yes_authertication_ly, "field 'fyqsYesAutherticationLy'");
    // fyqsCertificationResultslv is bound from an id ending in _lv. Its real type is whatever the
    // field declares, and the cast follows it.
    view = finder.findRequiredView(source, R.id.fyqs_certification_results_lv, "field 'fyqsCertificationResultslv'");
    target.fyqsCertificationResultslv = finder.castView(view, R.id.fyqs_certification_results_lv, "field 'fyqsCertificationResultslv'");
    // Only the fyqs group binds an order image and order text. The fysy group below has no
    // fyqs_order counterpart, so code shared across groups cannot assume those two fields exist
    // for the others.
    view = finder.findRequiredView(source, R.id.fyqs_order_img, "field 'fyqsOrderImg'");
    target.fyqsOrderImg = finder.castView(view, R.id.fyqs_order_img, "field 'fyqsOrderImg'");
    view = finder.findRequiredView(source, R.id.fyqs_one_img, "field 'fyqsOneImg'");
    target.fyqsOneImg = finder.castView(view, R.id.fyqs_one_img, "field 'fyqsOneImg'");
    view = finder.findRequiredView(source, R.id.fyqs_two_img, "field 'fyqsTwoImg'");
    target.fyqsTwoImg = finder.castView(view, R.id.fyqs_two_img, "field 'fyqsTwoImg'");
    view = finder.findRequiredView(source, R.id.fyqs_three_img, "field 'fyqsThreeIma'");
    target.fyqsThreeIma = finder.castView(view, R.id.fyqs_three_img, "field 'fyqsThreeIma'");
    view = finder.findRequiredView(source, R.id.fyqs_order_tv, "field 'fyqsOrderTv'");
    target.fyqsOrderTv = finder.castView(view, R.id.fyqs_order_tv, "field 'fyqsOrderTv'");
    view = finder.findRequiredView(source, R.id.fyqs_qswj_tv, "field 'fyqsQswjTv'");
    target.fyqsQswjTv = finder.castView(view, R.id.fyqs_qswj_tv, "field 'fyqsQswjTv'");
    view = finder.findRequiredView(source, R.id.fyqs_hierarchy_number_tv, "field 'fyqsHierarchyNumber'");
    target.fyqsHierarchyNumber = finder.castView(view, R.id.fyqs_hierarchy_number_tv, "field 'fyqsHierarchyNumber'");
    view = finder.findRequiredView(source, R.id.fyqs_result_tv, "field 'fyqsResult'");
    target.fyqsResult = finder.castView(view, R.id.fyqs_result_tv, "field 'fyqsResult'");
    // The fysy group repeats the fyqs layout apart from the order pair: landlord name, inentily
    // number, certification result list, three images, qswj text, hierarchy number and result. Its
    // time field is fysyTimeTv from fysy_time_tv, so here the id ends in _tv rather than _img.
    view = finder.findRequiredView(source, R.id.fysy_time_tv, "field 'fysyTimeTv'");
    target.fysyTimeTv = finder.castView(view, R.id.fysy_time_tv, "field 'fysyTimeTv'");
    view = finder.findRequiredView(source, R.id.fysy_two_tv, "field 'fysyTwoTv'");
    target.fysyTwoTv = finder.castView(view, R.id.fysy_two_tv, "field 'fysyTwoTv'");
    view = finder.findRequiredView(source, R.id.fysy_assess_bt, "field 'fysyAssessBt'");
    target.fysyAssessBt = finder.castView(view, R.id.fysy_assess_bt, "field 'fysyAssessBt'");
    view = finder.findRequiredView(source, R.id.fysy_landlordName_tv, "field 'fysyLandLordName'");
    target.fysyLandLordName = finder.castView(view, R.id.fysy_landlordName_tv, "field 'fysyLandLordName'");
    view = finder.findRequiredView(source, R.id.fysy_inentily_number_tv, "field 'fysyInentilyNumber'");
    target.fysyInentilyNumber = finder.castView(view, R.id.fysy_inentily_number_tv, "field 'fysyInentilyNumber'");
    view = finder.findRequiredView(source, R.id.fysy_no_authertication_ly, "field 'fysyNoAutherticationLy'");
    target.fysyNoAutherticationLy = finder.castView(view, R.id.fysy_no_authertication_ly, "field 'fysyNoAutherticationLy'");
    // The yes-authertication field for this group is spelled fysyYesAutherticationLyl, with a
    // trailing l. The same spelling is used in unbind, and any rename must change both.
    view = finder.findRequiredView(source, R.id.fysy_yes_authertication_ly, "field 'fysyYesAutherticationLyl'");
    target.fysyYesAutherticationLyl = finder.castView(view, R.id.fysy_yes_authertication_ly, "field 'fysyYesAutherticationLyl'");
    view = finder.findRequiredView(source, R.id.fysy_certification_results_lv, "field 'fysyCertificationResultslv'");
    target.fysyCertificationResultslv = finder.castView(view, R.id.fysy_certification_results_lv, "field 'fysyCertificationResultslv'");
    view = finder.findRequiredView(source, R.id.fysy_one_img, "field 'fysyOneImg'");
    target.fysyOneImg = finder.castView(view, R.id.fysy_one_img, "field 'fysyOneImg'");
    view = finder.findRequiredView(source, R.id.fysy_two_img, "field 'fysyTwoImg'");
    target.fysyTwoImg = finder.castView(view, R.id.fysy_two_img, "field 'fysyTwoImg'");
    view = finder.findRequiredView(source, R.id.fysy_three_img, "field 'fysyThreeIma'");
    target.fysyThreeIma = finder.castView(view, R.id.fysy_three_img, "field 'fysyThreeIma'");
    view = finder.findRequiredView(source, R.id.fysy_qswj_tv, "field 'fysyQswjTv'");
    target.fysyQswjTv = finder.castView(view, R.id.fysy_qswj_tv, "field 'fysyQswjTv'");
    view = finder.findRequiredView(source, R.id.fysy_hierarchy_number_tv, "field 'fysyHierarchyNumber'");
    target.fysyHierarchyNumber = finder.castView(view, R.id.fysy_hierarchy_number_tv, "field 'fysyHierarchyNumber'");
    view = finder.findRequiredView(source, R.id.fysy_result_tv, "field 'fysyResult'");
    target.fysyResult = finder.castView(view, R.id.fysy_result_tv, "field 'fysyResult'");
    // The fyczjf group drops the landlord name and inentily number views but keeps the
    // certification result list, three images, qswj text and hierarchy number. Its time field
    // fyczjfTimeTv is bound from an _img id.
    view = finder.findRequiredView(source, R.id.fyczjf_time_img, "field 'fyczjfTimeTv'");
    target.fyczjfTimeTv = finder.castView(view, R.id.fyczjf_time_img, "field 'fyczjfTimeTv'");
    view = finder.findRequiredView(source, R.id.fyczjf_two_tv, "field 'fyczjfTwoTv'");
    target.fyczjfTwoTv = finder.castView(view, R.id.fyczjf_two_tv, "field 'fyczjfTwoTv'");
    view = finder.findRequiredView(source, R.id.fyczjf_assess_bt, "field 'fyczjfAssessBt'");
    target.fyczjfAssessBt = finder.castView(view, R.id.fyczjf_assess_bt, "field 'fyczjfAssessBt'");
    view = finder.findRequiredView(source, R.id.fyczjf_no_authertication_ly, "field 'fyczjfNoAutherticationLy'");
    target.fyczjfNoAutherticationLy = finder.castView(view, R.id.fyczjf_no_authertication_ly, "field 'fyczjfNoAutherticationLy'");
    view = finder.findRequiredView(source, R.id.fyczjf_yes_authertication_ly, "field 'fyczjfYesAutherticationLy'");
    target.fyczjfYesAutherticationLy = finder.castView(view, R.id.fyczjf_yes_authertication_ly, "field 'fyczjfYesAutherticationLy'");
    view = finder.findRequiredView(source, R.id.fyczjf_certification_results_lv, "field 'fyczjfCertificationResultslv'");
    target.fyczjfCertificationResultslv = finder.castView(view, R.id.fyczjf_certification_results_lv, "field 'fyczjfCertificationResultslv'");
    view = finder.findRequiredView(source, R.id.fyczjf_one_img, "field 'fyczjfOneImg'");
    target.fyczjfOneImg = finder.castView(view, R.id.fyczjf_one_img, "field 'fyczjfOneImg'");
    view = finder.findRequiredView(source, R.id.fyczjf_two_img, "field 'fyczjfTwoImg'");
    target.fyczjfTwoImg = finder.castView(view, R.id.fyczjf_two_img, "field 'fyczjfTwoImg'");
    view = finder.findRequiredView(source, R.id.fyczjf_three_img, "field 'fyczjfThreeIma'");
    target.fyczjfThreeIma = finder.castView(view, R.id.fyczjf_three_img, "field 'fyczjfThreeIma'");
    view = finder.findRequiredView(source, R.id.fyczjf_qswj_tv, "field 'fyczjfQswjTv'");
    target.fyczjfQswjTv = finder.castView(view, R.id.fyczjf_qswj_tv, "field 'fyczjfQswjTv'");
    view = finder.findRequiredView(source, R.id.fyczjf_hierarchy_number_tv, "field 'fyczjfHierarchyNumber'");
    target.fyczjfHierarchyNumber = finder.castView(view, R.id.fyczjf_hierarchy_number_tv, "field 'fyczjfHierarchyNumber'");
    view = finder.findRequiredView(source, R.id.fyczjf_result_tv, "field 'fyczjfResult'");
    target.fyczjfResult = finder.castView(view, R.id.fyczjf_result_tv, "field 'fyczjfResult'");
    // The fyzljc group is smaller: time, second text, assess button, the two authertication
    // layouts, hierarchy number and result. It has no certification list, images or qswj text, so
    // per-group code must check which fields a group has.
    view = finder.findRequiredView(source, R.id.fyzljc_time_img, "field 'fyzljcTimeTv'");
    target.fyzljcTimeTv = finder.castView(view, R.id.fyzljc_time_img, "field 'fyzljcTimeTv'");
    view = finder.findRequiredView(source, R.id.fyzljc_two_tv, "field 'fyzljcTwoTv'");
    target.fyzljcTwoTv = finder.castView(view, R.id.fyzljc_two_tv, "field 'fyzljcTwoTv'");
    view = finder.findRequiredView(source, R.id.fyzljc_assess_bt, "field 'fyzljcAssessBt'");
    target.fyzljcAssessBt = finder.castView(view, R.id.fyzljc_assess_bt, "field 'fyzljcAssessBt'");
    view = finder.findRequiredView(source, R.id.fyzljc_no_authertication_ly, "field 'fyzljcNoAutherticationLy'");
    target.fyzljcNoAutherticationLy = finder.castView(view, R.id.fyzljc_no_authertication_ly, "field 'fyzljcNoAutherticationLy'");
    view = finder.findRequiredView(source, R.id.fyzljc_yes_authertication_ly, "field 'fyzljcYesAutherticationLy'");
    target.fyzljcYesAutherticationLy = finder.castView(view, R.id.fyzljc_yes_authertication_ly, "field 'fyzljcYesAutherticationLy'");
    view = finder.findRequiredView(source, R.id.fyzljc_hierarchy_number_tv, "field 'fyzljcHierarchyNumber'");
    target.fyzljcHierarchyNumber = finder.castView(view, R.id.fyzljc_hierarchy_number_tv, "field 'fyzljcHierarchyNumber'");
    view = finder.findRequiredView(source, R.id.fyzljc_result_tv, "field 'fyzljcResult'");
    target.fyzljcResult = finder.castView(view, R.id.fyzljc_result_tv, "field 'fyzljcResult'");
    // The fyfjsx group binds the same set of views as fyzljc, id for id under its own prefix.
    view = finder.findRequiredView(source, R.id.fyfjsx_time_img, "field 'fyfjsxTimeTv'");
    target.fyfjsxTimeTv = finder.castView(view, R.id.fyfjsx_time_img, "field 'fyfjsxTimeTv'");
    view = finder.findRequiredView(source, R.id.fyfjsx_two_tv, "field 'fyfjsxTwoTv'");
    target.fyfjsxTwoTv = finder.castView(view, R.id.fyfjsx_two_tv, "field 'fyfjsxTwoTv'");
    view = finder.findRequiredView(source, R.id.fyfjsx_assess_bt, "field 'fyfjsxAssessBt'");
    target.fyfjsxAssessBt = finder.castView(view, R.id.fyfjsx_assess_bt, "field 'fyfjsxAssessBt'");
    view = finder.findRequiredView(source, R.id.fyfjsx_no_authertication_ly, "field 'fyfjsxNoAutherticationLy'");
    target.fyfjsxNoAutherticationLy = finder.castView(view, R.id.fyfjsx_no_authertication_ly, "field 'fyfjsxNoAutherticationLy'");
    view = finder.findRequiredView(source, R.id.fyfjsx_yes_authertication_ly, "field 'fyfjsxYesAutherticationLy'");
    target.fyfjsxYesAutherticationLy = finder.castView(view, R.id.fyfjsx_yes_authertication_ly, "field 'fyfjsxYesAutherticationLy'");
    view = finder.findRequiredView(source, R.id.fyfjsx_hierarchy_number_tv, "field 'fyfjsxHierarchyNumber'");
    target.fyfjsxHierarchyNumber = finder.castView(view, R.id.fyfjsx_hierarchy_number_tv, "field 'fyfjsxHierarchyNumber'");
    view = finder.findRequiredView(source, R.id.fyfjsx_result_tv, "field 'fyfjsxResult'");
    target.fyfjsxResult = finder.castView(view, R.id.fyfjsx_result_tv, "field 'fyfjsxResult'");
    // The qianyue group is the smallest: time, second text, assess button, two authertication
    // layouts and result, with no hierarchy number. Its ids use the same suffixes as the fy
    // groups, so lookups work the same way.
    view = finder.findRequiredView(source, R.id.qianyue_time_img, "field 'qianyueTimeTv'");
    target.qianyueTimeTv = finder.castView(view, R.id.qianyue_time_img, "field 'qianyueTimeTv'");
    view = finder.findRequiredView(source, R.id.qianyue_two_tv, "field 'qianyueTwoTv'");
    target.qianyueTwoTv = finder.castView(view, R.id.qianyue_two_tv, "field 'qianyueTwoTv'");
    view = finder.findRequiredView(source, R.id.qianyue_assess_bt, "field 'qianyueAssessBt'");
    target.qianyueAssessBt = finder.castView(view, R.id.qianyue_assess_bt, "field 'qianyueAssessBt'");
    // qianyueAutherticationLy takes the no-authertication id. The word no is absent from the field
    // name even though the matching fields in the other groups carry it.
    view = finder.findRequiredView(source, R.id.qianyue_no_authertication_ly, "field 'qianyueAutherticationLy'");
    target.qianyueAutherticationLy = finder.castView(view, R.id.qianyue_no_authertication_ly, "field 'qianyueAutherticationLy'");
    view = finder.findRequiredView(source, R.id.qianyue_yes_authertication_ly, "field 'qianyueYesAutherticationLy'");
    target.qianyueYesAutherticationLy = finder.castView(view, R.id.qianyue_yes_authertication_ly, "field 'qianyueYesAutherticationLy'");
    // Last lookup in bind. Only when this line completes is every field of this class set from the
    // current layout.
    view = finder.findRequiredView(source, R.id.qianyue_result_tv, "field 'qianyueResult'");
    target.qianyueResult = finder.castView(view, R.id.qianyue_result_tv, "field 'qianyueResult'");
  }

  /**
   * Clears the view references so the activity no longer holds the layout's views through these
   * fields. It does no null checks and does no lookups, so calling it twice or on a target never
   * bound just writes nulls again. Any field added to bind needs a matching null line here, or
   * that field keeps pointing at an old view after unbind.
   */
  @Override public void unbind(T target) {
    // The parent clears its own fields before this class clears its own, which is the reverse of
    // the order bind used.
    super.unbind(target);

    // The nulling runs through the fields in the same order bind set them, which makes it easy to
    // check side by side that both lists hold the same names.
    target.qsrz_ly = null;
    target.sygz_ly = null;
    target.czjf_ly = null;
    target.zljc_ly = null;
    target.fjsx_ly = null;
    target.sign_contract_ly = null;
    target.callTv = null;
    target.backImg = null;
    target.drawbackImg = null;
    target.titleTv = null;
    target.modleTv = null;
    target.lablell = null;
    target.isMasterTv = null;
    target.label1Tv = null;
    target.label2Tv = null;
    target.label3Tv = null;
    target.numberTv = null;
    target.privceTv = null;
    target.buySourceTelImg = null;
    target.buySourceTelTv = null;
    target.lookHouseImg = null;
    target.lookHouseTv = null;
    target.riskassessmentImg = null;
    target.riskassessmentTv = null;
    target.ownershipImg = null;
    target.ownershipTv = null;
    target.tracingImg = null;
    target.tracingTv = null;
    target.rentalDisputesImg = null;
    target.rentalDisputesTv = null;
    target.leaseInheritanceImg = null;
    target.leaseInheritanceTv = null;
    target.renewalProceduresImg = null;
    target.renewalProceduresTv = null;
    target.depositImg = null;
    target.depositTv = null;
    target.signContractImg = null;
    target.signContractTv = null;
    target.payRentImg = null;
    target.payRentTv = null;
    target.propertyDeliveryImg = null;
    target.propertyDeliveryTv = null;
    target.paymentCompletedImg = null;
    target.paymentCompletedTv = null;
    // The reason containers and all six reason text views are cleared here along with the rest, so
    // no reason view outlives unbind through these fields.
    target.reasonly = null;
    target.reasonly1 = null;
    target.reasonTv1 = null;
    target.reasonTv2 = null;
    target.reasonTv3 = null;
    target.reasonTv4 = null;
    target.reasonTv5 = null;
    target.reasonTv6 = null;
    target.noContentTv = null;
    target.noContentLy = null;
    target.statusTv = null;
    target.lacationTv = null;
    target.landlordTv = null;
    target.landLordPhoneTv = null;
    target.houseTypeTv = null;
    target.orterTv = null;
    target.mannerTv = null;
    target.islookhouserTv = null;
    target.currentRentTv = null;
    target.evaluationLy = null;
    target.immediateLy = null;
    target.immediateTv = null;
    target.callImg = null;
    target.navigationImg = null;
    target.zlpgTv = null;
    target.managementTv = null;
    target.managementLy = null;
    target.zulinTv = null;
    target.zulinTvl = null;
    target.zlfkOneTv = null;
    target.zlfkTwoTv = null;
    target.zlfkimg = null;
    target.lookinghouseTv = null;
    target.warningImg = null;
    target.contentLy = null;
    target.ingly = null;
    target.fwxzLy = null;
    target.contentTv = null;
    // The three rv fields are nulled under their field names. The ids they came from do not appear
    // in unbind.
    target.rvWaiside = null;
    target.rvNeiside = null;
    target.rvZhoumeter = null;
    target.picImg = null;
    target.onetimeTv = null;
    target.twotimeTv = null;
    target.ljyeTv = null;
    target.lookhousTv = null;
    target.lookhouImg = null;
    target.fyxz_tv = null;
    target.houser_condition_tv = null;
    target.ptqk_tv = null;
    target.yzzk_tv = null;
    target.yyzk_tv = null;
    target.nzwz_tv = null;
    target.clhj_tv = null;
    target.zlqk_tv = null;
    target.qita_tv = null;
    target.detilesTv = null;
    target.twobuttonLy = null;
    target.noTv = null;
    target.yesTv = null;
    target.closeImg = null;
    target.contentllY = null;
    target.ly_contentTv = null;
    target.typeContentTv = null;
    target.zlfkLy = null;
    target.zlfk_content_ly = null;
    target.lookHouseModelLy = null;
    // fysqTimeTv is cleared at the head of the fyqs entries, matching where bind placed it,
    // despite its spelling.
    target.fysqTimeTv = null;
    target.fyqsTwoTv = null;
    target.fyqsAssessBt = null;
    target.fyqsLandLordName = null;
    target.fyqsInentilyNumber = null;
    target.fyqsNoAutherticationLy = null;
    target.fyqsYesAutherticationLy = null;
    target.fyqsCertificationResultslv = null;
    target.fyqsOrderImg = null;
    target.fyqsOneImg = null;
    target.fyqsTwoImg = null;
    target.fyqsThreeIma = null;
    target.fyqsOrderTv = null;
    target.fyqsQswjTv = null;
    target.fyqsHierarchyNumber = null;
    target.fyqsResult = null;
    target.fysyTimeTv = null;
    target.fysyTwoTv = null;
    target.fysyAssessBt = null;
    target.fysyLandLordName = null;
    target.fysyInentilyNumber = null;
    target.fysyNoAutherticationLy = null;
    target.fysyYesAutherticationLyl = null;
    target.fysyCertificationResultslv = null;
    target.fysyOneImg = null;
    target.fysyTwoImg = null;
    target.fysyThreeIma = null;
    target.fysyQswjTv = null;
    target.fysyHierarchyNumber = null;
    target.fysyResult = null;
    target.fyczjfTimeTv = null;
    target.fyczjfTwoTv = null;
    target.fyczjfAssessBt = null;
    target.fyczjfNoAutherticationLy = null;
    target.fyczjfYesAutherticationLy = null;
    target.fyczjfCertificationResultslv = null;
    target.fyczjfOneImg = null;
    target.fyczjfTwoImg = null;
    target.fyczjfThreeIma = null;
    target.fyczjfQswjTv = null;
    target.fyczjfHierarchyNumber = null;
    target.fyczjfResult = null;
    target.fyzljcTimeTv = null;
    target.fyzljcTwoTv = null;
    target.fyzljcAssessBt = null;
    target.fyzljcNoAutherticationLy = null;
    target.fyzljcYesAutherticationLy = null;
    target.fyzljcHierarchyNumber = null;
    target.fyzljcResult = null;
    target.fyfjsxTimeTv = null;
    target.fyfjsxTwoTv = null;
    target.fyfjsxAssessBt = null;
    target.fyfjsxNoAutherticationLy = null;
    target.fyfjsxYesAutherticationLy = null;
    target.fyfjsxHierarchyNumber = null;
    target.fyfjsxResult = null;
    // The qianyue group is cleared last, including qianyueAutherticationLy, which bind filled from
    // the no-authertication id.
    target.qianyueTimeTv = null;
    target.qianyueTwoTv = null;
    target.qianyueAssessBt = null;
    target.qianyueAutherticationLy = null;
    target.qianyueYesAutherticationLy = null;
    // After this line every field that bind set in this class is null, and reading any of them
    // before the next bind gives null.
    target.qianyueResult = null;
  }
}
