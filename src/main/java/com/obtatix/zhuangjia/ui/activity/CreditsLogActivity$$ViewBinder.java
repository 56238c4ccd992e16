/*
 * Binds the credits log screen after the parent binder has run. It looks up ten views by id and
 * casts each into the activity's matching field. For the back image, date text, filter text and
 * add-points text it attaches a DebouncingOnClickListener that forwards the tapped view to the
 * activity's single onClick, which tells the four apart by view id. unbind clears all ten fields
 * after the parent unbinds.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class CreditsLogActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.CreditsLogActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView needs the id to exist in the inflated layout; the description string names
    // the field and method in the error raised if it is missing.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // The debouncing listener ignores a click that follows too quickly after the previous one, so
    // a rapid double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.date_tv, "field 'dateTv' and method 'onClick'");
    target.dateTv = finder.castView(view, R.id.date_tv, "field 'dateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    // The points total, the month label and the two count labels get no listener; the activity
    // only sets their text.
    view = finder.findRequiredView(source, R.id.integral_tv, "field 'integralTv'");
    target.integralTv = finder.castView(view, R.id.integral_tv, "field 'integralTv'");
    view = finder.findRequiredView(source, R.id.screen_tv, "field 'screenTv' and method 'onClick'");
    target.screenTv = finder.castView(view, R.id.screen_tv, "field 'screenTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'");
    target.monthTv = finder.castView(view, R.id.month_tv, "field 'monthTv'");
    // sreenLy is bound only as a view reference; the activity uses it as the anchor for the filter
    // popup.
    view = finder.findRequiredView(source, R.id.sreen_ly, "field 'sreenLy'");
    target.sreenLy = finder.castView(view, R.id.sreen_ly, "field 'sreenLy'");
    view = finder.findRequiredView(source, R.id.integral_subtract_tv, "field 'integral_subtract_tv'");
    target.integral_subtract_tv = finder.castView(view, R.id.integral_subtract_tv, "field 'integral_subtract_tv'");
    view = finder.findRequiredView(source, R.id.integral_plus_tv, "field 'integral_plus_tv'");
    target.integral_plus_tv = finder.castView(view, R.id.integral_plus_tv, "field 'integral_plus_tv'");
    view = finder.findRequiredView(source, R.id.add_integral_tv, "field 'add_integral_tv' and method 'onClick'");
    target.add_integral_tv = finder.castView(view, R.id.add_integral_tv, "field 'add_integral_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
  }

  /**
   * The listeners stay on the views; only the activity's field references are cleared.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.dateTv = null;
    target.integralTv = null;
    target.screenTv = null;
    target.monthTv = null;
    target.sreenLy = null;
    target.integral_subtract_tv = null;
    target.integral_plus_tv = null;
    target.add_integral_tv = null;
    target.recyclerView = null;
  }
}
