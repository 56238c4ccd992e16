/*
 * Connects each view field of HjzDetailMaintainAdapter.ViewHolder to its view in the item layout,
 * and later releases those fields. bind runs when the holder's constructor calls ButterKnife.bind,
 * which finds this class by its name. It fills thirteen fields in a fixed order, and unbind sets
 * the same thirteen fields back to null.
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

public class HjzDetailMaintainAdapter$ViewHolder$$ViewBinder<T extends HjzDetailMaintainAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.view_top, "field \'viewTop\'");
    target.viewTop = (DividerView) finder.castView(view, R.id.view_top, "field \'viewTop\'");

    view = (View) finder.findRequiredView(source, R.id.view_bottom, "field \'viewBottom\'");
    target.viewBottom = (DividerView) finder.castView(view, R.id.view_bottom, "field \'viewBottom\'");

    view = (View) finder.findRequiredView(source, R.id.iv_image, "field \'ivImage\'");
    target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field \'ivImage\'");

    view = (View) finder.findRequiredView(source, R.id.tv_title, "field \'titleTv\'");
    target.titleTv = (TextView) finder.castView(view, R.id.tv_title, "field \'titleTv\'");

    view = (View) finder.findRequiredView(source, R.id.tv_name, "field \'tvName\'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field \'tvName\'");

    view = (View) finder.findRequiredView(source, R.id.completeDate_minute_tv, "field \'completeDate_minute_tv\'");
    target.completeDate_minute_tv = (TextView) finder.castView(view, R.id.completeDate_minute_tv, "field \'completeDate_minute_tv\'");

    view = (View) finder.findRequiredView(source, R.id.completeDate_year_tv, "field \'completeDate_year_tv\'");
    target.completeDate_year_tv = (TextView) finder.castView(view, R.id.completeDate_year_tv, "field \'completeDate_year_tv\'");

    view = (View) finder.findRequiredView(source, R.id.tv_content, "field \'tvContent\'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field \'tvContent\'");

    view = (View) finder.findRequiredView(source, R.id.type_tv, "field \'typeTv\'");
    target.typeTv = (TextView) finder.castView(view, R.id.type_tv, "field \'typeTv\'");

    // rl_rv is the container of the picture strip, which onBindViewHolder shows or hides as a
    // whole rather than hiding rv_pic alone.
    view = (View) finder.findRequiredView(source, R.id.rl_rv, "field \'rl_rv\'");
    target.rl_rv = (RelativeLayout) finder.castView(view, R.id.rl_rv, "field \'rl_rv\'");

    view = (View) finder.findRequiredView(source, R.id.rv_pic, "field \'rv_pic\'");
    target.rv_pic = (RecyclerView) finder.castView(view, R.id.rv_pic, "field \'rv_pic\'");

    view = (View) finder.findRequiredView(source, R.id.pic_number, "field \'pic_number\'");
    target.pic_number = (TextView) finder.castView(view, R.id.pic_number, "field \'pic_number\'");

    view = (View) finder.findRequiredView(source, R.id.tishi_tv, "field \'tishiTv\'");
    target.tishiTv = (TextView) finder.castView(view, R.id.tishi_tv, "field \'tishiTv\'");
  }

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
