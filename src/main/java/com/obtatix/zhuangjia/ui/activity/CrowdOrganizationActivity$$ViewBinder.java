/*
 * Binds the activity's views for ButterKnife. bind finds six required views in source, casts each
 * one into the matching field of target, and gives rl_toolbar_func a debounced listener that calls
 * target.onClick(). unbind sets those six fields back to null.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class CrowdOrganizationActivity$$ViewBinder<T extends CrowdOrganizationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the base class fields are bound before this class's own
    // fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is missing, so each id here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.rv_aptitude, "field 'rvAptitude'");
    target.rvAptitude = finder.castView(view, R.id.rv_aptitude, "field 'rvAptitude'");
    view = finder.findRequiredView(source, R.id.rv_prove, "field 'rvProve'");
    target.rvProve = finder.castView(view, R.id.rv_prove, "field 'rvProve'");
    view = finder.findRequiredView(source, R.id.et_band_card, "field 'etBandCard'");
    target.etBandCard = finder.castView(view, R.id.et_band_card, "field 'etBandCard'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_yes, "field 'tvToolbarYes'");
    target.tvToolbarYes = finder.castView(view, R.id.tv_toolbar_yes, "field 'tvToolbarYes'");
    view = finder.findRequiredView(source, R.id.rl_toolbar_func, "method 'onClick'");
    // The debouncing listener ignores a second click that arrives before the first one is handled,
    // so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields are cleared here; the click listener stays on the rl_toolbar_func view.
    target.etName = null;
    target.etPhone = null;
    target.rvAptitude = null;
    target.rvProve = null;
    target.etBandCard = null;
    target.tvToolbarYes = null;
  }
}
