/*
 * Binds the activity's views and click handlers on top of the base class binding, and clears them
 * again on unbind. bind looks up each required view in source by id, casts it into the matching
 * field of target, and gives the five style tabs and top_left a debouncing listener that forwards
 * to target.onViewClicked. unbind lets the superclass clear its own fields, then nulls the seven
 * fields set here.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class YardEnjoyActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.YardEnjoyActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binding runs first, so the fields it owns are set before this class adds its
    // own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws instead of returning null when the id is missing, using the
    // description string, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
    target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
    view = finder.findRequiredView(source, R.id.tv_style1, "field 'tvStyle1' and method 'onViewClicked'");
    target.tvStyle1 = finder.castView(view, R.id.tv_style1, "field 'tvStyle1'");
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap starts one search, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_style2, "field 'tvStyle2' and method 'onViewClicked'");
    target.tvStyle2 = finder.castView(view, R.id.tv_style2, "field 'tvStyle2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_style3, "field 'tvStyle3' and method 'onViewClicked'");
    target.tvStyle3 = finder.castView(view, R.id.tv_style3, "field 'tvStyle3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_style4, "field 'tvStyle4' and method 'onViewClicked'");
    target.tvStyle4 = finder.castView(view, R.id.tv_style4, "field 'tvStyle4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_style5, "field 'tvStyle5' and method 'onViewClicked'");
    target.tvStyle5 = finder.castView(view, R.id.tv_style5, "field 'tvStyle5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // top_left is only wired for clicks and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping these references after unbinding lets the views be released along with the layout.
    target.topCenter = null;
    target.tvStyle1 = null;
    target.tvStyle2 = null;
    target.tvStyle3 = null;
    target.tvStyle4 = null;
    target.tvStyle5 = null;
    target.recyclerView = null;
  }
}
