/*
 * Wires the dispute filing screen's layout views into the activity's fields and click handler, and
 * clears those fields again. bind lets the base binder attach its own views first. It then looks
 * up twelve required views by id and casts each one to its field's type. Last, it hooks three
 * views to the activity's onClick. unbind clears the same twelve fields after the base class has
 * cleared its own.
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
import com.obtatix.zhuangjia.widget.ExpandableGridView;

public class HousingRentalDisputeFilingActivity$$ViewBinder<T extends HousingRentalDisputeFilingActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the inherited swipe-refresh views are bound before this
    // screen's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is not in the searched hierarchy, and the quoted text
    // names the field in that error. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.no_have_mate_ly, "field 'noHaveLy'");
    target.noHaveLy = finder.castView(view, R.id.no_have_mate_ly, "field 'noHaveLy'");
    view = finder.findRequiredView(source, R.id.one_grid, "field 'gird'");
    target.gird = finder.castView(view, R.id.one_grid, "field 'gird'");
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
    target.drawbackImg = finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
    target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'lablell'");
    target.lablell = finder.castView(view, R.id.ll_label, "field 'lablell'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
    target.isMasterTv = finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'label1Tv'");
    target.label1Tv = finder.castView(view, R.id.tv_label1, "field 'label1Tv'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'label2Tv'");
    target.label2Tv = finder.castView(view, R.id.tv_label2, "field 'label2Tv'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'label3Tv'");
    target.label3Tv = finder.castView(view, R.id.tv_label3, "field 'label3Tv'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'privceTv'");
    target.privceTv = finder.castView(view, R.id.tv_price, "field 'privceTv'");
    // The three clickable views share one handler, and onClick tells them apart by view id.
    // DebouncingOnClickListener ignores a second click that arrives before the first has been let
    // through and re-enabled, so a quick double tap runs onClick once.
    view = finder.findRequiredView(source, R.id.housing_rental_dispute_filing_back_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_sign_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.affirm_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulls the twelve bound fields so the activity no longer holds these views. The click
    // listeners set in bind stay on the views.
    target.noHaveLy = null;
    target.gird = null;
    target.drawbackImg = null;
    target.titleTv = null;
    target.modleTv = null;
    target.lablell = null;
    target.isMasterTv = null;
    target.label1Tv = null;
    target.label2Tv = null;
    target.label3Tv = null;
    target.numberTv = null;
    target.privceTv = null;
  }
}
