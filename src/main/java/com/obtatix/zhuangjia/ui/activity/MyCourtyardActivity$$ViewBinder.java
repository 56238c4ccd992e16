/*
 * Wires the courtyard screen's views into its fields. bind first lets the swipe-refresh base
 * binder fill its own views, then looks up five views by id in source and casts each into the
 * matching field. unbind clears the base's references and then nulls the same five fields. A
 * missing id makes findRequiredView fail with the quoted field text, so the layout must contain
 * every id listed here.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class MyCourtyardActivity$$ViewBinder<T extends MyCourtyardActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.back_relative, "field 'backRl'");
    target.backRl = finder.castView(view, R.id.back_relative, "field 'backRl'");
    view = finder.findRequiredView(source, R.id.add_tv, "field 'addTv'");
    target.addTv = finder.castView(view, R.id.add_tv, "field 'addTv'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.title_lv, "field 'titleLv'");
    target.titleLv = finder.castView(view, R.id.title_lv, "field 'titleLv'");
    view = finder.findRequiredView(source, R.id.rv_my_courtyard, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_my_courtyard, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // Nulling these after unbind drops the activity's hold on views from a layout that is going
    // away, and any field added to bind needs a matching line here.
    target.backRl = null;
    target.addTv = null;
    target.etSearch = null;
    target.titleLv = null;
    target.recyclerView = null;
  }
}
