/*
 * Binds the back image and the ranking list of HJZRankingsActivity after the parent binder has set
 * the inherited fields; unbind nulls both after the parent's unbind. A missing id in the layout
 * makes bind fail instead of leaving a field null.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class HJZRankingsActivity$$ViewBinder<T extends HJZRankingsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.drawback_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.drawback_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.rankings_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rankings_recyclerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.recyclerView = null;
  }
}
