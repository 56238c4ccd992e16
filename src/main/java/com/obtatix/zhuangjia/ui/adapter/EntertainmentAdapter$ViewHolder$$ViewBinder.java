/*
 * Binds the ten views of an EntertainmentAdapter row to the holder's fields by resource id: two
 * ImageViews for the picture and label icon, and eight TextViews for the name, price, unit,
 * labels, and message and collect captions and counts. Every lookup is required, so the
 * item_village_resource layout must hold all ten ids.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class EntertainmentAdapter$ViewHolder$$ViewBinder<T extends EntertainmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public EntertainmentAdapter$ViewHolder$$ViewBinder() {
  }

  /**
   * Each step finds the view, casts it to the field's declared type, and assigns it; the quoted
   * name identifies the field in the error raised when an id is missing.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source,R.id.iv_image,"field \'ivImage\'");
    target.ivImage = (ImageView)finder.castView(view,R.id.iv_image,"field \'ivImage\'");
    view = finder.findRequiredView(source,R.id.iv_label,"field \'ivLabel\'");
    target.ivLabel = (ImageView)finder.castView(view,R.id.iv_label,"field \'ivLabel\'");
    view = finder.findRequiredView(source,R.id.tv_name,"field \'tvName\'");
    target.tvName = (TextView)finder.castView(view,R.id.tv_name,"field \'tvName\'");
    view = finder.findRequiredView(source,R.id.tv_price_re,"field \'tvPriceRe\'");
    target.tvPriceRe = (TextView)finder.castView(view,R.id.tv_price_re,"field \'tvPriceRe\'");
    view = finder.findRequiredView(source,R.id.tv_unit,"field \'tvUnit\'");
    target.tvUnit = (TextView)finder.castView(view,R.id.tv_unit,"field \'tvUnit\'");
    view = finder.findRequiredView(source,R.id.tv_lable,"field \'tvLable\'");
    target.tvLable = (TextView)finder.castView(view,R.id.tv_lable,"field \'tvLable\'");
    view = finder.findRequiredView(source,R.id.tv_message,"field \'tvMessage\'");
    target.tvMessage = (TextView)finder.castView(view,R.id.tv_message,"field \'tvMessage\'");
    view = finder.findRequiredView(source,R.id.tv_messages,"field \'tvMessages\'");
    target.tvMessages = (TextView)finder.castView(view,R.id.tv_messages,"field \'tvMessages\'");
    view = finder.findRequiredView(source,R.id.tv_collect,"field \'tvCollect\'");
    target.tvCollect = (TextView)finder.castView(view,R.id.tv_collect,"field \'tvCollect\'");
    view = finder.findRequiredView(source,R.id.tv_collects,"field \'tvCollects\'");
    target.tvCollects = (TextView)finder.castView(view,R.id.tv_collects,"field \'tvCollects\'");
  }

  /**
   * Clears every bound field, in the same order as bind, so the holder drops all of its view
   * references.
   */
  public void unbind(T target) {
    target.ivImage = null;
    target.ivLabel = null;
    target.tvName = null;
    target.tvPriceRe = null;
    target.tvUnit = null;
    target.tvLable = null;
    target.tvMessage = null;
    target.tvMessages = null;
    target.tvCollect = null;
    target.tvCollects = null;
  }
}
