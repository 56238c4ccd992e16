/*
 * Fills the list screen's back button, title text and recycler view fields after the base binder
 * has bound its own views. unbind lets the base clear its part first, then nulls these three so
 * the activity stops holding them.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class EatateSourceListActivity1$$ViewBinder<T extends EatateSourceListActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field text if the layout lacks this id, so removing
    // an id from the layout breaks binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'back'");
    target.back = finder.castView(view, R.id.finish_back_img, "field 'back'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.titleTv = null;
    target.recyclerView = null;
  }
}
