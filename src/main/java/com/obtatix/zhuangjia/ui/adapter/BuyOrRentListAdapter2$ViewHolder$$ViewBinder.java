/*
 * Connects each widget field of BuyOrRentListAdapter2.ViewHolder to the view with the matching id
 * in an inflated item layout, and later clears those fields. ButterKnife.bind(this, itemView) in
 * the holder's constructor calls bind here with the item view as source. Each of the 22 fields is
 * looked up with findRequiredView and then cast to its declared type with castView. unbind sets
 * the same fields back to null so the holder stops referring to the views. The fields listed in
 * bind, in unbind and in the holder's @Bind annotations must stay in step, or a field is left
 * unset or never released.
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
 * The bound on T lets one binder serve the holder or any subclass of it. castView takes its result
 * type from the field being assigned, so no explicit casts appear.
 */
public class BuyOrRentListAdapter2$ViewHolder$$ViewBinder<T extends BuyOrRentListAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each value lives only until the next
        // castView stores it in the target.
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field in that error. castView then throws if the view is not an instance of the field's
        // type, for example if iv_image were laid out as a TextView.
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.iv_is_yjy, "field 'ivIsYjy'");
        target.ivIsYjy = finder.castView(view, R.id.iv_is_yjy, "field 'ivIsYjy'");
        view = finder.findRequiredView(source, R.id.tv_is_new, "field 'tvIsNew'");
        target.tvIsNew = finder.castView(view, R.id.tv_is_new, "field 'tvIsNew'");
        view = finder.findRequiredView(source, R.id.iv_imagejy, "field 'ivimagejy'");
        target.ivimagejy = finder.castView(view, R.id.iv_imagejy, "field 'ivimagejy'");
        view = finder.findRequiredView(source, R.id.rl_image, "field 'rlImage'");
        target.rlImage = finder.castView(view, R.id.rl_image, "field 'rlImage'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
        // ratingBar is declared as a TextView on the holder, so the view with this id must be a
        // TextView or a subclass of it for the cast to pass.
        view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
        target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
        view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
        target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
        view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
        target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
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
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_priceyear, "field 'tvpriceyear'");
        target.tvpriceyear = finder.castView(view, R.id.tv_priceyear, "field 'tvpriceyear'");
        view = finder.findRequiredView(source, R.id.bjback, "field 'bjback'");
        target.bjback = finder.castView(view, R.id.bjback, "field 'bjback'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field releases the holder's references to the item's views; any use of
        // these fields after unbind and before another bind meets null.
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
