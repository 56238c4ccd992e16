/*
 * Binds OnlineSignActivity's bt_see_farm view to its onClick method after the parent binder has
 * bound the inherited views; unbind only delegates to the parent.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class OnlineSignActivity$$ViewBinder<T extends OnlineSignActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Throws if the layout lacks bt_see_farm; the string names the bound method in that error.
        view = (View) finder.findRequiredView(source, R.id.bt_see_farm, "method 'onClick'");
        // Ignores further clicks until the main thread has handled the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

    }
}
