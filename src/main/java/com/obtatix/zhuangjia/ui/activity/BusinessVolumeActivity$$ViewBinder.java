/*
 * Binds the single text view with id tv to BusinessVolumeActivity after the superclass binder
 * runs, and clears it on unbind. Binding fails if the layout has no tv view.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class BusinessVolumeActivity$$ViewBinder<T extends BusinessVolumeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    }

    @Override
    public void unbind(T target) {
        // The superclass clears its inherited fields before this field is nulled.
        super.unbind(target);

        target.tv = null;
    }
}
