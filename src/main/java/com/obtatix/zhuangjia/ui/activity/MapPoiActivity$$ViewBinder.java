/*
 * Binds the map screen's views into the fields of a MapPoiActivity after its parent binder has
 * bound the base-class views, and clears those same fields on unbind. Each view is looked up by
 * its layout id and cast to the field's declared type. The quoted text names the field, so a
 * failed lookup or cast reports which one.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MapPoiActivity$$ViewBinder<T extends MapPoiActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Runs super.bind first so inherited fields are set before this class's twelve fields. The
   * lookups below are independent of each other, so their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails rather than returning null when the layout lacks the id, so every
    // field here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = (MapView) finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'back'");
    target.back = (RelativeLayout) finder.castView(view, R.id.finish_back_img, "field 'back'");
    view = finder.findRequiredView(source, R.id.origin_tv, "field 'originTv'");
    target.originTv = (TextView) finder.castView(view, R.id.origin_tv, "field 'originTv'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = (RadioGroup) finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.rabtn_a, "field 'rabtnA'");
    target.rabtnA = (RadioButton) finder.castView(view, R.id.rabtn_a, "field 'rabtnA'");
    view = finder.findRequiredView(source, R.id.rabtn_b, "field 'rabtnB'");
    target.rabtnB = (RadioButton) finder.castView(view, R.id.rabtn_b, "field 'rabtnB'");
    view = finder.findRequiredView(source, R.id.rabtn_c, "field 'rabtnC'");
    target.rabtnC = (RadioButton) finder.castView(view, R.id.rabtn_c, "field 'rabtnC'");
    view = finder.findRequiredView(source, R.id.rabtn_d, "field 'rabtnD'");
    target.rabtnD = (RadioButton) finder.castView(view, R.id.rabtn_d, "field 'rabtnD'");
    view = finder.findRequiredView(source, R.id.rabtn_e, "field 'rabtnE'");
    target.rabtnE = (RadioButton) finder.castView(view, R.id.rabtn_e, "field 'rabtnE'");
    view = finder.findRequiredView(source, R.id.rabtn_f, "field 'rabtnF'");
    target.rabtnF = (RadioButton) finder.castView(view, R.id.rabtn_f, "field 'rabtnF'");
    view = finder.findRequiredView(source, R.id.map_list, "field 'poiRecycle'");
    // The field named poiRecycle is a ListView, not a RecyclerView. The cast must match the type
    // the activity declares for it.
    target.poiRecycle = (ListView) finder.castView(view, R.id.map_list, "field 'poiRecycle'");
    view = finder.findRequiredView(source, R.id.heng_recyle, "field 'hengLv'");
    target.hengLv = (RecyclerView) finder.castView(view, R.id.heng_recyle, "field 'hengLv'");
  }

  /**
   * Nulls exactly the fields bind set, so the activity no longer holds these views after teardown.
   * super.unbind clears the inherited ones.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mMapView = null;
    target.back = null;
    target.originTv = null;
    target.radiogroup = null;
    target.rabtnA = null;
    target.rabtnB = null;
    target.rabtnC = null;
    target.rabtnD = null;
    target.rabtnE = null;
    target.rabtnF = null;
    target.poiRecycle = null;
    target.hengLv = null;
  }
}
