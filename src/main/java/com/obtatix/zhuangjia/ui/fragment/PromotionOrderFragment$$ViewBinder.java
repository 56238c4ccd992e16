/*
 * Finds each view that PromotionOrderFragment reads by its resource id in the bound layout, casts
 * it to the field's type and stores it on the fragment, after the base binder has handled the
 * SwipeRefreshBaseFragment fields; unbind clears the same fields.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class PromotionOrderFragment$$ViewBinder<T extends PromotionOrderFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * findRequiredView throws, naming the quoted field in its message, when an id is absent from the
   * layout, so every id below must exist there.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Super runs first so the base fragment's views are bound before this class's own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'allTv'");
    target.allTv = finder.castView(view, R.id.all_tv, "field 'allTv'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.tv_myfollow_num, "field 'tv_myfollow_num'");
    target.tv_myfollow_num = finder.castView(view, R.id.tv_myfollow_num, "field 'tv_myfollow_num'");
    view = finder.findRequiredView(source, R.id.dai_tv, "field 'daiTv'");
    target.daiTv = finder.castView(view, R.id.dai_tv, "field 'daiTv'");
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
    view = finder.findRequiredView(source, R.id.yi_tv, "field 'yiTv'");
    target.yiTv = finder.castView(view, R.id.yi_tv, "field 'yiTv'");
    view = finder.findRequiredView(source, R.id.promotion_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.promotion_recyclerview, "field 'recyclerView'");
  }

  /**
   * Nulling the fields means the fragment no longer holds these views after unbind; super clears
   * the base fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.rl1 = null;
    target.allTv = null;
    target.rl2 = null;
    target.tv_myfollow_num = null;
    target.daiTv = null;
    target.rl3 = null;
    target.yiTv = null;
    target.recyclerView = null;
  }
}
