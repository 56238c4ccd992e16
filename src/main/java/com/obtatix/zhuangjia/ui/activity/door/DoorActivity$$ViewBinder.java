/*
 * Connects DoorActivity to its layout. Two TextView fields are found and cast, and six clickable
 * views are all routed to the activity's single onClick, which tells them apart by view id. unbind
 * clears only the two fields and leaves the click listeners set on the views.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class DoorActivity$$ViewBinder<T extends DoorActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'tvSourceName'");
    target.tvSourceName = finder.castView(view, R.id.tv_source_name, "field 'tvSourceName'");
    // Views used only for clicks are still looked up with findRequiredView, so each of these six
    // ids must exist in the layout or binding throws. DebouncingOnClickListener ignores a second
    // click delivered before it re-arms.
    view = finder.findRequiredView(source, R.id.iv_image, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is declared final so the anonymous listener can use it. Each of the six listeners
        // calls the same onClick and passes the clicked view.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_set_door, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about_door, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_door_record, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_door_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_door_key, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields are nulled. There are no listener references held in fields to clear.
    target.tvHouseName = null;
    target.tvSourceName = null;
  }
}
