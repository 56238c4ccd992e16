/*
 * Binds the search popup's views for ButterKnife. bind looks up each required view in the inflated
 * layout and casts it into the matching field of the target. It also wires the cancel button and
 * the background view to the target's onClick through debouncing listeners. unbind clears the four
 * view fields again.
 */
package com.obtatix.zhuangjia.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.riontech.staggeredtextgridview.StaggeredTextGridView;
import com.obtatix.zhuangjia.R;

public class SearchPopWindow$$ViewBinder<T extends SearchPopWindow> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an ID is absent from source, so the layout must contain all six
   * IDs; the last string only names the member in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.stgv, "field 'stgv'");
    target.stgv = finder.castView(view, R.id.stgv, "field 'stgv'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_bg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.tvLocation = null;
    target.stgv = null;
    target.lv = null;
  }
}
