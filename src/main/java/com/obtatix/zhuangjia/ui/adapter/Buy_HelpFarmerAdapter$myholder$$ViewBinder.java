/*
 * Binds the row views of Buy_HelpFarmerAdapter's myholder by view id through ButterKnife: bind
 * fills the image, name and money fields from the inflated item view, and unbind clears them.
 */
package com.obtatix.zhuangjia.ui.adapter;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class Buy_HelpFarmerAdapter$myholder$$ViewBinder<T extends Buy_HelpFarmerAdapter.myholder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        android.view.View view;
        // findRequiredView fails if the id is absent from the layout, and the quoted field name is
        // used in that error message.
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
        target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
    }

    @Override
    public void unbind(T target) {
        target.img = null;
        target.name = null;
        target.moneyTv = null;
    }
}
