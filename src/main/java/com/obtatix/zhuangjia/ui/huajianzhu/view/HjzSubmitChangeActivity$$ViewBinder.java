/*
 * Connects HjzSubmitChangeActivity's twelve view fields to its layout. bind looks each view up by
 * id in the source, casts it to the field's declared type and assigns it to the target; unbind
 * sets every one of those fields back to null. Both methods call the superclass first, so the base
 * activity's views are bound before these and released before these are cleared.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by HjzSubmitChangeActivity, so the binder assigns its package-private fields
 * directly from the same package.
 */
public class HjzSubmitChangeActivity$$ViewBinder<T extends HjzSubmitChangeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // Every lookup here is required. A missing id raises an error quoting the field text, so
        // the change-detail layout must contain all twelve ids.
        View back_img = (View) finder.findRequiredView(source, R.id.back_img, "field 'back_img'");
        target.back_img = (ImageView) finder.castView(back_img, R.id.back_img, "field 'back_img'");

        View titleTv = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(titleTv, R.id.title_tv, "field 'titleTv'");

        View tv1 = (View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = (TextView) finder.castView(tv1, R.id.tv1, "field 'tv1'");

        View tv2 = (View) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = (TextView) finder.castView(tv2, R.id.tv2, "field 'tv2'");

        View tv3 = (View) finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = (TextView) finder.castView(tv3, R.id.tv3, "field 'tv3'");

        View tv4 = (View) finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv4 = (TextView) finder.castView(tv4, R.id.tv4, "field 'tv4'");

        View tv5 = (View) finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
        target.tv5 = (TextView) finder.castView(tv5, R.id.tv5, "field 'tv5'");

        View type_tv = (View) finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
        target.type_tv = (TextView) finder.castView(type_tv, R.id.type_tv, "field 'type_tv'");

        View timeTv = (View) finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.timeTv = (TextView) finder.castView(timeTv, R.id.time_tv, "field 'timeTv'");

        // The castView calls check the view type as well. For example, task_log must be a
        // LinearLayout and recycler a RecyclerView, or binding fails with the quoted field text.
        View img_callphone = (View) finder.findRequiredView(source, R.id.img_callphone, "field 'img_callphone'");
        target.img_callphone = (ImageView) finder.castView(img_callphone, R.id.img_callphone, "field 'img_callphone'");

        View task_log = (View) finder.findRequiredView(source, R.id.task_log, "field 'task_log'");
        target.task_log = (LinearLayout) finder.castView(task_log, R.id.task_log, "field 'task_log'");

        // recycler is the last view bound. onCreate attaches its layout manager and adapter only
        // after bind has run in super.onCreate.
        View recycler = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) finder.castView(recycler, R.id.recycler, "field 'recycler'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // The order of nulling does not matter. After unbind, every one of these twelve fields
        // reads as null.
        target.back_img = null;
        target.titleTv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.type_tv = null;
        target.timeTv = null;
        target.img_callphone = null;
        target.task_log = null;
        target.recycler = null;
    }
}
