/*
 * Binds DoorCreateKeyActivity's views once its layout exists. After the base binder runs, six
 * required views are looked up by id and cast into the activity's input and display fields. Five
 * clickable views, for verify, type, start time, end time and submit, get listeners that all
 * forward to the activity's one onClick, which dispatches on view id. unbind clears the six fields
 * after the base unbind.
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
public class DoorCreateKeyActivity$$ViewBinder<T extends DoorCreateKeyActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A missing id makes findRequiredView fail with the quoted field or method name in its
    // message, so the layout must contain each of these ids.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_pwd1, "field 'etPwd1'");
    target.etPwd1 = finder.castView(view, R.id.et_pwd1, "field 'etPwd1'");
    view = finder.findRequiredView(source, R.id.et_pwd2, "field 'etPwd2'");
    target.etPwd2 = finder.castView(view, R.id.et_pwd2, "field 'etPwd2'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_yanzheng, "method 'onClick'");
    // The debouncing wrapper ignores repeat clicks until the main thread's next pass, which cuts
    // duplicate requests from a quick double tap on verify or submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_type, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_start_time, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The end-time row is bound through tl_end_time, the same id the activity's OnClick annotation
    // and switch use for that row.
    view = finder.findRequiredView(source, R.id.tl_end_time, "method 'onClick'");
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

    // Only the fields are nulled; the click listeners stay attached to their views.
    target.etPhone = null;
    target.etPwd1 = null;
    target.etPwd2 = null;
    target.tvType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
  }
}
