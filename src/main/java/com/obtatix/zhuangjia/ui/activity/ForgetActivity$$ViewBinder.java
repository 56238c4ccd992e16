/*
 * Binds ForgetActivity's views and click handlers through ButterKnife. bind calls the superclass
 * binder first so the base activity's views are set up, then looks up each required view, casts it
 * into the activity's field and attaches debounced listeners that all forward to the single
 * onClick(View). unbind reverses this by clearing the fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each findRequiredView throws if the layout lacks that id, so every view listed here must exist
   * in the inflated layout. The description string only appears in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // One lookup of tv_get_code serves both the field and its click listener, so its description
    // names both.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // The view is passed through so onClick can switch on its id. DebouncingOnClickListener
    // ignores a click that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
    target.etConfirmPwd = finder.castView(view, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye'");
    target.ivEye = finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    view = finder.findRequiredView(source, R.id.iv_eye1, "field 'ivEye1'");
    target.ivEye1 = finder.castView(view, R.id.iv_eye1, "field 'ivEye1'");
    // btn_submit, rl_eye and rl_eye1 are click targets only and have no field in the activity, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_eye, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_eye1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only fields are nulled; the listeners set in bind stay on the views.
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.ivEye = null;
    target.ivEye1 = null;
  }
}
