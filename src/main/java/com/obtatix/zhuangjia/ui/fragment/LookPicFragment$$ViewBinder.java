/*
 * Binds two required ImageViews, ivImage (id iv_image) and videoImg (id video_img), to the
 * fragment once the parent binder has run. Both ids must exist in the layout for binding to
 * succeed, and unbind sets both fields back to null.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class LookPicFragment$$ViewBinder<T extends LookPicFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.video_img, "field 'videoImg'");
    target.videoImg = finder.castView(view, R.id.video_img, "field 'videoImg'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivImage = null;
    target.videoImg = null;
  }
}
