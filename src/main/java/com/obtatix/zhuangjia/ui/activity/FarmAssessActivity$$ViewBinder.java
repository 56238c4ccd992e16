/*
 * Binds FarmAssessActivity's view fields and click handlers. The base class's binding runs first.
 * Each view is then found by id and cast into the matching field on the target. Six clickable ids
 * all forward to the one onViewClicked method, whose switch on the view id picks the action.
 * unbind clears the ten view fields after the base unbind, so the activity keeps no view
 * references once it is unbound.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded to FarmAssessActivity so the binder can assign the activity's package-visible view
 * fields directly.
 */
public class FarmAssessActivity$$ViewBinder<T extends FarmAssessActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the views owned by SwipeRefreshBaseActivity are bound before
    // this class's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and the quoted
    // description names the field in that error message.
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    // castView casts to the declared type of the field, so etType and etLocation come back as
    // TextView even though other et fields are EditText.
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_assess_num, "field 'tvAssessNum'");
    target.tvAssessNum = finder.castView(view, R.id.tv_assess_num, "field 'tvAssessNum'");
    view = finder.findRequiredView(source, R.id.tv_wholeArea, "field 'tvWholeArea'");
    target.tvWholeArea = finder.castView(view, R.id.tv_wholeArea, "field 'tvWholeArea'");
    view = finder.findRequiredView(source, R.id.et_wholeArea, "field 'etWholeArea'");
    target.etWholeArea = finder.castView(view, R.id.et_wholeArea, "field 'etWholeArea'");
    view = finder.findRequiredView(source, R.id.tv_hourseArea, "field 'tvHourseArea'");
    target.tvHourseArea = finder.castView(view, R.id.tv_hourseArea, "field 'tvHourseArea'");
    view = finder.findRequiredView(source, R.id.et_hourseArea, "field 'etHourseArea'");
    target.etHourseArea = finder.castView(view, R.id.et_hourseArea, "field 'etHourseArea'");
    view = finder.findRequiredView(source, R.id.et_type, "field 'etType'");
    target.etType = finder.castView(view, R.id.et_type, "field 'etType'");
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'");
    view = finder.findRequiredView(source, R.id.rl_detail_address, "field 'rlDetailAddress'");
    target.rlDetailAddress = finder.castView(view, R.id.rl_detail_address, "field 'rlDetailAddress'");
    // Each clickable id gets its own DebouncingOnClickListener, which ignores further clicks until
    // its re-enable step has run on the main thread.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed through unchanged so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_choose_address, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Because of the debounce, a quick double tap on the submit button reaches onViewClicked only
    // once.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_how_assess, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // The base fields are cleared first. Only the ten field references are nulled here, and the
    // click listeners stay attached to their views.
    super.unbind(target);

    target.etAddress = null;
    target.tvAddress = null;
    target.tvAssessNum = null;
    target.tvWholeArea = null;
    target.etWholeArea = null;
    target.tvHourseArea = null;
    target.etHourseArea = null;
    target.etType = null;
    target.etLocation = null;
    target.rlDetailAddress = null;
  }
}
