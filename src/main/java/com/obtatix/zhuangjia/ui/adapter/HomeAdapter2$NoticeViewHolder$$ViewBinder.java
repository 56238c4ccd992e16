/*
 * Binds the notice item's title image, its more view and the scrolling notice view into
 * NoticeViewHolder, then clears all three on unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter2$NoticeViewHolder$$ViewBinder<T extends HomeAdapter2.NoticeViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'");
        target.ivTitle = finder.castView(view, R.id.iv_title, "field 'ivTitle'");
        // The view at R.id.iv_more is cast to the type of the ivMore field, a TextView in
        // NoticeViewHolder, so castView fails if the layout holds any other view type there.
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        view = finder.findRequiredView(source, R.id.my_nv, "field 'myNv'");
        target.myNv = finder.castView(view, R.id.my_nv, "field 'myNv'");
    }

    @Override
    public void unbind(T target) {
        target.ivTitle = null;
        target.ivMore = null;
        target.myNv = null;
    }
}
