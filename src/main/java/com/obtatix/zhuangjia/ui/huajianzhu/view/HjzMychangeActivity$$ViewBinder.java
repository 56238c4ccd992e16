/*
 * Generated ButterKnife binder that attaches the back image, the horizontal status strip, the
 * change list and the add button to the activity's fields by id, and nulls them when unbound.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HjzMychangeActivity$$ViewBinder<T extends HjzMychangeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binding the base activity's views first keeps the inherited swipe-refresh fields ready
    // before these are set.
    super.bind(finder, target, source);

    View view;
    // A missing id makes findRequiredView fail, and the quoted field name appears in the message.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.change_ftl_list, "field 'titleLv'");
    target.titleLv = finder.castView(view, R.id.change_ftl_list, "field 'titleLv'");
    view = finder.findRequiredView(source, R.id.change_recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.change_recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.add_change, "field 'addChange'");
    target.addChange = finder.castView(view, R.id.add_change, "field 'addChange'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields lets the views be released after unbinding.
    target.backImg = null;
    target.titleLv = null;
    target.recyclerView = null;
    target.addChange = null;
  }
}
