/*
 * Binds the group item's two radio buttons into GroupViewHolder's rb_rent and rb_buy, each with a
 * required lookup plus a cast, and nulls both on unbind; HomeAdapter2 later attaches its click
 * listeners to these two fields.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter2$GroupViewHolder$$ViewBinder<T extends HomeAdapter2.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rb_rent, "field 'rb_rent'");
        target.rb_rent = finder.castView(view, R.id.rb_rent, "field 'rb_rent'");
        view = finder.findRequiredView(source, R.id.rb_buy, "field 'rb_buy'");
        target.rb_buy = finder.castView(view, R.id.rb_buy, "field 'rb_buy'");
    }

    @Override
    public void unbind(T target) {
        target.rb_rent = null;
        target.rb_buy = null;
    }
}
