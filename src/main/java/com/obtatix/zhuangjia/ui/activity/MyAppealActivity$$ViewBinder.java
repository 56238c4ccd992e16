/*
 * Binds the ten appeal-form views of MyAppealActivity from the given source to its fields, after
 * the base binder has bound its own, and sets each back to null on unbind. Each lookup uses
 * findRequiredView, so a layout missing any of these ids fails at bind time with a message naming
 * the field. castView then converts the found view to the field's declared type.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MyAppealActivity$$ViewBinder<T extends MyAppealActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Parent bindings run first, so the base activity's views exist before the form fields are
        // set.
        super.bind(finder, target, source);
        View view;
        // The text passed with each id names the target field in the error raised when the view is
        // absent.
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finishImg'");
        target.finishImg = finder.castView(view, R.id.finish_back_img, "field 'finishImg'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'img'");
        target.img = finder.castView(view, R.id.iv_image, "field 'img'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
        target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
        view = finder.findRequiredView(source, R.id.table1, "field 'table1'");
        target.table1 = finder.castView(view, R.id.table1, "field 'table1'");
        view = finder.findRequiredView(source, R.id.table2, "field 'table2'");
        target.table2 = finder.castView(view, R.id.table2, "field 'table2'");
        view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
        target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
        // Et is the appeal text box that saveData reads and requires to be non-empty.
        view = finder.findRequiredView(source, R.id.et_hoursing_comment, "field 'Et'");
        target.Et = finder.castView(view, R.id.et_hoursing_comment, "field 'Et'");
        view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
        target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    }

    @Override
    public void unbind(T target) {
        // Base fields are released first, then every field bound above is cleared.
        super.unbind(target);

        target.finishImg = null;
        target.img = null;
        target.titleTv = null;
        target.llLabel = null;
        target.table1 = null;
        target.table2 = null;
        target.phoneNumber = null;
        target.Et = null;
        target.picLv = null;
        target.submitTv = null;
    }
}
