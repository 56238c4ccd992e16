/*
 * Connects the activity's form views and click handlers to a target instance after the base binder
 * has done its own binding, and releases those view references again. bind looks up each required
 * view by resource id in the source and casts it to the field's type. It stores the view in the
 * matching target field and, for the clickable ones, attaches a debouncing listener. Every
 * listener forwards to the target's single onClick(View), which then dispatches on the view id.
 * unbind calls the superclass and then clears each field that bind filled.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SubmitSuzerainInfoActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.SubmitSuzerainInfoActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * super.bind runs first so the base class's own views are in place before this class's fields
   * are filled. findRequiredView throws if an id is absent from the inflated layout, and the
   * quoted description names the field or method in that error. Binding therefore fails as soon as
   * it reaches the first missing view, instead of leaving a null field to fail later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'");
    target.etIdCard = finder.castView(view, R.id.et_id_card, "field 'etIdCard'");
    // This view is both stored in a field and given a click handler, so its description names both
    // uses. A missing view then reports both in the error.
    view = finder.findRequiredView(source, R.id.iv_add_front, "field 'ivAddFront' and method 'onClick'");
    target.ivAddFront = finder.castView(view, R.id.iv_add_front, "field 'ivAddFront'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the click it is
    // handling has been posted through. A rapid double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Every listener in this method forwards to the same target.onClick; the target tells the
        // sources apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add_opposite, "field 'ivAddOpposite' and method 'onClick'");
    target.ivAddOpposite = finder.castView(view, R.id.iv_add_opposite, "field 'ivAddOpposite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add_hand, "field 'ivAddHand' and method 'onClick'");
    target.ivAddHand = finder.castView(view, R.id.iv_add_hand, "field 'ivAddHand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_manage, "field 'llManage'");
    target.llManage = finder.castView(view, R.id.ll_manage, "field 'llManage'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.ll_hint_pic, "field 'llHintPic'");
    target.llHintPic = finder.castView(view, R.id.ll_hint_pic, "field 'llHintPic'");
    // The submit text is bound both as a field, because its label is changed to a save label in
    // edit mode, and as a click source that runs validation.
    view = finder.findRequiredView(source, R.id.tv_submit_message, "field 'tvSubmitMessage' and method 'onClick'");
    target.tvSubmitMessage = finder.castView(view, R.id.tv_submit_message, "field 'tvSubmitMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_submit, "field 'rlSubmit'");
    target.rlSubmit = finder.castView(view, R.id.rl_submit, "field 'rlSubmit'");
    view = finder.findRequiredView(source, R.id.iv_delete_front, "field 'ivDeleteFront' and method 'onClick'");
    target.ivDeleteFront = finder.castView(view, R.id.iv_delete_front, "field 'ivDeleteFront'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_opposite, "field 'ivDeleteOpposite' and method 'onClick'");
    target.ivDeleteOpposite = finder.castView(view, R.id.iv_delete_opposite, "field 'ivDeleteOpposite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_hand, "field 'ivDeleteHand' and method 'onClick'");
    target.ivDeleteHand = finder.castView(view, R.id.iv_delete_hand, "field 'ivDeleteHand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_submit_success, "field 'layoutSubmitSuccess'");
    target.layoutSubmitSuccess = finder.castView(view, R.id.layout_submit_success, "field 'layoutSubmitSuccess'");
    view = finder.findRequiredView(source, R.id.layout_auditing, "field 'layoutAuditing'");
    target.layoutAuditing = finder.castView(view, R.id.layout_auditing, "field 'layoutAuditing'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_yes, "field 'tvToolbarYes'");
    target.tvToolbarYes = finder.castView(view, R.id.tv_toolbar_yes, "field 'tvToolbarYes'");
    // The toolbar action area is stored so the activity can enable or disable it per mode, and is
    // clickable to switch the form into edit mode.
    view = finder.findRequiredView(source, R.id.rl_toolbar_func, "field 'rlToolbarFunc' and method 'onClick'");
    target.rlToolbarFunc = finder.castView(view, R.id.rl_toolbar_func, "field 'rlToolbarFunc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_error, "field 'rlError'");
    target.rlError = finder.castView(view, R.id.rl_error, "field 'rlError'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.et_band_card, "field 'etBandCard'");
    target.etBandCard = finder.castView(view, R.id.et_band_card, "field 'etBandCard'");
    // The rl_manage, rl_add, tv_finish and rl_choose_bank views have no target field. They are
    // looked up only to receive a click listener, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_manage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_add, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_choose_bank, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The superclass is unbound first, then each of the 22 fields set in bind is nulled in the same
   * order. A view that is bound but missing here would stay referenced by the target after
   * unbinding.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.etName = null;
    target.etPhone = null;
    target.etIdCard = null;
    target.ivAddFront = null;
    target.ivAddOpposite = null;
    target.ivAddHand = null;
    target.llManage = null;
    target.tvHint = null;
    target.llHintPic = null;
    target.tvSubmitMessage = null;
    target.rlSubmit = null;
    target.ivDeleteFront = null;
    target.ivDeleteOpposite = null;
    target.ivDeleteHand = null;
    target.layoutSubmitSuccess = null;
    target.layoutAuditing = null;
    target.nsv = null;
    target.tvToolbarYes = null;
    target.rlToolbarFunc = null;
    target.rlError = null;
    target.tvBankName = null;
    target.etBandCard = null;
  }
}
