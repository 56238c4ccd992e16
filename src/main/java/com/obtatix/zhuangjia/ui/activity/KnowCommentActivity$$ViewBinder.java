/*
 * Binds KnowCommentActivity's views once the base swipe-refresh binder has run. It looks up the
 * comment-count label and the list, and routes taps on the write-comment button to onClick. unbind
 * clears the two view fields again.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class KnowCommentActivity$$ViewBinder<T extends KnowCommentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the parent activity's views are set before this
        // subclass's own fields are filled.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id, so a
        // missing view surfaces at bind time.
        view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum'");
        target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.tv_write_comment, "method 'onClick'");
        // The debouncing listener drops repeat taps that arrive before the main thread moves on,
        // so a double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.tvCommentNum = null;
        target.rv = null;
    }
}
