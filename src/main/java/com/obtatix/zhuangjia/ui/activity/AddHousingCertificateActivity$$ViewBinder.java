/*
 * Looks up the back image, the type text, the picture grid and the submit text in the layout and
 * assigns them to the matching activity fields, after the parent binder has bound its own views.
 * unbind clears those four fields again.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddHousingCertificateActivity$$ViewBinder<T extends AddHousingCertificateActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // inflated layout, so each of these views must exist in it.
    view = (View) finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view = (View) finder.findRequiredView(source, R.id.item_tv1, "field 'item_tv1'");
    target.item_tv1 = finder.castView(view, R.id.item_tv1, "field 'item_tv1'");
    view = (View) finder.findRequiredView(source, R.id.pic_lv, "field 'pic_lv'");
    target.pic_lv = finder.castView(view, R.id.pic_lv, "field 'pic_lv'");
    view = (View) finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.item_tv1 = null;
    target.pic_lv = null;
    target.submitTv = null;
  }
}
