/*
 * Layers RoomCommentActivity's views on the base swipe-refresh binder. After the base bind, it
 * fetches the comment list and the toolbar title by id into the activity. unbind clears both
 * fields after the base unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class RoomCommentActivity$$ViewBinder<T extends RoomCommentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if either id is missing from the inflated layout.
        view = finder.findRequiredView(source, R.id.lv_comment, "field 'lvComment'");
        target.lvComment = finder.castView(view, R.id.lv_comment, "field 'lvComment'");
        view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.lvComment = null;
        target.tvToolbarTitle = null;
    }
}
