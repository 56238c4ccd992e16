/*
 * Binds the single Banner of the master item, found at R.id.banner1, into MasterViewHolder.banner1
 * and clears it in unbind; the same id also serves BannerViewHolder in another layout.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter2$MasterViewHolder$$ViewBinder<T extends HomeAdapter2.MasterViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.banner1, "field 'banner1'");
        target.banner1 = finder.castView(view, R.id.banner1, "field 'banner1'");
    }

    @Override
    public void unbind(T target) {
        target.banner1 = null;
    }
}
