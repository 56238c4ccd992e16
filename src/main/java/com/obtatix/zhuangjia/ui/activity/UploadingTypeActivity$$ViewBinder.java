/*
 * Copies view references from the inflated layout into the upload screen's annotated fields, and
 * clears them again. bind first lets the base binder fill the inherited fields, then looks up each
 * required view by id and casts it to the field's widget type. unbind reverses this by calling the
 * base unbind and nulling every field it set. The fields form two groups: the upload form (back
 * button, titles, picture slot, submit) and the card summarising the listing being uploaded for.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The generic bound lets one binder serve UploadingTypeActivity and any subclass, while the parent
 * binder handles the fields declared in SwipeRefreshBaseActivity.
 */
public class UploadingTypeActivity$$ViewBinder<T extends UploadingTypeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds its own fields before this class assigns any of the activity's fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the id is missing from the inflated layout, so a renamed or
        // removed id fails at bind time. The quoted field name is only used in that error message.
        view = finder.findRequiredView(source, R.id.uploading_type_back_img, "field 'bakcImg'");
        // castView checks the found view against the field type, so a layout widget of the wrong
        // class is reported here rather than as a later ClassCastException.
        target.bakcImg = (ImageView) finder.castView(view, R.id.uploading_type_back_img, "field 'bakcImg'");
        view = finder.findRequiredView(source, R.id.uploading_type_title, "field 'tilteTv'");
        target.tilteTv = (TextView) finder.castView(view, R.id.uploading_type_title, "field 'tilteTv'");
        view = finder.findRequiredView(source, R.id.uploading_type_name, "field 'upLoadingTypeNameTv'");
        target.upLoadingTypeNameTv = (TextView) finder.castView(view, R.id.uploading_type_name, "field 'upLoadingTypeNameTv'");
        view = finder.findRequiredView(source, R.id.rl_file_name_pic, "field 'rlFilePic'");
        target.rlFilePic = (RelativeLayout) finder.castView(view, R.id.rl_file_name_pic, "field 'rlFilePic'");
        view = finder.findRequiredView(source, R.id.file_name_pic_gone, "field 'fileNameGone'");
        target.fileNameGone = (ImageView) finder.castView(view, R.id.file_name_pic_gone, "field 'fileNameGone'");
        view = finder.findRequiredView(source, R.id.file_name_pic, "field 'fileNameImg'");
        target.fileNameImg = (ImageView) finder.castView(view, R.id.file_name_pic, "field 'fileNameImg'");
        view = finder.findRequiredView(source, R.id.file_name_tv, "field 'fileNameTv'");
        target.fileNameTv = (TextView) finder.castView(view, R.id.file_name_tv, "field 'fileNameTv'");
        view = finder.findRequiredView(source, R.id.uploading_type_submit_tv, "field 'submitTv'");
        target.submitTv = (TextView) finder.castView(view, R.id.uploading_type_submit_tv, "field 'submitTv'");

        // The views from here on belong to the listing card that initViewOne fills from the
        // "source" extra.
        view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
        target.drawbackImg = (ImageView) finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
        target.modleTv = (TextView) finder.castView(view, R.id.tv_modle, "field 'modleTv'");
        view = finder.findRequiredView(source, R.id.ll_label, "field 'lablell'");
        target.lablell = (LinearLayout) finder.castView(view, R.id.ll_label, "field 'lablell'");
        view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
        target.isMasterTv = (TextView) finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
        view = finder.findRequiredView(source, R.id.tv_label1, "field 'label1Tv'");
        target.label1Tv = (TextView) finder.castView(view, R.id.tv_label1, "field 'label1Tv'");
        view = finder.findRequiredView(source, R.id.tv_label2, "field 'label2Tv'");
        target.label2Tv = (TextView) finder.castView(view, R.id.tv_label2, "field 'label2Tv'");
        view = finder.findRequiredView(source, R.id.tv_label3, "field 'label3Tv'");
        target.label3Tv = (TextView) finder.castView(view, R.id.tv_label3, "field 'label3Tv'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
        target.numberTv = (TextView) finder.castView(view, R.id.tv_number, "field 'numberTv'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'privceTv'");
        target.privceTv = (TextView) finder.castView(view, R.id.tv_price, "field 'privceTv'");
    }

    @Override
    public void unbind(T target) {
        // The parent clears its fields first, then the ones below are nulled, so the activity
        // holds no views after unbinding.
        super.unbind(target);

        target.bakcImg = null;
        target.tilteTv = null;
        target.upLoadingTypeNameTv = null;
        target.rlFilePic = null;
        target.fileNameGone = null;
        target.fileNameImg = null;
        target.fileNameTv = null;
        target.submitTv = null;

        target.drawbackImg = null;
        target.titleTv = null;
        target.modleTv = null;
        target.lablell = null;
        target.isMasterTv = null;
        target.label1Tv = null;
        target.label2Tv = null;
        target.label3Tv = null;
        target.numberTv = null;
        target.privceTv = null;
    }
}
