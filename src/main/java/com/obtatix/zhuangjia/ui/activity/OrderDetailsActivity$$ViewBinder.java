/*
 * Wires the order-details screen's views and click handlers onto an OrderDetailsActivity instance.
 * bind lets the parent binder run first, then finds each required view in source by resource id,
 * casts it into the matching target field, and attaches click listeners on four ids that all call
 * target.OnClick. unbind clears the same eleven view fields after the parent's unbind. The
 * activity may only use those fields between bind and unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first so that views declared by the swipe-refresh base are set
    // before this subclass's views.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field in that error. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.order_type1, "field 'orderType1'");
    target.orderType1 = finder.castView(view, R.id.order_type1, "field 'orderType1'");
    view = finder.findRequiredView(source, R.id.order_type2, "field 'orderType2'");
    target.orderType2 = finder.castView(view, R.id.order_type2, "field 'orderType2'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'imger'");
    target.imger = finder.castView(view, R.id.iv_image, "field 'imger'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.check_in_time, "field 'checkInTime'");
    target.checkInTime = finder.castView(view, R.id.check_in_time, "field 'checkInTime'");
    view = finder.findRequiredView(source, R.id.check_number_tv, "field 'checkInNumber'");
    target.checkInNumber = finder.castView(view, R.id.check_number_tv, "field 'checkInNumber'");
    view = finder.findRequiredView(source, R.id.check_money_tv, "field 'checkInMoney'");
    target.checkInMoney = finder.castView(view, R.id.check_money_tv, "field 'checkInMoney'");
    view = finder.findRequiredView(source, R.id.landlord_head_img, "field 'headLandlord'");
    target.headLandlord = finder.castView(view, R.id.landlord_head_img, "field 'headLandlord'");
    view = finder.findRequiredView(source, R.id.landlord_name_tv, "field 'landlordName'");
    target.landlordName = finder.castView(view, R.id.landlord_name_tv, "field 'landlordName'");
    view = finder.findRequiredView(source, R.id.order_number_tv, "field 'orderNumer'");
    target.orderNumer = finder.castView(view, R.id.order_number_tv, "field 'orderNumer'");
    view = finder.findRequiredView(source, R.id.order_time_tv, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.order_time_tv, "field 'orderTime'");
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'OnClick'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // debounced, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The four listeners share one handler, and OnClick tells them apart by the id of the view
        // passed in.
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_service_img, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_call_landlord_img, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.again_order_tv, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared here; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.orderType1 = null;
    target.orderType2 = null;
    target.imger = null;
    target.titleTv = null;
    target.checkInTime = null;
    target.checkInNumber = null;
    target.checkInMoney = null;
    target.headLandlord = null;
    target.landlordName = null;
    target.orderNumer = null;
    target.orderTime = null;
  }
}
