/*
 * Binds the task screen's back image, five task buttons and content text to the MyTaskActivity
 * fields of the same names by resource id, and clears them again on unbind. Each view is looked up
 * as required, so a layout missing any of these ids fails at bind time and no field is left null.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MyTaskActivity$$ViewBinder<T extends MyTaskActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Inherited views are bound first, so the subclass fields are filled on a target whose base
    // fields already hold their views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.my_task_back_img, "field 'backImag'");
    target.backImag = finder.castView(view, R.id.my_task_back_img, "field 'backImag'");
    view = finder.findRequiredView(source, R.id.radio_btn_one, "field 'oneBtn'");
    target.oneBtn = finder.castView(view, R.id.radio_btn_one, "field 'oneBtn'");
    view = finder.findRequiredView(source, R.id.radio_btn_two, "field 'twoBtn'");
    target.twoBtn = finder.castView(view, R.id.radio_btn_two, "field 'twoBtn'");
    view = finder.findRequiredView(source, R.id.radio_btn_three, "field 'threeBtn'");
    target.threeBtn = finder.castView(view, R.id.radio_btn_three, "field 'threeBtn'");
    view = finder.findRequiredView(source, R.id.radio_btn_four, "field 'fourBtn'");
    target.fourBtn = finder.castView(view, R.id.radio_btn_four, "field 'fourBtn'");
    view = finder.findRequiredView(source, R.id.radio_btn_five, "field 'fiveBtn'");
    target.fiveBtn = finder.castView(view, R.id.radio_btn_five, "field 'fiveBtn'");
    view = finder.findRequiredView(source, R.id.tv_three, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.tv_three, "field 'contentTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulled after the base unbind, so the activity keeps no reference to these views once
    // unbound.
    target.backImag = null;
    target.oneBtn = null;
    target.twoBtn = null;
    target.threeBtn = null;
    target.fourBtn = null;
    target.fiveBtn = null;
    target.contentTv = null;
  }
}
