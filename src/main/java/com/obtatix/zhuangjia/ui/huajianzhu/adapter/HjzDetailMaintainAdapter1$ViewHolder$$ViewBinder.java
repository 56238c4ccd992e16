/*
 * Connects the maintenance-record view holder to its item layout. bind finds each of the thirteen
 * widgets by id in the inflated row and stores it in the matching holder field, and unbind sets
 * all thirteen fields back to null. The holder's constructor calls ButterKnife.bind, so every
 * field is filled before the adapter's onBindViewHolder first reads it.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.DividerView;

/**
 * The type bound T lets this binder fill the holder or any subclass of it, and it writes the
 * holder's package-visible fields directly, so those fields cannot be made private.
 */
public class HjzDetailMaintainAdapter1$ViewHolder$$ViewBinder<T extends HjzDetailMaintainAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each view is first found as a plain View, then cast to
    // the field's declared type in a second call.
    View view;
    // findRequiredView throws, naming the quoted field, if the id is absent from the layout, and
    // castView does the same if the view has another type, so a layout mismatch fails when the
    // holder is created instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewTop = finder.castView(view, R.id.view_top, "field 'viewTop'");
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom = finder.castView(view, R.id.view_bottom, "field 'viewBottom'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.completeDate_minute_tv, "field 'completeDate_minute_tv'");
    target.completeDate_minute_tv = finder.castView(view, R.id.completeDate_minute_tv, "field 'completeDate_minute_tv'");
    view = finder.findRequiredView(source, R.id.completeDate_year_tv, "field 'completeDate_year_tv'");
    target.completeDate_year_tv = finder.castView(view, R.id.completeDate_year_tv, "field 'completeDate_year_tv'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.rl_rv, "field 'rl_rv'");
    target.rl_rv = finder.castView(view, R.id.rl_rv, "field 'rl_rv'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
    target.rv_pic = finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
    view = finder.findRequiredView(source, R.id.pic_number, "field 'pic_number'");
    target.pic_number = finder.castView(view, R.id.pic_number, "field 'pic_number'");
    view = finder.findRequiredView(source, R.id.tishi_tv, "field 'tishiTv'");
    target.tishiTv = finder.castView(view, R.id.tishi_tv, "field 'tishiTv'");
  }

  /**
   * Runs from ButterKnife.unbind and drops the holder's references to the row views; any field
   * added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.viewTop = null;
    target.viewBottom = null;
    target.ivImage = null;
    target.titleTv = null;
    target.tvName = null;
    target.completeDate_minute_tv = null;
    target.completeDate_year_tv = null;
    target.tvContent = null;
    target.typeTv = null;
    target.rl_rv = null;
    target.rv_pic = null;
    target.pic_number = null;
    target.tishiTv = null;
  }
}
