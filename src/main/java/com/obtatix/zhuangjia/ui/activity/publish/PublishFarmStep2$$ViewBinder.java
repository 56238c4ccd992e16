/*
 * Binds the views and click handlers that PublishFarmStep2 declares. bind first lets the parent
 * binder fill the base activity's views. It then looks up nine required views by id and casts each
 * into the matching target field. Seven more ids get a debouncing click listener, and every one of
 * them calls the same target.onViewClicked(View). unbind runs the parent's unbind first and then
 * nulls only the nine field references.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PublishFarmStep2$$ViewBinder<T extends PublishFarmStep2> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * The description string passed with each id only labels the error that findRequiredView or
   * castView raises when the view is missing or has the wrong type. It has no effect when binding
   * succeeds.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The layout id is named et_label, but it is stored in the TextView field tvLabel. The id and
    // the field name differ, so renaming either one means changing this pair and the @Bind in the
    // activity together.
    view = finder.findRequiredView(source, R.id.et_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.et_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.et_introduce, "field 'etIntroduce'");
    view = finder.findRequiredView(source, R.id.et_traffic, "field 'etTraffic'");
    target.etTraffic = finder.castView(view, R.id.et_traffic, "field 'etTraffic'");
    view = finder.findRequiredView(source, R.id.et_periphery, "field 'etPeriphery'");
    target.etPeriphery = finder.castView(view, R.id.et_periphery, "field 'etPeriphery'");
    view = finder.findRequiredView(source, R.id.tv_html_introduct, "field 'tvHtmlIntroduct'");
    target.tvHtmlIntroduct = finder.castView(view, R.id.tv_html_introduct, "field 'tvHtmlIntroduct'");
    view = finder.findRequiredView(source, R.id.et_data_sources, "field 'tvDataSources'");
    target.tvDataSources = finder.castView(view, R.id.et_data_sources, "field 'tvDataSources'");
    view = finder.findRequiredView(source, R.id.tv_use, "field 'tvUse'");
    target.tvUse = finder.castView(view, R.id.tv_use, "field 'tvUse'");
    view = finder.findRequiredView(source, R.id.tv_facility, "field 'tvFacility'");
    target.tvFacility = finder.castView(view, R.id.tv_facility, "field 'tvFacility'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    // All seven click ids share one handler. onViewClicked separates them by view.getId(), so any
    // id added here also needs a case in that switch.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    // A debouncing listener ignores a click that lands right after one it has just handled. A fast
    // double tap on submit therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_data_sources, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_label, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_use, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_facility, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the nine bound fields are cleared here. The click listeners attached in bind stay on
   * their views, which keep their reference to the target.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvLabel = null;
    target.etIntroduce = null;
    target.etTraffic = null;
    target.etPeriphery = null;
    target.tvHtmlIntroduct = null;
    target.tvDataSources = null;
    target.tvUse = null;
    target.tvFacility = null;
    target.tvNum = null;
  }
}
