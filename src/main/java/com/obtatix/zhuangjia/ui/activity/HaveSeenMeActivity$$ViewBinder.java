/*
 * Binds HaveSeenMeActivity's back button and list views after the base binder has bound its own.
 * It looks each view up by id in source through the finder and casts it to the field's type.
 * unbind clears the same two fields after the base unbind. The quoted field names are what the
 * finder reports if a view is missing or has the wrong type.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class HaveSeenMeActivity$$ViewBinder<T extends HaveSeenMeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.back_relative, "field 'backImg'");
        target.backImg = (RelativeLayout) finder.castView(view, R.id.back_relative, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.rv_have_seen, "field 'rv_have_seen'");
        target.rv_have_seen = (EmptyRecyclerView) finder.castView(view, R.id.rv_have_seen, "field 'rv_have_seen'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.backImg = null;
        target.rv_have_seen = null;
    }
}
