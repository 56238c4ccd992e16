/*
 * Connects the confirmation screen's views to the activity. bind first runs the parent binder,
 * then looks up each required view by id, casts it onto the target's field, and gives the personal
 * row, the organization row and the no button a listener that forwards to the target's single
 * onClick. unbind runs the parent's unbind and then clears the same four fields, so the target
 * should not use them after unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class CrowdConfirmationActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.CrowdConfirmationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the parent binder first, so fields declared higher in the hierarchy are set before
    // these.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack'");
    target.ivToolbarBack = finder.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'");
    // The description string only appears in the error raised when this id is missing from the
    // layout, naming both the field and the handler that need it.
    view = finder.findRequiredView(source, R.id.rl_personal, "field 'rlPersonal' and method 'onClick'");
    target.rlPersonal = finder.castView(view, R.id.rl_personal, "field 'rlPersonal'");
    // The debouncing listener ignores clicks that arrive right after one was handled, so a quick
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_organization, "field 'rlOrganization' and method 'onClick'");
    target.rlOrganization = finder.castView(view, R.id.rl_organization, "field 'rlOrganization'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_auditing, "field 'layoutAuditing'");
    target.layoutAuditing = finder.castView(view, R.id.layout_auditing, "field 'layoutAuditing'");
    // The no button gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.bt_no, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivToolbarBack = null;
    target.rlPersonal = null;
    target.rlOrganization = null;
    target.layoutAuditing = null;
  }
}
