/*
 * Connects NewfindHouseActivity's title, district recycler, price and area grids, remark field,
 * phone label and submit button to their views, and routes clicks on top_left to its onClick
 * method. Every lookup is required, so a layout missing any of these ids fails during bind instead
 * of later with a null field. Unbind nulls the seven view fields after the parent binder has run.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.ExpandableGridView;

public class NewfindHouseActivity$$ViewBinder<T extends NewfindHouseActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.top_center, "field 'top_center'");
    target.top_center = finder.castView(view, R.id.top_center, "field 'top_center'");
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recycler1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.money_rcl, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.money_rcl, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.area_rcl, "field 'area_rcl'");
    target.area_rcl = finder.castView(view, R.id.area_rcl, "field 'area_rcl'");
    view = finder.findRequiredView(source, R.id.et_extra, "field 'eTremark'");
    target.eTremark = finder.castView(view, R.id.et_extra, "field 'eTremark'");
    view = finder.findRequiredView(source, R.id.phone_number_tv, "field 'phone_number_tv'");
    target.phone_number_tv = finder.castView(view, R.id.phone_number_tv, "field 'phone_number_tv'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    // top_left gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.top_left, "method 'onClick'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.top_center = null;
    target.recyclerView1 = null;
    target.gridView = null;
    target.area_rcl = null;
    target.eTremark = null;
    target.phone_number_tv = null;
    target.btn_submit = null;
  }
}
