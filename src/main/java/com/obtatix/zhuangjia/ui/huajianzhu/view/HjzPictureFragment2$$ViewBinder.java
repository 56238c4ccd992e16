/*
 * Generated ButterKnife binder that fills the fragment's view fields from the inflated layout and
 * clears them again. bind resolves each required view by id and casts it to the field's type.
 * unbind drops the same references, after the base binder has handled its own fields.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * The type parameter lets a binder for a subclass of the fragment reuse this one through the same
 * superclass chain.
 */
public class HjzPictureFragment2$$ViewBinder<T extends HjzPictureFragment2> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class's fields are bound first, so the swipe-refresh views exist before this
    // fragment's own fields are filled in.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails at bind time if the id is absent from the layout, and the quoted
    // field name appears in that error; castView then converts to the declared field type.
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
    // The field name and the view id differ here: recyclerView is bound to pic_lv.
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.pic_lv, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.see_pic_tv, "field 'seePicTv'");
    target.seePicTv = finder.castView(view, R.id.see_pic_tv, "field 'seePicTv'");
  }

  @Override
  public void unbind(T target) {
    // Views are nulled after the base unbind, so the fragment keeps no references to a destroyed
    // view hierarchy.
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
