/*
 * Binds BluetoothLockActivity's four input fields and attaches the submit button's click handler,
 * on top of the base binder's bindings; unbind clears the fields again.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class BluetoothLockActivity$$ViewBinder<T extends BluetoothLockActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Inherited views are bound first by the superclass binder.
    super.bind(finder, target, source);

    View view;
    // Each required lookup fails with a message naming the field if its id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_start_time, "field 'etStartTime'");
    target.etStartTime = finder.castView(view, R.id.et_start_time, "field 'etStartTime'");
    view = finder.findRequiredView(source, R.id.et_end_time, "field 'etEndTime'");
    target.etEndTime = finder.castView(view, R.id.et_end_time, "field 'etEndTime'");
    // The button itself is not stored in a field; it is only looked up so that a listener can be
    // attached.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    // DebouncingOnClickListener from ButterKnife drops rapid repeat clicks, so onClick is not run
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick();
      }
    });
  }

  /**
   * Only the four fields are nulled; the click listener stays on the button.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.etName = null;
    target.etPassword = null;
    target.etStartTime = null;
    target.etEndTime = null;
  }
}
