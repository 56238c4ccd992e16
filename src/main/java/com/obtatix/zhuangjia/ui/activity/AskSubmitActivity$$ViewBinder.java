/*
 * Binds AskSubmitActivity's title, counter, question input and submit button by id and casts each
 * one to its field type. The submit button is both stored and given a debounced listener that
 * calls the no-argument onViewClicked, so rapid repeat taps don't start several submissions.
 * unbind nulls all four fields; unlike the list page's binder, there is no superclass binding to
 * call first.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class AskSubmitActivity$$ViewBinder<T extends AskSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
    target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
    view = finder.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'");
    target.tvTextNum = finder.castView(view, R.id.tv_text_num, "field 'tvTextNum'");
    view = finder.findRequiredView(source, R.id.et_question, "field 'etQuestion'");
    target.etQuestion = finder.castView(view, R.id.et_question, "field 'etQuestion'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.topCenter = null;
    target.tvTextNum = null;
    target.etQuestion = null;
    target.btnSubmit = null;
  }
}
