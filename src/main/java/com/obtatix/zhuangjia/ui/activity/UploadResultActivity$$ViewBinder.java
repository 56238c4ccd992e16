/*
 * ButterKnife binder for UploadResultActivity. After the base binder runs, bind looks up the back
 * image and the submit text by id and stores them on the target, failing if either is absent from
 * the layout. unbind clears both fields after the base unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class UploadResultActivity$$ViewBinder<T extends UploadResultActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.upload_result_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.upload_result_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.uploading_type_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.uploading_type_submit_tv, "field 'submitTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.backImg = null;
    target.submitTv = null;
  }
}
