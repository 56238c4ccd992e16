/*
 * ButterKnife binder for BrowsingFragment: bind() looks up each of the fifteen tab views (rl_1 to
 * rl_5, tv_1 to tv_5, img_1 to img_5) in the source and stores it in the fragment's matching
 * field, and unbind() clears them again. The superclass binder runs first in both methods, so
 * base-class fields are handled before these.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class BrowsingFragment$$ViewBinder<T extends BrowsingFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so SwipeRefreshBaseFragment's own bindings are in place before
    // any tab view is looked up.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field when the id is not in the
    // layout, so every one of these ids must exist in fragment_browsing. castView then casts to
    // the field's declared type, LinearLayout, TextView or ImageView.
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
    view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
    target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2'");
    target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
    target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");
    view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
    target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3'");
    target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv_3'");
    target.tv_3 = finder.castView(view, R.id.tv_3, "field 'tv_3'");
    view = finder.findRequiredView(source, R.id.img_3, "field 'img_3'");
    target.img_3 = finder.castView(view, R.id.img_3, "field 'img_3'");
    view = finder.findRequiredView(source, R.id.rl_4, "field 'rl_4'");
    target.rl_4 = finder.castView(view, R.id.rl_4, "field 'rl_4'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv_4'");
    target.tv_4 = finder.castView(view, R.id.tv_4, "field 'tv_4'");
    view = finder.findRequiredView(source, R.id.img_4, "field 'img_4'");
    target.img_4 = finder.castView(view, R.id.img_4, "field 'img_4'");
    view = finder.findRequiredView(source, R.id.rl_5, "field 'rl_5'");
    target.rl_5 = finder.castView(view, R.id.rl_5, "field 'rl_5'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'tv_5'");
    target.tv_5 = finder.castView(view, R.id.tv_5, "field 'tv_5'");
    view = finder.findRequiredView(source, R.id.img_5, "field 'img_5'");
    target.img_5 = finder.castView(view, R.id.img_5, "field 'img_5'");
  }

  @Override public void unbind(T target) {
    // The base fields are cleared first, then each of the fifteen tab references.
    super.unbind(target);

    // After unbind the click listeners set in createView would reach null fields if they fired, so
    // unbind belongs after the view is gone.
    target.rl_1 = null;
    target.tv_1 = null;
    target.img_1 = null;
    target.rl_2 = null;
    target.tv_2 = null;
    target.img_2 = null;
    target.rl_3 = null;
    target.tv_3 = null;
    target.img_3 = null;
    target.rl_4 = null;
    target.tv_4 = null;
    target.img_4 = null;
    target.rl_5 = null;
    target.tv_5 = null;
    target.img_5 = null;
  }
}
