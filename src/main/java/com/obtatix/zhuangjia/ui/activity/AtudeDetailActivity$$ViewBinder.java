/*
 * Binds the audit detail screen's views onto AtudeDetailActivity after the base
 * SwipeRefreshBaseActivity binder has bound its own. bind looks up each required view by id in the
 * source, casts it to the field's type and stores it on the target. It then attaches a debounced
 * click listener to turn_change that forwards to onViewClicked. unbind clears the same fields
 * after the base class clears its own, so these fields are only usable between bind and unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Generic over T so subclasses of AtudeDetailActivity can reuse this binding, and it inherits the
 * base screen's bindings through the superclass binder.
 */
public class AtudeDetailActivity$$ViewBinder<T extends AtudeDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if no view with this id exists in source, putting the quoted
    // description in the error message; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_atuding, "field 'tvAtuding'");
    target.tvAtuding = finder.castView(view, R.id.tv_atuding, "field 'tvAtuding'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.fail_reason, "field 'fail_reason'");
    target.fail_reason = finder.castView(view, R.id.fail_reason, "field 'fail_reason'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.tv_renqi, "field 'tvRenqi'");
    target.tvRenqi = finder.castView(view, R.id.tv_renqi, "field 'tvRenqi'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_is_myself, "field 'tvIsMyself'");
    target.tvIsMyself = finder.castView(view, R.id.tv_is_myself, "field 'tvIsMyself'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_quanjing, "field 'tvQuanJing'");
    target.tvQuanJing = finder.castView(view, R.id.tv_quanjing, "field 'tvQuanJing'");
    // turn_change is not stored in any field; it is looked up only so it can get a click handler.
    view = finder.findRequiredView(source, R.id.turn_change, "method 'onViewClicked'");
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap starts the edit screen once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Every field set in bind is nulled here, so the activity holds no references to these views
    // after unbinding.
    target.ivImage = null;
    target.tvAtuding = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvLabel1 = null;
    target.fail_reason = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.tvRenqi = null;
    target.tvPrice = null;
    target.tvIsMyself = null;
    target.llLabel = null;
    target.tvQuanJing = null;
  }
}
