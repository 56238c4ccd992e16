/*
 * Binds the booking screen's recycler view and back image to the activity's fields after the base
 * class binding, and sets both back to null in unbind after the parent's unbind. Both lookups are
 * required, so a layout lacking either id fails at bind time.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class CustomersBookingActivity$$ViewBinder<T extends CustomersBookingActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.customers_booking_recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.customers_booking_recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.customers_booking_back_img, "field 'bank'");
    target.bank = finder.castView(view, R.id.customers_booking_back_img, "field 'bank'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
    target.bank = null;
  }
}
