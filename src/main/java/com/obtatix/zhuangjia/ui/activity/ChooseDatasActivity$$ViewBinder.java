/*
 * Binds the toolbar title, the calendar view and the toolbar back container of ChooseDatasActivity
 * to their layout ids, and sets the same three fields to null on unbind. There is no parent
 * binder, so only these three views are handled, and each lookup is required.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.calendarview.DayPickerView;

public class ChooseDatasActivity$$ViewBinder<T extends ChooseDatasActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.dpv_calendar, "field 'dpvCalendar'");
    target.dpvCalendar = finder.castView(view, R.id.dpv_calendar, "field 'dpvCalendar'");
    view = finder.findRequiredView(source, R.id.rl_toolbar_back, "field 'rlToolbarBack'");
    target.rlToolbarBack = finder.castView(view, R.id.rl_toolbar_back, "field 'rlToolbarBack'");
  }

  @Override public void unbind(T target) {
    target.tvToolbarTitle = null;
    target.dpvCalendar = null;
    target.rlToolbarBack = null;
  }
}
