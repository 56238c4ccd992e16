/*
 * Butter Knife binder for the accounts and security screen. After the base binder runs, it looks
 * up five required views and attaches a debouncing click listener to each. Each listener forwards
 * the clicked view to the activity's Onclick, which switches on the view id. Only phone_tv is also
 * stored in a field, so unbind nulls just phoneTv.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AccountsAndSecurityActivity$$ViewBinder<T extends AccountsAndSecurityActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description names both the field and the method, so a failed lookup reports every
    // binding that depends on this view.
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv' and method 'Onclick'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // From here on, views are looked up only to receive listeners; the local view variable is
    // reused and nothing is kept on the target.
    view = finder.findRequiredView(source, R.id.personal_data_tv, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.modification_tv, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.log_out_tv, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.phoneTv = null;
  }
}
