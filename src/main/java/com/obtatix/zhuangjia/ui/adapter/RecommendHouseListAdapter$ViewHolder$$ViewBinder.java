/*
 * Connects the row views of one recommended-house list item to the fields of the adapter's
 * ViewHolder, and later releases them. ButterKnife.bind in the ViewHolder constructor reaches bind
 * here. bind resolves nineteen view ids against the inflated item view and stores each result in
 * the matching holder field, and unbind clears the same nineteen fields. The ids and field names
 * must stay in step with the @Bind annotations on the holder and with the item layout.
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
 * Generic over the holder type, so a subclass of ViewHolder can reuse this binder; it keeps no
 * state of its own, so one instance can serve every row.
 */
public class RecommendHouseListAdapter$ViewHolder$$ViewBinder<T extends RecommendHouseListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One reusable local holds each looked-up view just long enough to cast it into its field.
        View view;
        // Each pair of lines finds a view by id under source and casts it to the field's declared
        // type. findRequiredView fails with the quoted field description in its message if the
        // layout lacks the id, so a row layout missing any of these ids cannot be bound.
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.iv_is_yjy, "field 'ivIsYjy'");
        target.ivIsYjy = finder.castView(view, R.id.iv_is_yjy, "field 'ivIsYjy'");
        view = finder.findRequiredView(source, R.id.tv_is_new, "field 'tvIsNew'");
        target.tvIsNew = finder.castView(view, R.id.tv_is_new, "field 'tvIsNew'");
        view = finder.findRequiredView(source, R.id.rl_image, "field 'rlImage'");
        target.rlImage = finder.castView(view, R.id.rl_image, "field 'rlImage'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
        // castView takes its target type from the field, so this view becomes the custom
        // MyRatingBar; a different widget with this id in the layout would fail the cast.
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
    }

    /**
     * Drops every view reference taken in bind, so the holder no longer keeps the item's view tree
     * reachable; any field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.ivIsYjy = null;
        target.tvIsNew = null;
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
    }
}
