/*
 * Binds the title, content and more text views of a home section header into TitleViewHolder and
 * clears them on unbind. HomeAdapter2 uses this binder for both of its title layouts, so each of
 * those layouts must contain all three ids.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter2$TitleViewHolder$$ViewBinder<T extends HomeAdapter2.TitleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The fields are named title, content and more rather than after their tv_ ids.
        view = finder.findRequiredView(source, R.id.tv_home_title, "field 'title'");
        target.title = finder.castView(view, R.id.tv_home_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_home_content, "field 'content'");
        target.content = finder.castView(view, R.id.tv_home_content, "field 'content'");
        view = finder.findRequiredView(source, R.id.tv_more, "field 'more'");
        target.more = finder.castView(view, R.id.tv_more, "field 'more'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.content = null;
        target.more = null;
    }
}
