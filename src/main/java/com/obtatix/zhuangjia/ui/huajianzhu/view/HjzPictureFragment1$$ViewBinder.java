/*
 * Binds the ten views of the picture-breakdown fragment into HjzPictureFragment1's fields after
 * the base fragment binder has run, and nulls them on unbind. The fragment reads these fields
 * directly, so bind must have run before any of them are used.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class HjzPictureFragment1$$ViewBinder<T extends HjzPictureFragment1> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * Each required view is found by id in source and cast to its field's type. A missing id or a
   * wrong view type fails here with the quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.see_number_tv, "field 'seeNumberTv'");
    target.seeNumberTv = finder.castView(view, R.id.see_number_tv, "field 'seeNumberTv'");
    view = finder.findRequiredView(source, R.id.mPieChart, "field 'mPieChart'");
    target.mPieChart = finder.castView(view, R.id.mPieChart, "field 'mPieChart'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
    // The layout id pic_lv is bound to the field recyclerView; the id and field names differ, but
    // the pairing is fixed here.
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.pic_lv, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.see_pic_tv, "field 'seePicTv'");
    target.seePicTv = finder.castView(view, R.id.see_pic_tv, "field 'seePicTv'");
  }

  /**
   * Clears every field set in bind after the base unbind, so a destroyed view tree is not kept
   * alive.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.seeNumberTv = null;
    target.mPieChart = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.recyclerView = null;
    target.seePicTv = null;
  }
}
