/*
 * Wires DoorAddPwdActivity's views once its layout exists. bind calls the base binder first so
 * inherited views are attached, then looks up each required view by id and casts it into the
 * matching activity field. It also gives the two time rows and the submit button click listeners
 * that all forward to the activity's single onClick. unbind reverses the field assignments.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class DoorAddPwdActivity$$ViewBinder<T extends DoorAddPwdActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description in its message if the id is absent, so
    // every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.et_pwd_name, "field 'etPwdName'");
    target.etPwdName = finder.castView(view, R.id.et_pwd_name, "field 'etPwdName'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_pwd_second, "field 'etPwdSecond'");
    target.etPwdSecond = finder.castView(view, R.id.et_pwd_second, "field 'etPwdSecond'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.rl_start_time, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // quick double tap on a time row or on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_end_time, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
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

    // Runs after the base unbind; only the five fields are cleared, and the click listeners set in
    // bind stay on their views.
    target.etPwdName = null;
    target.etPwd = null;
    target.etPwdSecond = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
  }
}
