/*
 * Wires eight views of the landlord homepage layout into the activity's fields after the base
 * activity binding, and nulls each of them again on unbind. Each id is looked up with
 * findRequiredView, so a layout missing any of these ids fails at bind time, and castView converts
 * each found view to the field's declared type.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HjzLandLordHomepageActivity$$ViewBinder<T extends HjzLandLordHomepageActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Super runs first so base-class views are bound before these; the eight lookups do not depend
   * on one another's order.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.img_col, "field 'imgcol'");
    target.imgcol = finder.castView(view, R.id.img_col, "field 'imgcol'");
    view = finder.findRequiredView(source, R.id.img_share, "field 'shareImg'");
    target.shareImg = finder.castView(view, R.id.img_share, "field 'shareImg'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.landlord_name, "field 'landlordName'");
    target.landlordName = finder.castView(view, R.id.landlord_name, "field 'landlordName'");
    view = finder.findRequiredView(source, R.id.autonym_tv, "field 'autonymTv'");
    target.autonymTv = finder.castView(view, R.id.autonym_tv, "field 'autonymTv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
  }

  /**
   * Clears the same eight fields bound above, so a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.headImg = null;
    target.backImg = null;
    target.imgcol = null;
    target.shareImg = null;
    target.recyclerView = null;
    target.landlordName = null;
    target.autonymTv = null;
    target.typeTv = null;
  }
}
