/*
 * Binds the change-detail screen's views to the activity's fields, after the base class has bound
 * its own, and clears them again on unbind. Each view is looked up by resource id as a required
 * view, so a layout missing one of these ids fails during bind instead of leaving a null field.
 * castView then converts each view to the type of the field that receives it.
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

public class HjzMychangeDetilsActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.huajianzhu.view.HjzMychangeDetilsActivity>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The base binder runs first, so the swipe-refresh fields are in place before the fields
        // below are assigned.
        super.bind(finder, target, source);

        View view;
        // The description string names the target field in the error raised when the id is absent
        // or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.back_img, "field 'back_img'");
        target.back_img = finder.castView(view, R.id.back_img, "field 'back_img'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
        target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
        view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
        view = finder.findRequiredView(source, R.id.img_callphone, "field 'img_callphone'");
        target.img_callphone = finder.castView(view, R.id.img_callphone, "field 'img_callphone'");
        view = finder.findRequiredView(source, R.id.task_log, "field 'task_log'");
        target.task_log = finder.castView(view, R.id.task_log, "field 'task_log'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    }

    @Override
    public void unbind(T target) {
        // The base fields are released first, then every field assigned in bind, so the activity
        // holds no views from the torn-down layout.
        super.unbind(target);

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
