/*
 * Connects the views of the relevant-successors signature screen to
 * SignatureRelevantSuccessorsActivity's fields and clears them on unbind. After the
 * SwipeRefreshBaseActivity binder has run, each id is looked up in source, cast to the field's
 * type and stored on target. unbind calls the parent first and then sets the same fields to null.
 * The quoted text names the field in the error raised when a lookup or cast fails.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SignatureRelevantSuccessorsActivity$$ViewBinder<T extends SignatureRelevantSuccessorsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so inherited fields are ready; the lookups below do not depend
    // on each other.
    super.bind(finder, target, source);

    View view;
    // Only the first four ids carry this screen's prefix. drawback_iv_image through tv_price are
    // the same ids the rent-out statement binder requires, so this screen's layout must define
    // them as well.
    view = finder.findRequiredView(source, R.id.signature_relevant_successors_examine_tv, "field 'examineTv'");
    // castView types the view as TextView for examineTv, so a layout using another widget for this
    // id fails at bind time.
    target.examineTv = finder.castView(view, R.id.signature_relevant_successors_examine_tv, "field 'examineTv'");
    view = finder.findRequiredView(source, R.id.signature_relevant_successors_add_tv, "field 'addTv'");
    target.addTv = finder.castView(view, R.id.signature_relevant_successors_add_tv, "field 'addTv'");
    view = finder.findRequiredView(source, R.id.signature_relevant_successors_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.signature_relevant_successors_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.signature_relevant_successors_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.signature_relevant_successors_submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
    target.drawbackImg = finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
    target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'lablell'");
    target.lablell = finder.castView(view, R.id.ll_label, "field 'lablell'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
    target.isMasterTv = finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'label1Tv'");
    target.label1Tv = finder.castView(view, R.id.tv_label1, "field 'label1Tv'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'label2Tv'");
    target.label2Tv = finder.castView(view, R.id.tv_label2, "field 'label2Tv'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'label3Tv'");
    target.label3Tv = finder.castView(view, R.id.tv_label3, "field 'label3Tv'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'privceTv'");
    target.privceTv = finder.castView(view, R.id.tv_price, "field 'privceTv'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared after the parent's unbind, leaving the activity with no view references;
    // code reaching them later gets null.
    super.unbind(target);

    target.examineTv = null;
    target.addTv = null;
    target.backImg = null;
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
