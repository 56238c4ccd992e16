/*
 * Binds HelpFarmerListActivity's recycler view and back image after the base binder has bound its
 * own. It finds each view by id in source through the finder and casts it to the field's type.
 * unbind clears the same two fields once the base unbind has run. The quoted field names are what
 * the finder reports if a view is missing or has the wrong type.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class HelpFarmerListActivity$$ViewBinder<T extends HelpFarmerListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.help_farmer_recyclerview, "field 'recyclerView'");
        target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.help_farmer_recyclerview, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.help_farmer_back_img, "field 'back'");
        target.back = (ImageView) finder.castView(view, R.id.help_farmer_back_img, "field 'back'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.recyclerView = null;
        target.back = null;
    }
}
