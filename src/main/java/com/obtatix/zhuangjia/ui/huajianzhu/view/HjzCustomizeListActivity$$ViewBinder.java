/*
 * Wires the activity's view fields to views found by id in its layout, and later drops them. bind
 * first lets the parent binder fill the base-class fields. It then asks the finder for each
 * required view by id and casts it into the matching field. unbind clears the parent's fields and
 * then sets each of these to null, so bind must run before the fields are used.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

public class HjzCustomizeListActivity$$ViewBinder<T extends HjzCustomizeListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder handles fields declared in the base activity, so those views are set
        // before these ones.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails if the id is absent from the layout, and the quoted text names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
        // castView converts the view to the field's declared type, here ImageView, and uses the
        // same text if the cast fails.
        target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1'");
        target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
        target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
        view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
        target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");
        view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2'");
        target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
        target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");
        view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
        target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");
        view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3'");
        target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv_3'");
        target.tv_3 = finder.castView(view, R.id.tv_3, "field 'tv_3'");
        view = finder.findRequiredView(source, R.id.img_3, "field 'img_3'");
        target.img_3 = finder.castView(view, R.id.img_3, "field 'img_3'");
        view = finder.findRequiredView(source, R.id.customize_viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.customize_viewpager, "field 'viewpager'");
    }

    /**
     * Nulling every field keeps the activity from holding on to the views after unbinding.
     */
    @Override public void unbind(T target) {
        super.unbind(target);
        target.backImg = null;
        target.rl_1 = null;
        target.tv_1 = null;
        target.img_1 = null;
        target.rl_2 = null;
        target.tv_2 = null;
        target.img_2 = null;
        target.rl_3 = null;
        target.tv_3 = null;
        target.img_3 = null;
        target.viewpager = null;
    }
}
