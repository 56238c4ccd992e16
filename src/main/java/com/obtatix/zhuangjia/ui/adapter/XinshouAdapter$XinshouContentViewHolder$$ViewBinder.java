/*
 * Fills the view fields of a XinshouContentViewHolder from its row layout and clears them again.
 * ButterKnife.bind(this, view) in the holder's constructor reaches bind, which looks up each id
 * inside the given root and stores the cast view in the matching package-visible field. unbind
 * sets each of those fields back to null. Both methods must stay in step with the @Bind fields
 * declared in XinshouAdapter, one entry per field, so adding or renaming a field means editing
 * both places here.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.MyRatingBar;

/**
 * Typed on T, so the same binder serves the holder class or any subclass of it; it keeps no state
 * of its own between calls.
 */
public class XinshouAdapter$XinshouContentViewHolder$$ViewBinder<T extends XinshouAdapter.XinshouContentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The one local view is reused for each lookup. castView then converts it to the declared
        // type of the field it is assigned to, so a view whose class does not match that field
        // fails here.
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
        target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
        view = finder.findRequiredView(source, R.id.rl_image, "field 'rlImage'");
        target.rlImage = finder.castView(view, R.id.rl_image, "field 'rlImage'");
        // The id and the field name differ here: tv_address fills tvAcreageAddress, and the quoted
        // text carries the field name, not the id.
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
        view = finder.findRequiredView(source, R.id.tv_tuijiankehu, "field 'tvTuijiankehu'");
        target.tvTuijiankehu = finder.castView(view, R.id.tv_tuijiankehu, "field 'tvTuijiankehu'");
        view = finder.findRequiredView(source, R.id.tv_fenxiangzhuan, "field 'tvFenxiangzhuan'");
        target.tvFenxiangzhuan = finder.castView(view, R.id.tv_fenxiangzhuan, "field 'tvFenxiangzhuan'");
        // Likewise the id ratingBar fills the lower-case field ratingbar, whose declared type is
        // the custom MyRatingBar, so the view in the layout must be of that class.
        view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingbar'");
        target.ratingbar = finder.castView(view, R.id.ratingBar, "field 'ratingbar'");
        view = finder.findRequiredView(source, R.id.rl_recommend, "field 'rl_recommend'");
        target.rl_recommend = finder.castView(view, R.id.rl_recommend, "field 'rl_recommend'");
    }

    /**
     * Drops each reference that bind set, so the holder no longer points at the layout's views;
     * any later use of these fields meets null.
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
        target.rlTvModle = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.tvLabel3 = null;
        target.llLabel = null;
        target.tvTitle = null;
        target.tvTuijiankehu = null;
        target.tvFenxiangzhuan = null;
        target.ratingbar = null;
        target.rl_recommend = null;
    }
}
