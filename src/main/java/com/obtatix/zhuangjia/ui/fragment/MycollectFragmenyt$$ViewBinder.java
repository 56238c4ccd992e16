/*
 * Looks up each header view and the pager by resource id in the given source and assigns them to
 * the fragment's fields. unbind clears those same fields again. In both directions the parent
 * binder runs first, so inherited fields are handled before this class's own.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.ViewPagerScrollView;

public class MycollectFragmenyt$$ViewBinder<T extends MycollectFragmenyt> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each lookup fails if the layout lacks the id or if the view cannot be cast to the
        // field's type. The quoted text names the field in that failure message.
        view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1'");
        target.rl_1 = (LinearLayout) finder.castView(view, R.id.rl_1, "field 'rl_1'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
        target.tv_1 = (TextView) finder.castView(view, R.id.tv_1, "field 'tv_1'");
        view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
        target.img_1 = (ImageView) finder.castView(view, R.id.img_1, "field 'img_1'");
        view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2'");
        target.rl_2 = (LinearLayout) finder.castView(view, R.id.rl_2, "field 'rl_2'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
        target.tv_2 = (TextView) finder.castView(view, R.id.tv_2, "field 'tv_2'");
        view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
        target.img_2 = (ImageView) finder.castView(view, R.id.img_2, "field 'img_2'");
        view = finder.findRequiredView(source, R.id.my_collect_viewpager, "field 'myCollectviewpager'");
        target.myCollectviewpager = (ViewPagerScrollView) finder.castView(view, R.id.my_collect_viewpager, "field 'myCollectviewpager'");
    }

    /**
     * After this the fields stay null until bind runs again, so the fragment no longer holds its
     * views once they are torn down.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.rl_1 = null;
        target.tv_1 = null;
        target.img_1 = null;
        target.rl_2 = null;
        target.tv_2 = null;
        target.img_2 = null;
        target.myCollectviewpager = null;
    }
}
