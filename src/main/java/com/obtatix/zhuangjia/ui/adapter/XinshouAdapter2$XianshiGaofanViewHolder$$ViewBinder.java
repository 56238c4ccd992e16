/*
 * Butter Knife binding for the small-image row holder of XinshouAdapter2. bind looks up each view
 * in the inflated row by resource id and casts it into the holder field for that view; unbind
 * clears those fields again. The holder constructor triggers bind through ButterKnife.bind, so
 * every id listed here must exist in the row layout. findRequiredView throws when one is absent,
 * and the quoted field description only feeds that error message.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.CountDownTimeView;
import com.obtatix.zhuangjia.widget.MyRatingBar;

/**
 * Generic over the holder type so one binder serves the holder and any subclass; Butter Knife
 * locates it by the $$ViewBinder suffix on the holder's class name.
 */
public class XinshouAdapter2$XianshiGaofanViewHolder$$ViewBinder<T extends XinshouAdapter2.XianshiGaofanViewHolder> implements ButterKnife.ViewBinder<T>{
  /**
   * Each lookup reuses the single view local and is followed by a cast with the same id, so a
   * mismatch between the layout's view class and the holder's field type fails here at castView
   * rather than later in the adapter.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
    target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
    view = finder.findRequiredView(source, R.id.rl_image, "field 'rlImage'");
    target.rlImage = finder.castView(view, R.id.rl_image, "field 'rlImage'");
    // Id and field names differ here: tv_address fills tvAcreageAddress, which the adapter later
    // sets to the district text.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAcreageAddress'");
    target.tvAcreageAddress = finder.castView(view, R.id.tv_address, "field 'tvAcreageAddress'");
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
    target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'tvModle'");
    target.tvModle = finder.castView(view, R.id.tv_modle, "field 'tvModle'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
    target.tvIsMaster = finder.castView(view, R.id.tv_is_master, "field 'tvIsMaster'");
    view = finder.findRequiredView(source, R.id.rl_tv_modle, "field 'rlTvModle'");
    target.rlTvModle = finder.castView(view, R.id.rl_tv_modle, "field 'rlTvModle'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.jiangli, "field 'jiangli'");
    target.jiangli = finder.castView(view, R.id.jiangli, "field 'jiangli'");
    view = finder.findRequiredView(source, R.id.tv_tuijiankehu, "field 'tuijiankehu'");
    target.tuijiankehu = finder.castView(view, R.id.tv_tuijiankehu, "field 'tuijiankehu'");
    view = finder.findRequiredView(source, R.id.tv_fenxiangzhuan, "field 'fenxiangzhuan'");
    target.fenxiangzhuan = finder.castView(view, R.id.tv_fenxiangzhuan, "field 'fenxiangzhuan'");
    // The layout view with this id must be a CountDownTimeView, because the adapter calls reStart
    // on it on every bind.
    view = finder.findRequiredView(source, R.id.daojishi, "field 'daojishi'");
    target.daojishi = finder.castView(view, R.id.daojishi, "field 'daojishi'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingBar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.rl_recommend, "field 'rl_recommend'");
    target.rl_recommend = finder.castView(view, R.id.rl_recommend, "field 'rl_recommend'");
  }

  /**
   * Nulls exactly the twenty-two fields set in bind, so the holder drops its references to the
   * row's views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.ivVr = null;
    target.rlImage = null;
    target.tvAcreageAddress = null;
    target.tvUseTime = null;
    target.tvScore = null;
    target.tvUpdate = null;
    target.tvPrice = null;
    target.tvModle = null;
    target.tvIsMaster = null;
    target.rlTvModle = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
    target.tvTitle = null;
    target.jiangli = null;
    target.tuijiankehu = null;
    target.fenxiangzhuan = null;
    target.daojishi = null;
    target.ratingbar = null;
    target.rl_recommend = null;
  }
}
