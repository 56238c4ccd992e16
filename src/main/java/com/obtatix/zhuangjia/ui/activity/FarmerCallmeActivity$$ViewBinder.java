/*
 * Connects FarmerCallmeActivity's annotated fields and its click handler to the views of the
 * inflated layout, and later drops those field references. bind first lets the
 * SwipeRefreshBaseActivity binder attach the base class's views. It then looks up each id in
 * source, casts the view to the field's declared type and stores it on target. Three ids also get
 * a listener that forwards to target.onViewClicked. unbind clears the same fields after the base
 * class has unbound, so the activity can use these fields only between the two calls.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * T is bounded by FarmerCallmeActivity so this code can assign its package-private fields
 * directly. Extending the base binder lets a single bind call cover the views of both classes.
 */
public class FarmerCallmeActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.FarmerCallmeActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds first, so its fields are set before any of this class's views are
    // assigned.
    super.bind(finder, target, source);

    View view;
    // Every lookup here is required. If the layout lacks an id, findRequiredView throws, and the
    // quoted field description appears in the message.
    view = finder.findRequiredView(source, R.id.reality_tv, "field 'realityTv'");
    // castView converts the found view to the field's type; a view of another class makes it
    // throw, using the same description.
    target.realityTv = finder.castView(view, R.id.reality_tv, "field 'realityTv'");
    view = finder.findRequiredView(source, R.id.original_cost_tv, "field 'originalCostTv'");
    target.originalCostTv = finder.castView(view, R.id.original_cost_tv, "field 'originalCostTv'");
    view = finder.findRequiredView(source, R.id.head_portrait_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_portrait_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.product_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.product_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.money_square_tv, "field 'dudgetTv'");
    target.dudgetTv = finder.castView(view, R.id.money_square_tv, "field 'dudgetTv'");
    view = finder.findRequiredView(source, R.id.year_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.year_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.farmer_callme_marqueeView, "field 'marqueeView'");
    target.marqueeView = finder.castView(view, R.id.farmer_callme_marqueeView, "field 'marqueeView'");
    view = finder.findRequiredView(source, R.id.one_check, "field 'oneCk'");
    target.oneCk = finder.castView(view, R.id.one_check, "field 'oneCk'");
    view = finder.findRequiredView(source, R.id.two_check, "field 'twoCk'");
    target.twoCk = finder.castView(view, R.id.two_check, "field 'twoCk'");
    view = finder.findRequiredView(source, R.id.three_check, "field 'threeCk'");
    target.threeCk = finder.castView(view, R.id.three_check, "field 'threeCk'");
    view = finder.findRequiredView(source, R.id.four_check, "field 'fourCk'");
    target.fourCk = finder.castView(view, R.id.four_check, "field 'fourCk'");
    view = finder.findRequiredView(source, R.id.day_radiogroup, "field 'dayRgp'");
    target.dayRgp = finder.castView(view, R.id.day_radiogroup, "field 'dayRgp'");
    view = finder.findRequiredView(source, R.id.one_rbt, "field 'oneRbt'");
    target.oneRbt = finder.castView(view, R.id.one_rbt, "field 'oneRbt'");
    view = finder.findRequiredView(source, R.id.two_rbt, "field 'twoRbt'");
    target.twoRbt = finder.castView(view, R.id.two_rbt, "field 'twoRbt'");
    view = finder.findRequiredView(source, R.id.three_rbt, "field 'threeRbt'");
    target.threeRbt = finder.castView(view, R.id.three_rbt, "field 'threeRbt'");
    view = finder.findRequiredView(source, R.id.four_rbt, "field 'fourRbt'");
    target.fourRbt = finder.castView(view, R.id.four_rbt, "field 'fourRbt'");
    view = finder.findRequiredView(source, R.id.one_type_a, "field 'oneATv'");
    target.oneATv = finder.castView(view, R.id.one_type_a, "field 'oneATv'");
    view = finder.findRequiredView(source, R.id.one_type_b, "field 'oneBTv'");
    target.oneBTv = finder.castView(view, R.id.one_type_b, "field 'oneBTv'");
    view = finder.findRequiredView(source, R.id.one_type_c, "field 'oneCTv'");
    target.oneCTv = finder.castView(view, R.id.one_type_c, "field 'oneCTv'");
    view = finder.findRequiredView(source, R.id.one_type_d, "field 'oneDTv'");
    target.oneDTv = finder.castView(view, R.id.one_type_d, "field 'oneDTv'");
    view = finder.findRequiredView(source, R.id.two_type_a, "field 'twoATv'");
    target.twoATv = finder.castView(view, R.id.two_type_a, "field 'twoATv'");
    view = finder.findRequiredView(source, R.id.two_type_b, "field 'twoBTv'");
    target.twoBTv = finder.castView(view, R.id.two_type_b, "field 'twoBTv'");
    view = finder.findRequiredView(source, R.id.two_type_c, "field 'twoCTv'");
    target.twoCTv = finder.castView(view, R.id.two_type_c, "field 'twoCTv'");
    view = finder.findRequiredView(source, R.id.two_type_d, "field 'twoDTv'");
    target.twoDTv = finder.castView(view, R.id.two_type_d, "field 'twoDTv'");
    view = finder.findRequiredView(source, R.id.three_type_a, "field 'threeATv'");
    target.threeATv = finder.castView(view, R.id.three_type_a, "field 'threeATv'");
    view = finder.findRequiredView(source, R.id.three_type_b, "field 'threeBTv'");
    target.threeBTv = finder.castView(view, R.id.three_type_b, "field 'threeBTv'");
    view = finder.findRequiredView(source, R.id.three_type_c, "field 'threeCTv'");
    target.threeCTv = finder.castView(view, R.id.three_type_c, "field 'threeCTv'");
    view = finder.findRequiredView(source, R.id.three_type_d, "field 'threeDTv'");
    target.threeDTv = finder.castView(view, R.id.three_type_d, "field 'threeDTv'");
    view = finder.findRequiredView(source, R.id.four_type_a, "field 'fourATv'");
    target.fourATv = finder.castView(view, R.id.four_type_a, "field 'fourATv'");
    view = finder.findRequiredView(source, R.id.four_type_b, "field 'fourBTv'");
    target.fourBTv = finder.castView(view, R.id.four_type_b, "field 'fourBTv'");
    view = finder.findRequiredView(source, R.id.four_type_c, "field 'fourCTv'");
    target.fourCTv = finder.castView(view, R.id.four_type_c, "field 'fourCTv'");
    view = finder.findRequiredView(source, R.id.four_type_d, "field 'fourDTv'");
    target.fourDTv = finder.castView(view, R.id.four_type_d, "field 'fourDTv'");
    view = finder.findRequiredView(source, R.id.marqueeView_ly, "field 'marqueeViewLy'");
    target.marqueeViewLy = finder.castView(view, R.id.marqueeView_ly, "field 'marqueeViewLy'");
    // The back image, the call-service text and the pay text share one handler, which tells them
    // apart by view id. The debouncing listener ignores further clicks on any debounced view until
    // the main thread runs its posted re-enable.
    view = finder.findRequiredView(source, R.id.farmer_callme_back_img, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Same forwarding as above; the handler turns this id into a phone call.
    view = finder.findRequiredView(source, R.id.call_service_tv, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Same forwarding; for this id the handler starts the points-payment check.
    view = finder.findRequiredView(source, R.id.go_pay_tv, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the fields bound here; the base binder, called first, clears its own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling these releases the activity's references to the views; any read after unbind gets
    // null.
    target.realityTv = null;
    target.originalCostTv = null;
    target.headImg = null;
    target.titleTv = null;
    target.dudgetTv = null;
    target.timeTv = null;
    target.marqueeView = null;
    target.oneCk = null;
    target.twoCk = null;
    target.threeCk = null;
    target.fourCk = null;
    target.dayRgp = null;
    target.oneRbt = null;
    target.twoRbt = null;
    target.threeRbt = null;
    target.fourRbt = null;
    target.oneATv = null;
    target.oneBTv = null;
    target.oneCTv = null;
    target.oneDTv = null;
    target.twoATv = null;
    target.twoBTv = null;
    target.twoCTv = null;
    target.twoDTv = null;
    target.threeATv = null;
    target.threeBTv = null;
    target.threeCTv = null;
    target.threeDTv = null;
    target.fourATv = null;
    target.fourBTv = null;
    target.fourCTv = null;
    target.fourDTv = null;
    target.marqueeViewLy = null;
  }
}
