/*
 * Binds ReleaseRantalInfomationActivity's five views into its fields after the base binder runs,
 * and nulls them again in unbind. It sets no click listeners; the activity attaches its own in
 * onCreate.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ReleaseRantalInfomationActivity$$ViewBinder<T extends ReleaseRantalInfomationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.seek_help_tv, "field 'seekHelpTv'");
    target.seekHelpTv = finder.castView(view, R.id.seek_help_tv, "field 'seekHelpTv'");
    view = finder.findRequiredView(source, R.id.release_success_back_img, "field 'back'");
    target.back = finder.castView(view, R.id.release_success_back_img, "field 'back'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
    // Field names are kept as spelled, such as sunmitTv for R.id.immediately_issue_tv and back for
    // R.id.release_success_back_img, so the activity must use these names.
    view = finder.findRequiredView(source, R.id.immediately_issue_tv, "field 'sunmitTv'");
    target.sunmitTv = finder.castView(view, R.id.immediately_issue_tv, "field 'sunmitTv'");
    view = finder.findRequiredView(source, R.id.landlord_call_me_tv, "field 'callmeTv'");
    target.callmeTv = finder.castView(view, R.id.landlord_call_me_tv, "field 'callmeTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.seekHelpTv = null;
    target.back = null;
    target.contentTv = null;
    target.sunmitTv = null;
    target.callmeTv = null;
  }
}
