/*
 * Wires the question-detail screen's views into the activity's fields and sends their clicks to
 * one handler. bind looks up each view by id through the Finder, which throws when a required id
 * is missing from the layout, and casts it into the matching target field. For clickable views it
 * attaches a DebouncingOnClickListener that passes the clicked view to onViewClicked, which
 * switches on its id. unbind clears the eleven fields again but leaves the listeners on the views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class AskDetailActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.AskDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached before the next lookup
    // overwrites it, so each listener lands on the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_ask_name, "field 'tvAskName'");
    target.tvAskName = finder.castView(view, R.id.tv_ask_name, "field 'tvAskName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The description names both the field and the handler because it is the text used in the
    // error thrown if tv_label1 is absent.
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1' and method 'onViewClicked'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    // ButterKnife's debouncing listener drops a tap that arrives before the previous one has
    // finished, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2' and method 'onViewClicked'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3' and method 'onViewClicked'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'");
    target.tvAnswer = finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
    view = finder.findRequiredView(source, R.id.ll_ask_btn, "field 'llAskBtn'");
    target.llAskBtn = finder.castView(view, R.id.ll_ask_btn, "field 'llAskBtn'");
    view = finder.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
    target.tvAsk = finder.castView(view, R.id.tv_ask, "field 'tvAsk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // tv_call and tv_ask_source have no field in the activity, so they are looked up only to
    // attach a click listener.
    view = finder.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ask_source, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared, and the two listener-only views have nothing to clear; calling
   * bind again later reassigns every field.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvAskName = null;
    target.tvTime = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
    target.tvAnswer = null;
    target.llAskBtn = null;
    target.tvAsk = null;
    target.recyclerView = null;
  }
}
