/*
 * Looks up each view of one list row by resource ID and stores it in the matching field of a
 * NoAgencyFeesAdapter.ViewHolder, then clears those fields again on unbind. ButterKnife.bind in
 * the holder's constructor reaches this class by its name. bind and unbind handle the same
 * seventeen fields, so a field added to the holder needs a line in both methods.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class NoAgencyFeesAdapter$ViewHolder$$ViewBinder<T extends NoAgencyFeesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls first finds the view in source, failing if it is absent, then casts it to
     * the field's type. The quoted field name is used only in the error message. The single local
     * view is reused for every lookup.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.iv_is_yjy, "field 'ivIsYjy'");
        target.ivIsYjy = (ImageView) finder.castView(view, R.id.iv_is_yjy, "field 'ivIsYjy'");
        view = (View) finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
        target.ivVr = (ImageView) finder.castView(view, R.id.iv_vr, "field 'ivVr'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The view with ID ratingBar is cast to TextView, so the layout must hold a TextView or a
        // subclass there; the adapter only sets text on it.
        view = (View) finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
        target.ratingBar = (TextView) finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
        target.tvUseTime = (TextView) finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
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
        // These IDs map to riseLy and riseTv, not to names spelled like the IDs, so renaming
        // either the ID or the field means changing this line.
        view = (View) finder.findRequiredView(source, R.id.rise_or_fall_ly, "field 'riseLy'");
        target.riseLy = (LinearLayout) finder.castView(view, R.id.rise_or_fall_ly, "field 'riseLy'");
        view = (View) finder.findRequiredView(source, R.id.rise_or_fall_tv, "field 'riseTv'");
        target.riseTv = (TextView) finder.castView(view, R.id.rise_or_fall_tv, "field 'riseTv'");
    }

    /**
     * Nulls every field that bind set, so the holder no longer keeps the row's views alive. Any
     * code that touches these fields after this point gets null.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.ivIsYjy = null;
        target.ivVr = null;
        target.tvTitle = null;
        target.ratingBar = null;
        target.tvUseTime = null;
        target.tvModle = null;
        target.tvIsMaster = null;
        target.rlTvModle = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.tvLabel3 = null;
        target.llLabel = null;
        target.tvPrice = null;
        target.tvpriceyear = null;
        target.riseLy = null;
        target.riseTv = null;
    }
}
