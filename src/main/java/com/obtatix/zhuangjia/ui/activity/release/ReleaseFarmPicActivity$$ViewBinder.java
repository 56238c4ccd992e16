/*
 * Wires ReleaseFarmPicActivity's views after the base class binder has bound its own. Four
 * RecyclerViews and the main-picture ImageView are looked up by id and stored on the activity.
 * Four clickable views all forward their taps to the activity's single onClick, which tells them
 * apart by view id. unbind lets the base class clear its fields, then clears only the fields
 * stored here.
 */
package com.obtatix.zhuangjia.ui.activity.release;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ReleaseFarmPicActivity$$ViewBinder<T extends ReleaseFarmPicActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so views declared by SwipeRefreshBaseActivity are bound before this
        // subclass's fields.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted description if the layout lacks the id, so every
        // id used here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.rv_perimeter, "field 'rvPerimeter'");
        target.rvPerimeter = finder.castView(view, R.id.rv_perimeter, "field 'rvPerimeter'");
        view = finder.findRequiredView(source, R.id.rv_inside, "field 'rvInside'");
        target.rvInside = finder.castView(view, R.id.rv_inside, "field 'rvInside'");
        view = finder.findRequiredView(source, R.id.rv_outside, "field 'rvOutside'");
        target.rvOutside = finder.castView(view, R.id.rv_outside, "field 'rvOutside'");
        view = finder.findRequiredView(source, R.id.rv_ownership, "field 'rvOwnership'");
        target.rvOwnership = finder.castView(view, R.id.rv_ownership, "field 'rvOwnership'");
        view = finder.findRequiredView(source, R.id.iv_main_pic, "field 'ivMainPic' and method 'onClick'");
        target.ivMainPic = finder.castView(view, R.id.iv_main_pic, "field 'ivMainPic'");
        // The main picture view is both stored in a field and made clickable;
        // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl_back, iv_call and btn_confirm get only a listener and no field, so unbind has nothing
        // to clear for them.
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
        view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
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
        target.rvPerimeter = null;
        target.rvInside = null;
        target.rvOutside = null;
        target.rvOwnership = null;
        target.ivMainPic = null;
    }
}
