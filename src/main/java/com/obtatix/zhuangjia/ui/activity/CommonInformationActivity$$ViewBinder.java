/*
 * Fills a CommonInformationActivity's back image, add-contact layout and RecyclerView fields from
 * their layout ids after the base binder has run, and nulls all three fields on unbind. Each
 * lookup goes through findRequiredView, so a layout lacking any of these ids fails at bind time
 * instead of leaving a null field.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class CommonInformationActivity$$ViewBinder<T extends CommonInformationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binder runs first so the fields declared for the base activity are already
    // bound.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.setting_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.setting_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.add_linkman, "field 'addLinkman'");
    target.addLinkman = finder.castView(view, R.id.add_linkman, "field 'addLinkman'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.addLinkman = null;
    target.recyclerView = null;
  }
}
