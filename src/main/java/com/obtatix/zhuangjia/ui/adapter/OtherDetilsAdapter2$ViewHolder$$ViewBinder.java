/*
 * Binds the ten view fields of an OtherDetilsAdapter2 row holder to their views by resource id,
 * and clears them again. ButterKnife calls bind when the holder's constructor runs
 * ButterKnife.bind, so the fields are set before that constructor reads them; unbind sets the same
 * fields back to null. The holder's priceColors and priceYearText carry no @Bind, so they are not
 * touched here.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class OtherDetilsAdapter2$ViewHolder$$ViewBinder<T extends OtherDetilsAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each pair looks the view up by id with findRequiredView, which fails with the quoted
        // field name in its message if the layout lacks the id. castView then turns it into the
        // field's declared type, so a type mismatch fails here at bind time.
        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.video_img, "field 'videoTmg'");
        target.videoTmg = finder.castView(view, R.id.video_img, "field 'videoTmg'");
        view = finder.findRequiredView(source, R.id.collect_img, "field 'collectImg'");
        target.collectImg = finder.castView(view, R.id.collect_img, "field 'collectImg'");
        view = finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
        target.positionTv = finder.castView(view, R.id.position_tv, "field 'positionTv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
        target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_priceyear, "field 'tvpriceyear'");
        target.tvpriceyear = finder.castView(view, R.id.tv_priceyear, "field 'tvpriceyear'");
        view = finder.findRequiredView(source, R.id.rise_or_fall_ly, "field 'riseLy'");
        target.riseLy = finder.castView(view, R.id.rise_or_fall_ly, "field 'riseLy'");
        view = finder.findRequiredView(source, R.id.rise_or_fall_tv, "field 'riseTv'");
        target.riseTv = finder.castView(view, R.id.rise_or_fall_tv, "field 'riseTv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to the row's views; the list matches
        // bind field for field.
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
