/*
 * Binds the crowd list screen's views. After the swipe-refresh base binder runs, bind looks up the
 * required mRv view by id and casts it into the field, failing with the quoted field name if the
 * layout lacks it. unbind calls the base first and then clears mRv.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class MyCrowdActivity$$ViewBinder<T extends MyCrowdActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mRv = null;
  }
}
