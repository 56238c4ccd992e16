/*
 * Binds the list screen's title, back area, add text, filter radio group and order list into the
 * activity after the base binder has run, and nulls the same five fields on unbind. Each lookup
 * goes through findRequiredView and castView, so a missing id or a widget of another type fails
 * during bind, with the field named in the message.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class IWantToPayRentListActivity$$ViewBinder<T extends IWantToPayRentListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");

        // The back_relative id fills backImg and rv_collect_rent fills recyclerView; the quoted
        // names follow the fields, not the ids.
        view = finder.findRequiredView(source, R.id.back_relative, "field 'backImg'");
        target.backImg = (RelativeLayout) finder.castView(view, R.id.back_relative, "field 'backImg'");

        view = finder.findRequiredView(source, R.id.add_tv, "field 'addTv'");
        target.addTv = (TextView) finder.castView(view, R.id.add_tv, "field 'addTv'");

        view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
        target.radio_group = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radio_group'");

        view = finder.findRequiredView(source, R.id.rv_collect_rent, "field 'recyclerView'");
        target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.rv_collect_rent, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Base-class fields are cleared first, then the five set in bind.
        super.unbind(target);
        target.title_tv = null;
        target.backImg = null;
        target.addTv = null;
        target.radio_group = null;
        target.recyclerView = null;
    }
}
