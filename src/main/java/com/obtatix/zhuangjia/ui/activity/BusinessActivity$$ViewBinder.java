/*
 * Connects BusinessActivity's three view fields to views in its layout by id, after the superclass
 * binder has bound the inherited ones. unbind clears the same fields so the activity stops holding
 * its views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.FuIndicatorFilterView;

public class BusinessActivity$$ViewBinder<T extends BusinessActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails if the id is missing from the layout, and the quoted field name
        // appears in that failure message. castView then converts the view to the field's declared
        // type.
        view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.fu_view, "field 'view'");
        target.view = finder.castView(view, R.id.fu_view, "field 'view'");
        view = finder.findRequiredView(source, R.id.et, "field 'mEtSearch'");
        target.mEtSearch = finder.castView(view, R.id.et, "field 'mEtSearch'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mRv = null;
        target.view = null;
        target.mEtSearch = null;
    }
}
