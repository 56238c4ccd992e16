/*
 * Connects MyBegRentActivity's nine view fields to the views in its layout, and clears them again.
 * bind first lets the SwipeRefreshBaseActivity binder fill in the inherited views. It then looks
 * up each view by id with findRequiredView and casts it to the field's type. unbind nulls the same
 * fields after the parent's unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class MyBegRentActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.MyBegRentActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder handles the fields declared in SwipeRefreshBaseActivity, so this
        // method only sets the subclass's own fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView expects the id to exist in source, and the quoted text names the field
        // in the error raised when it does not. Each castView converts the found view to the type
        // of the field it is assigned to.
        view = finder.findRequiredView(source, R.id.my_beg_rent_back_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.my_beg_rent_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.my_beg_rent_recyclerview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.my_beg_rent_recyclerview, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_compile, "field 'compileTv'");
        target.compileTv = finder.castView(view, R.id.tv_compile, "field 'compileTv'");
        view = finder.findRequiredView(source, R.id.select_ly, "field 'selectLy'");
        target.selectLy = finder.castView(view, R.id.select_ly, "field 'selectLy'");
        view = finder.findRequiredView(source, R.id.rl_choose_all, "field 'rlChooseAll'");
        target.rlChooseAll = finder.castView(view, R.id.rl_choose_all, "field 'rlChooseAll'");
        view = finder.findRequiredView(source, R.id.iv_is_choose, "field 'ivIsChoose'");
        target.ivIsChoose = finder.castView(view, R.id.iv_is_choose, "field 'ivIsChoose'");
        view = finder.findRequiredView(source, R.id.tv_choose_all, "field 'tvChooseAll'");
        target.tvChooseAll = finder.castView(view, R.id.tv_choose_all, "field 'tvChooseAll'");
        view = finder.findRequiredView(source, R.id.number_room, "field 'numberRoomTv'");
        target.numberRoomTv = finder.castView(view, R.id.number_room, "field 'numberRoomTv'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'deleteTv'");
        target.deleteTv = finder.castView(view, R.id.tv_delete, "field 'deleteTv'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same nine fields that bind set, so the activity keeps no references to its
        // views after unbinding. The parent's fields are cleared by super.unbind.
        super.unbind(target);

        target.backImg = null;
        target.recyclerView = null;
        target.compileTv = null;
        target.selectLy = null;
        target.rlChooseAll = null;
        target.ivIsChoose = null;
        target.tvChooseAll = null;
        target.numberRoomTv = null;
        target.deleteTv = null;
    }
}
