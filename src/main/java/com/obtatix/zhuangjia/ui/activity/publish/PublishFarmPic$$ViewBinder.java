/*
 * Connects a PublishFarmPic activity to its layout. bind looks up each view by resource id, stores
 * the four grids and the main picture view in the activity's fields, and sends clicks on five
 * views to the activity's single onClick. unbind clears the stored fields. Both methods call the
 * base binder first, so the views owned by the swipe-refresh base are handled before these.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PublishFarmPic$$ViewBinder<T extends PublishFarmPic> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws an exception naming the quoted field when the id is not in the
        // source, so a layout missing any of these ids stops binding here instead of leaving a
        // null field.
        view = finder.findRequiredView(source, R.id.rv_perimeter, "field 'rvPerimeter'");
        target.rvPerimeter = finder.castView(view, R.id.rv_perimeter, "field 'rvPerimeter'");
        view = finder.findRequiredView(source, R.id.rv_inside, "field 'rvInside'");
        target.rvInside = finder.castView(view, R.id.rv_inside, "field 'rvInside'");
        view = finder.findRequiredView(source, R.id.rv_outside, "field 'rvOutside'");
        target.rvOutside = finder.castView(view, R.id.rv_outside, "field 'rvOutside'");
        view = finder.findRequiredView(source, R.id.rv_ownership, "field 'rvOwnership'");
        target.rvOwnership = finder.castView(view, R.id.rv_ownership, "field 'rvOwnership'");
        // This view is both stored and clickable, so the description names the field and the
        // method together.
        view = finder.findRequiredView(source, R.id.iv_main_pic, "field 'ivMainPic' and method 'onClick'");
        target.ivMainPic = finder.castView(view, R.id.iv_main_pic, "field 'ivMainPic'");
        // DebouncingOnClickListener drops a click that follows too closely on an earlier one, so a
        // quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These four views need no field, only the click route; onClick tells them apart by view
        // id.
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_call, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the five stored fields are cleared; the listeners set in bind stay on the views.
        target.rvPerimeter = null;
        target.rvInside = null;
        target.rvOutside = null;
        target.rvOwnership = null;
        target.ivMainPic = null;
    }
}
