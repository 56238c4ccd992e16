/*
 * Binds the single image view iv_image to ivImage after the parent binder has filled its
 * base-class fields. Binding fails if the layout lacks that id. unbind calls the parent's unbind
 * and then nulls ivImage.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class SeeMorePicFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.SeeMorePicFragment>
        extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.ivImage = null;
    }
}
