/*
 * Connects the five views of a ZeroAdapter row holder to their layout ids through ButterKnife's
 * ViewBinder contract. bind looks up each id in the source and casts the view into the matching
 * holder field. unbind clears those same fields again.
 */
package com.obtatix.zhuangjia.ui.activity.gridview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class ZeroAdapter$myholder$$ViewBinder<T extends ZeroAdapter.myholder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup goes through findRequiredView, so a layout that lacks one of these ids fails
     * here, with the quoted field name in the message, instead of leaving a null field for later
     * code to hit.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_zero_image, "field 'img'");
        target.img = finder.castView(view, R.id.item_zero_image, "field 'img'");
        view = finder.findRequiredView(source, R.id.years_tv, "field 'year'");
        target.year = finder.castView(view, R.id.years_tv, "field 'year'");
        view = finder.findRequiredView(source, R.id.item_zero_tv_atuding, "field 'yearMoney'");
        target.yearMoney = finder.castView(view, R.id.item_zero_tv_atuding, "field 'yearMoney'");
        view = finder.findRequiredView(source, R.id.nubmber_tv, "field 'numberTv'");
        target.numberTv = finder.castView(view, R.id.nubmber_tv, "field 'numberTv'");
        view = finder.findRequiredView(source, R.id.mm_tv, "field 'mmTv'");
        target.mmTv = finder.castView(view, R.id.mm_tv, "field 'mmTv'");
    }

    /**
     * After the fields are nulled the holder no longer points at the row views, so bind must run
     * again before any field is used.
     */
    @Override
    public void unbind(T target) {
        target.img = null;
        target.year = null;
        target.yearMoney = null;
        target.numberTv = null;
        target.mmTv = null;
    }
}
