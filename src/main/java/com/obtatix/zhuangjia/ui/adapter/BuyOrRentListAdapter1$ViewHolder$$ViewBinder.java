/*
 * Binds each view field of a BuyOrRentListAdapter1.ViewHolder to its view in the row layout, and
 * clears those fields again. bind looks up every required id inside source, casts the result to
 * the field's declared type and stores it on target. unbind sets the same twenty-two fields back
 * to null. The ViewHolder constructor reaches this class through ButterKnife.bind(this, itemView),
 * so source there is the inflated row view, and bind must finish before any field is read.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * T is bounded by the holder type so bind can write the holder's package-visible fields directly.
 */
public class BuyOrRentListAdapter1$ViewHolder$$ViewBinder<T extends BuyOrRentListAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup. Each pair of lines finds and then casts
        // one view, and no field depends on another.
        View view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.iv_is_yjy, "field 'ivIsYjy'");
        target.ivIsYjy = (ImageView) finder.castView(view, R.id.iv_is_yjy, "field 'ivIsYjy'");
        view = (View) finder.findRequiredView(source, R.id.tv_is_new, "field 'tvIsNew'");
        target.tvIsNew = (TextView) finder.castView(view, R.id.tv_is_new, "field 'tvIsNew'");
        view = (View) finder.findRequiredView(source, R.id.iv_imagejy, "field 'ivimagejy'");
        target.ivimagejy = (ImageView) finder.castView(view, R.id.iv_imagejy, "field 'ivimagejy'");
        view = (View) finder.findRequiredView(source, R.id.rl_image, "field 'rlImage'");
        target.rlImage = (RelativeLayout) finder.castView(view, R.id.rl_image, "field 'rlImage'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScore = (TextView) finder.castView(view, R.id.tv_score, "field 'tvScore'");
        // ratingBar is bound as a TextView, matching its declaration in the holder, so the layout
        // view with this id must be a TextView or a subclass of it.
        view = (View) finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
        target.ratingBar = (TextView) finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
        target.tvUpdate = (TextView) finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
        view = (View) finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
        target.tvUseTime = (TextView) finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view = (View) finder.findRequiredView(source, R.id.tv_modle, "field 'tvModle'");
        target.tvModle = (TextView) finder.castView(view, R.id.tv_modle, "field 'tvModle'");
        view = (View) finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
        target.tvIsMaster = (TextView) finder.castView(view, R.id.tv_is_master, "field 'tvIsMaster'");
        view = (View) finder.findRequiredView(source, R.id.rl_tv_modle, "field 'rlTvModle'");
        target.rlTvModle = (RelativeLayout) finder.castView(view, R.id.rl_tv_modle, "field 'rlTvModle'");
        view = (View) finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
        target.tvLabel1 = (TextView) finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
        view = (View) finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
        target.tvLabel2 = (TextView) finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
        view = (View) finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
        target.tvLabel3 = (TextView) finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
        view = (View) finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
        target.llLabel = (LinearLayout) finder.castView(view, R.id.ll_label, "field 'llLabel'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_priceyear, "field 'tvpriceyear'");
        target.tvpriceyear = (TextView) finder.castView(view, R.id.tv_priceyear, "field 'tvpriceyear'");
        // Binding stops at the first missing or mistyped id and throws, so the fields after that
        // id are not set.
        view = (View) finder.findRequiredView(source, R.id.bjback, "field 'bjback'");
        target.bjback = (RelativeLayout) finder.castView(view, R.id.bjback, "field 'bjback'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set, so the holder no longer keeps the row's views.
        // Reading any of them afterwards gives null until bind runs again.
        target.ivImage = null;
        target.ivIsYjy = null;
        target.tvIsNew = null;
        target.ivimagejy = null;
        target.rlImage = null;
        target.tvTitle = null;
        target.tvScore = null;
        target.ratingBar = null;
        target.tvUpdate = null;
        target.tvUseTime = null;
        target.tvAddress = null;
        target.tvArea = null;
        target.tvModle = null;
        target.tvIsMaster = null;
        target.rlTvModle = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.tvLabel3 = null;
        target.llLabel = null;
        target.tvPrice = null;
        target.tvpriceyear = null;
        target.bjback = null;
    }
}
