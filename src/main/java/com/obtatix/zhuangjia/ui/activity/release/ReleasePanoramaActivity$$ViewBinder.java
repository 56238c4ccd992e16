/*
 * Wires the panorama upload screen's views into its fields after the base class binding. It routes
 * clicks on the back area, the add image, the reset link and the release button to one handler,
 * onViewClicked, which tells them apart by view id. unbind clears the same six fields.
 */
package com.obtatix.zhuangjia.ui.activity.release;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ReleasePanoramaActivity$$ViewBinder<T extends ReleasePanoramaActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so that the inherited fields are ready before this class looks up
    // its own views.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming this description if the layout lacks the id, so
    // a renamed id breaks at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.top_left, "field 'topLeft' and method 'onViewClicked'");
    target.topLeft = finder.castView(view, R.id.top_left, "field 'topLeft'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
    target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_reset_pic, "field 'tvResetPic' and method 'onViewClicked'");
    target.tvResetPic = finder.castView(view, R.id.tv_reset_pic, "field 'tvResetPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_release, "field 'btRelease' and method 'onViewClicked'");
    target.btRelease = finder.castView(view, R.id.bt_release, "field 'btRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling each bound field lets the view tree be released even if the activity object outlives
    // it; the click listeners stay set on the views themselves.
    target.topLeft = null;
    target.topCenter = null;
    target.ivAdd = null;
    target.ivPic = null;
    target.tvResetPic = null;
    target.btRelease = null;
  }
}
