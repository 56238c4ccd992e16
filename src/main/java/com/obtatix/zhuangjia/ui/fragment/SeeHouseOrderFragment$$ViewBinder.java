/*
 * Binds the views of the house-order screen to the fragment's fields and releases them again. bind
 * first lets the parent binder fill the base-class fields. It then looks up each view by id in the
 * source, requires it to be present, and casts it to the field's type. The quoted field name is
 * what an error reports when a view is missing or has the wrong type. unbind calls the parent and
 * then nulls the same eight fields, so the fragment keeps no view references after teardown.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class SeeHouseOrderFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.SeeHouseOrderFragment>
        extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent goes first so the fields declared in SwipeRefreshBaseFragment are bound
        // before this screen's own fields.
        super.bind(finder, target, source);
        View view;
        // A required lookup fails at bind time rather than leaving a null field, so the layout
        // must contain every one of these ids.
        view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
        target.rl1 = (RelativeLayout) finder.castView(view, R.id.rl1, "field 'rl1'");
        view = finder.findRequiredView(source, R.id.all_tv, "field 'allTv'");
        target.allTv = (TextView) finder.castView(view, R.id.all_tv, "field 'allTv'");
        view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
        target.rl2 = (RelativeLayout) finder.castView(view, R.id.rl2, "field 'rl2'");
        view = finder.findRequiredView(source, R.id.tv_myfollow_num, "field 'tv_myfollow_num'");
        target.tv_myfollow_num = (TextView) finder.castView(view, R.id.tv_myfollow_num, "field 'tv_myfollow_num'");
        view = finder.findRequiredView(source, R.id.dai_tv, "field 'daiTv'");
        target.daiTv = (TextView) finder.castView(view, R.id.dai_tv, "field 'daiTv'");
        view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
        target.rl3 = (RelativeLayout) finder.castView(view, R.id.rl3, "field 'rl3'");
        view = finder.findRequiredView(source, R.id.yi_tv, "field 'yiTv'");
        target.yiTv = (TextView) finder.castView(view, R.id.yi_tv, "field 'yiTv'");
        view = finder.findRequiredView(source, R.id.seehouse_recyclerview, "field 'recyclerView'");
        target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.seehouse_recyclerview, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // This mirrors bind: the parent clears the base fields, then this screen's fields are
        // nulled.
        super.unbind(target);
        target.rl1 = null;
        target.allTv = null;
        target.rl2 = null;
        target.tv_myfollow_num = null;
        target.daiTv = null;
        target.rl3 = null;
        target.yiTv = null;
        target.recyclerView = null;
    }
}
