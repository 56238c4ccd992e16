/*
 * Wires the views and click handlers of the photo check-in activity to it through ButterKnife's
 * Finder. Binding runs the base class first, then looks up each required view by id and either
 * stores it in a field or attaches a click listener. Clearing reverses the field part only. The
 * six stored fields and the six clickable ids match the @Bind and @OnClick annotations on the
 * activity.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class TakePhotoClockActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.TakePhotoClockActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base activity's views are bound first, so this class only adds its own fields on top of
    // what the superclass already set.
    super.bind(finder, target, source);

    View view;
    // Each lookup finds the view by id and casts it to the field's declared type; ButterKnife puts
    // the quoted description into the exception message when the view is missing or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.cameraPreview, "field 'cameraPreview'");
    target.cameraPreview = finder.castView(view, R.id.cameraPreview, "field 'cameraPreview'");
    view = finder.findRequiredView(source, R.id.take_photo_address, "field 'takePhotoAddress'");
    target.takePhotoAddress = finder.castView(view, R.id.take_photo_address, "field 'takePhotoAddress'");
    view = finder.findRequiredView(source, R.id.take_photo_layout, "field 'takePhotoLayout'");
    target.takePhotoLayout = finder.castView(view, R.id.take_photo_layout, "field 'takePhotoLayout'");
    view = finder.findRequiredView(source, R.id.rl_pic, "field 'rlPic'");
    target.rlPic = finder.castView(view, R.id.rl_pic, "field 'rlPic'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.view_focus, "field 'viewFocus'");
    target.viewFocus = finder.castView(view, R.id.view_focus, "field 'viewFocus'");
    // All six clickable ids call the same onViewClicked, which switches on the view id.
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on the shutter
    // does not fire twice.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_take_photo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remake, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_change_camera, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the six fields are nulled, after the superclass clears its own; the click listeners
    // stay attached to the views themselves.
    super.unbind(target);

    target.cameraPreview = null;
    target.takePhotoAddress = null;
    target.takePhotoLayout = null;
    target.rlPic = null;
    target.ivPic = null;
    target.viewFocus = null;
  }
}
