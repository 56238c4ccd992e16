/*
 * Connects PersonalInfoActivity's avatar, nickname, phone and gender views to their layout ids.
 * Clicks on the avatar, nickname, gender row, password row and phone row are routed to the
 * activity's single onClick, which switches on the view id. bind runs the base binding first.
 * unbind clears only the four stored fields, because the three rows are bound for clicks alone and
 * never held in fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.civ_head_icon, "field 'civHeadIcon' and method 'onClick'");
    target.civHeadIcon = finder.castView(view, R.id.civ_head_icon, "field 'civHeadIcon'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's frame has
    // passed, so a fast double tap opens one dialog or screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nickName, "field 'tvNickName' and method 'onClick'");
    target.tvNickName = finder.castView(view, R.id.tv_nickName, "field 'tvNickName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'tvGender'");
    target.tvGender = finder.castView(view, R.id.tv_gender, "field 'tvGender'");
    // These rows are used only as click targets: each view is looked up and given a listener but
    // not stored, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_gender, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pwd_manage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.civHeadIcon = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.tvGender = null;
  }
}
