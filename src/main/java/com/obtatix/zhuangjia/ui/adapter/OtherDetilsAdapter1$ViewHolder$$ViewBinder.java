/*
 * Fills the ten view fields of an OtherDetilsAdapter1.ViewHolder from a row view, and clears them
 * again. bind looks up each id through the ButterKnife Finder and casts the found view to the type
 * of its field. unbind sets those same fields back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * The bound on T lets this binder serve the holder class and any subclass of it, writing the
 * holder's package-visible fields directly.
 */
public class OtherDetilsAdapter1$ViewHolder$$ViewBinder<T extends OtherDetilsAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup, and findRequiredView carries the quoted
        // field description for its error report, so the row layout is expected to contain all ten
        // ids.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.video_img, "field 'videoTmg'");
        target.videoTmg = (ImageView) finder.castView(view, R.id.video_img, "field 'videoTmg'");
        view = (View) finder.findRequiredView(source, R.id.collect_img, "field 'collectImg'");
        target.collectImg = (ImageView) finder.castView(view, R.id.collect_img, "field 'collectImg'");
        view = (View) finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
        target.positionTv = (TextView) finder.castView(view, R.id.position_tv, "field 'positionTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
        target.tvUseTime = (TextView) finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_priceyear, "field 'tvpriceyear'");
        target.tvpriceyear = (TextView) finder.castView(view, R.id.tv_priceyear, "field 'tvpriceyear'");
        // castView checks the found view against the type of its field, which here is LinearLayout
        // rather than TextView.
        view = (View) finder.findRequiredView(source, R.id.rise_or_fall_ly, "field 'riseLy'");
        target.riseLy = (LinearLayout) finder.castView(view, R.id.rise_or_fall_ly, "field 'riseLy'");
        view = (View) finder.findRequiredView(source, R.id.rise_or_fall_tv, "field 'riseTv'");
        target.riseTv = (TextView) finder.castView(view, R.id.rise_or_fall_tv, "field 'riseTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the row views, so the fields must
        // not be used again until bind runs.
        target.ivImage = null;
        target.videoTmg = null;
        target.collectImg = null;
        target.positionTv = null;
        target.tvTitle = null;
        target.tvUseTime = null;
        target.tvPrice = null;
        target.tvpriceyear = null;
        target.riseLy = null;
        target.riseTv = null;
    }
}
