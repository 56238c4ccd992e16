/*
 * Binds the audit-failure screen's views to its fields and sends clicks on the back and confirm
 * controls to the screen's click handler. The unbind step clears those fields again.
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

public class ReasonAuditFailureActivity$$ViewBinder<T extends ReasonAuditFailureActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * The base class binds its own views first. Each id here is then looked up with
   * findRequiredView, which fails with the quoted field or method description if the layout lacks
   * that view. Each found view is cast to the type of the field it fills.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This runs before the local lookups, so the base screen's views are bound whether or not a
    // later lookup fails.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_atuding, "field 'tvAtuding'");
    target.tvAtuding = finder.castView(view, R.id.tv_atuding, "field 'tvAtuding'");
    view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
    target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.tv_renqi, "field 'tvRenqi'");
    target.tvRenqi = finder.castView(view, R.id.tv_renqi, "field 'tvRenqi'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.tv_is_myself, "field 'tvIsMyself'");
    target.tvIsMyself = finder.castView(view, R.id.tv_is_myself, "field 'tvIsMyself'");
    // The label row is a LinearLayout, and castView hands back the type of the target field rather
    // than a plain View.
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    // The back and confirm controls share one handler, onViewClicked(View), which tells them apart
    // by the id of the view passed in.
    view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a second click that arrives straight after the first, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The base fields are cleared first, then every field this binder set. The click listeners set
   * in bind stay on their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivImage = null;
    target.tvAtuding = null;
    target.topCenter = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.tvRenqi = null;
    target.tvPrice = null;
    target.tvReason = null;
    target.tvIsMyself = null;
    target.llLabel = null;
  }
}
