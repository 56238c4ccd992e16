/*
 * Connects the crowdfunding detail screen's list: after the parent binder runs, bind finds the
 * required view with id rv and stores it in mRv, and unbind clears that field after the parent's
 * unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class CrowdFundingDetailActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.CrowdFundingDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
  }
}
