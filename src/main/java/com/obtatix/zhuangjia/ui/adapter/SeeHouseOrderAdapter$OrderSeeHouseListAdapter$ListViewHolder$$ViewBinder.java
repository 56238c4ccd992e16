/*
 * Connects each annotated view field of the see-house list row holder to its view in the inflated
 * row layout, and clears those fields later. bind looks up six views by id through the finder and
 * casts each to the field's type. unbind sets the same six fields back to null so the holder no
 * longer refers to the row's views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class SeeHouseOrderAdapter$OrderSeeHouseListAdapter$ListViewHolder$$ViewBinder<T extends SeeHouseOrderAdapter.OrderSeeHouseListAdapter.ListViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView reports the quoted field description when the id is absent, so the row
        // layout must contain all six of these ids.
        view = (View) finder.findRequiredView(source, R.id.item_rl, "field 'itemRl'");
        target.itemRl = (RelativeLayout) finder.castView(view, R.id.item_rl, "field 'itemRl'");
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'img'");
        target.img = (RoundCornerImageView) finder.castView(view, R.id.iv_image, "field 'img'");
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
        target.numberTv = (TextView) finder.castView(view, R.id.number_tv, "field 'numberTv'");
        view = (View) finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
        target.priceTv = (TextView) finder.castView(view, R.id.price_tv, "field 'priceTv'");
        view = (View) finder.findRequiredView(source, R.id.unit_tv, "field 'unitTv'");
        target.unitTv = (TextView) finder.castView(view, R.id.unit_tv, "field 'unitTv'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set; phoneNumerTv and btnTv are looked up by the
        // holder itself and are left as they are.
        target.itemRl = null;
        target.img = null;
        target.titleTv = null;
        target.numberTv = null;
        target.priceTv = null;
        target.unitTv = null;
    }
}
