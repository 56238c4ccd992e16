/*
 * Connects HjzStylistActivity's eight view fields to its layout. bind looks each view up by id in
 * the source, casts it to the field's declared type and stores it on the target; unbind sets the
 * same eight fields back to null. Both methods call the superclass first, so the base activity's
 * own views are handled before these.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.CircleImageView;

/**
 * The bound T extends HjzStylistActivity, so this binder writes the activity's package-private
 * fields directly, which works only because both classes share a package.
 */
public class HjzStylistActivity$$ViewBinder<T extends HjzStylistActivity> extends
        SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView raises an error quoting the field text when the id is absent from the
        // source, so each of these ids must exist in the inflated layout. castView raises an error
        // with the same text when the view is not of the field's type, for example if head_img
        // were a plain ImageView rather than a CircleImageView.
        View headImg = (View) finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
        target.headImg = (CircleImageView) finder.castView(headImg, R.id.head_img, "field 'headImg'");

        View backImg = (View) finder.findRequiredView(source, R.id.back_img , "field 'backImg'");
        target.backImg = (ImageView) finder.castView(backImg, R.id.back_img, "field 'backImg'");

        View imgcol = (View) finder.findRequiredView(source, R.id.img_col , "field 'imgcol'");
        target.imgcol = (ImageView) finder.castView(imgcol, R.id.img_col, "field 'imgcol'");

        View shareImg = (View) finder.findRequiredView(source, R.id.img_share , "field 'shareImg'");
        target.shareImg = (ImageView) finder.castView(shareImg, R.id.img_share, "field 'shareImg'");

        View recyclerView = (View) finder.findRequiredView(source, R.id.recyclerview , "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(recyclerView, R.id.recyclerview, "field 'recyclerView'");

        View landlordName = (View) finder.findRequiredView(source, R.id.landlord_name , "field 'landlordName'");
        target.landlordName = (TextView) finder.castView(landlordName, R.id.landlord_name, "field 'landlordName'");

        View autonymTv = (View) finder.findRequiredView(source, R.id.autonym_tv , "field 'autonymTv'");
        target.autonymTv = (TextView) finder.castView(autonymTv, R.id.autonym_tv, "field 'autonymTv'");

        View typeTv = (View) finder.findRequiredView(source, R.id.type_tv , "field 'typeTv'");
        target.typeTv = (TextView) finder.castView(typeTv, R.id.type_tv, "field 'typeTv'");

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // After unbind the activity no longer holds these views, and any later use of these fields
        // sees null.
        target.headImg = null;
        target.backImg = null;
        target.imgcol = null;
        target.shareImg = null;
        target.recyclerView = null;
        target.landlordName = null;
        target.autonymTv = null;
        target.typeTv = null;
    }
}
