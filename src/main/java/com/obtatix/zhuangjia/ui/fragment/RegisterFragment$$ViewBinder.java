/*
 * Connects RegisterFragment to its layout. bind runs the parent binder first, then looks up each
 * required view in source through the Finder, stores eight of them in the target's fields, and
 * gives six of them debounced click listeners. Every listener calls target.onClick, which picks
 * the action by view id. unbind runs the parent's unbind and then clears the same eight fields.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so views declared by SwipeRefreshBaseFragment are also set
    // when this returns.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is not in source, and the quoted description names the
    // field in that error. Binding therefore fails fast rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    // tv_get_code is both a field and a click target, so the same view reference gets a listener
    // right after the cast.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // DebouncingOnClickListener ignores a further click until its posted reset runs on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye'");
    target.ivEye = finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    view = finder.findRequiredView(source, R.id.rigister_success, "field 'rigisterSuccess'");
    target.rigisterSuccess = finder.castView(view, R.id.rigister_success, "field 'rigisterSuccess'");
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol'");
    target.mTvProtocol = finder.castView(view, R.id.tv_protocol, "field 'mTvProtocol'");
    view = finder.findRequiredView(source, R.id.rigister_checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.rigister_checkbox, "field 'checkbox'");
    // These five views are bound only for clicks and have no field. When the password field calls
    // performClick on btn_register, it goes through this listener.
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_eye, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_add_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_submit_master, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_policy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only field references are cleared. The click listeners stay attached to the views.
    target.etPhone = null;
    target.etCode = null;
    target.etPwd = null;
    target.tvGetCode = null;
    target.ivEye = null;
    target.rigisterSuccess = null;
    target.mTvProtocol = null;
    target.checkbox = null;
  }
}
