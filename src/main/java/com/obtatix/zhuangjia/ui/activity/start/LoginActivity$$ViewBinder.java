/*
 * Wires the login screen's views to LoginActivity. bind looks up each layout id in the given
 * source, casts the found view to the type of the matching target field and stores it. It then
 * attaches click handlers that all forward to the single target.onClick method. unbind clears the
 * view fields again, so bind must run before any bound field is read.
 */
package com.obtatix.zhuangjia.ui.activity.start;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

/**
 * Generic over T, so the same binder serves LoginActivity and any subclass of it.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the source. A
    // layout missing any of these ids therefore stops binding at that point. castView then casts
    // the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'mTvForget'");
    target.mTvForget = finder.castView(view, R.id.tv_forget, "field 'mTvForget'");
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol'");
    target.mTvProtocol = finder.castView(view, R.id.tv_protocol, "field 'mTvProtocol'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode'");
    target.mTvGetCode = finder.castView(view, R.id.tv_get_code, "field 'mTvGetCode'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'mIvEye'");
    target.mIvEye = finder.castView(view, R.id.iv_eye, "field 'mIvEye'");
    view = finder.findRequiredView(source, R.id.iv_login_banner, "field 'iv_login_banner'");
    target.iv_login_banner = finder.castView(view, R.id.iv_login_banner, "field 'iv_login_banner'");
    view = finder.findRequiredView(source, R.id.ll_one_click_login, "field 'llOneClickLogin'");
    target.llOneClickLogin = finder.castView(view, R.id.ll_one_click_login, "field 'llOneClickLogin'");
    view = finder.findRequiredView(source, R.id.ll_login_phone, "field 'llLoginPhone'");
    target.llLoginPhone = finder.castView(view, R.id.ll_login_phone, "field 'llLoginPhone'");
    view = finder.findRequiredView(source, R.id.log_top_right_tv, "field 'mTop_right_tv'");
    target.mTop_right_tv = finder.castView(view, R.id.log_top_right_tv, "field 'mTop_right_tv'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.tv_policy, "field 'policyTv'");
    target.policyTv = finder.castView(view, R.id.tv_policy, "field 'policyTv'");
    // From here on, views get only a click listener and no field. Every one routes to
    // target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.rl_eye, "method 'onClick'");
    // The debouncing listener ignores further clicks on debounced views until the current click
    // has been handled, which guards against double submits such as two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_weixin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_weibo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_one_click_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_other_phone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.log_top_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls only the bound fields; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mTvForget = null;
    target.mTvProtocol = null;
    target.mEtPhone = null;
    target.mTvGetCode = null;
    target.mEtCode = null;
    target.mEtPwd = null;
    target.mIvEye = null;
    target.iv_login_banner = null;
    target.llOneClickLogin = null;
    target.llLoginPhone = null;
    target.mTop_right_tv = null;
    target.checkbox = null;
    target.policyTv = null;
  }
}
