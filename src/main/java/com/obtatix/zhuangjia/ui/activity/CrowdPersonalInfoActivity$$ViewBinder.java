/*
 * Connects CrowdPersonalInfoActivity's view fields to the inflated layout and routes its clicks.
 * bind first lets the SwipeRefreshBaseActivity binder handle the inherited views. It then looks up
 * each required view by resource ID and casts it into the matching field of the target. Six of
 * these views (the toolbar action area, the three ID photo images, the see-info button and the
 * organization row) also get a debouncing listener that forwards to target.onClick. unbind runs
 * the parent unbind and then sets every field bound here back to null, so it pairs with an earlier
 * bind on the same target.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class CrowdPersonalInfoActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.CrowdPersonalInfoActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Every lookup here is required, so this must run after the activity's layout is set. A missing
   * ID makes findRequiredView fail with the quoted description instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the base class's own views are in place before this class's
    // fields are filled.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_toolbar_yes, "field 'tvToolbarYes'");
    target.tvToolbarYes = finder.castView(view, R.id.tv_toolbar_yes, "field 'tvToolbarYes'");
    // The description names both the field and the click method, so a failure message covers both
    // uses of this view.
    view = finder.findRequiredView(source, R.id.rl_toolbar_func, "field 'rlToolbarFunc' and method 'onClick'");
    target.rlToolbarFunc = finder.castView(view, R.id.rl_toolbar_func, "field 'rlToolbarFunc'");
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so a
    // fast double tap on the submit area reaches onClick once. target is final so the anonymous
    // listener can capture it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // castView takes its result type from the declared field type, so a layout view of an
    // incompatible class fails here with the field's description rather than later in the
    // activity.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'");
    target.etIdCard = finder.castView(view, R.id.et_id_card, "field 'etIdCard'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.et_band_card, "field 'etBandCard'");
    target.etBandCard = finder.castView(view, R.id.et_band_card, "field 'etBandCard'");
    view = finder.findRequiredView(source, R.id.layout_auditing, "field 'layoutAuditing'");
    target.layoutAuditing = finder.castView(view, R.id.layout_auditing, "field 'layoutAuditing'");
    view = finder.findRequiredView(source, R.id.layout_success, "field 'layoutSuccess'");
    target.layoutSuccess = finder.castView(view, R.id.layout_success, "field 'layoutSuccess'");
    view = finder.findRequiredView(source, R.id.et_invite_code, "field 'etInviteCode'");
    target.etInviteCode = finder.castView(view, R.id.et_invite_code, "field 'etInviteCode'");
    view = finder.findRequiredView(source, R.id.tv_choose_type, "field 'tvChooseType'");
    target.tvChooseType = finder.castView(view, R.id.tv_choose_type, "field 'tvChooseType'");
    view = finder.findRequiredView(source, R.id.tv_organization, "field 'tvOrganization'");
    target.tvOrganization = finder.castView(view, R.id.tv_organization, "field 'tvOrganization'");
    view = finder.findRequiredView(source, R.id.tv_apply_message, "field 'tvApplyMessage'");
    target.tvApplyMessage = finder.castView(view, R.id.tv_apply_message, "field 'tvApplyMessage'");
    view = finder.findRequiredView(source, R.id.rl_choose_type, "field 'rlChooseType'");
    target.rlChooseType = finder.castView(view, R.id.rl_choose_type, "field 'rlChooseType'");
    view = finder.findRequiredView(source, R.id.rl_choose_bank, "field 'rlChooseBank'");
    target.rlChooseBank = finder.castView(view, R.id.rl_choose_bank, "field 'rlChooseBank'");
    view = finder.findRequiredView(source, R.id.et_account_name, "field 'accountNameEt'");
    target.accountNameEt = finder.castView(view, R.id.et_account_name, "field 'accountNameEt'");
    // All three photo images share the single onClick, and the activity tells them apart by view
    // ID to set photoType.
    view = finder.findRequiredView(source, R.id.iv_id_photo1, "field 'ivIdPhoto1' and method 'onClick'");
    target.ivIdPhoto1 = finder.castView(view, R.id.iv_id_photo1, "field 'ivIdPhoto1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_id_photo2, "field 'ivIdPhoto2' and method 'onClick'");
    target.ivIdPhoto2 = finder.castView(view, R.id.iv_id_photo2, "field 'ivIdPhoto2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_id_photo3, "field 'ivIdPhoto3' and method 'onClick'");
    target.ivIdPhoto3 = finder.castView(view, R.id.iv_id_photo3, "field 'ivIdPhoto3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views with no click handling are only looked up, cast and stored.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.bt_see_info, "field 'btSeeInfo' and method 'onClick'");
    target.btSeeInfo = finder.castView(view, R.id.bt_see_info, "field 'btSeeInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_organizations, "field 'rlOrganizations' and method 'onClick'");
    target.rlOrganizations = finder.castView(view, R.id.rl_organizations, "field 'rlOrganizations'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the references this binder set. The listeners installed on the views stay
   * attached, and the parent unbind handles the inherited fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvToolbarYes = null;
    target.rlToolbarFunc = null;
    target.etName = null;
    target.etPhone = null;
    target.etIdCard = null;
    target.tvBankName = null;
    target.etBandCard = null;
    target.layoutAuditing = null;
    target.layoutSuccess = null;
    target.etInviteCode = null;
    target.tvChooseType = null;
    target.tvOrganization = null;
    target.tvApplyMessage = null;
    target.rlChooseType = null;
    target.rlChooseBank = null;
    target.accountNameEt = null;
    target.ivIdPhoto1 = null;
    target.ivIdPhoto2 = null;
    target.ivIdPhoto3 = null;
    target.ivImage = null;
    target.tv1 = null;
    target.btSeeInfo = null;
    target.rlOrganizations = null;
  }
}
