/*
 * Binds each @Bind field of HjzYesAndNoActivity to its view in the source after the base binder
 * has bound its own fields. unbind calls the base unbind first and then sets all seven fields back
 * to null. This binder attaches no listeners, because the activity sets its listeners in its own
 * code.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HjzYesAndNoActivity$$ViewBinder<T extends HjzYesAndNoActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Every lookup is required, so if the layout lacks any of these ids, bind throws an exception
    // that names the field.
    view = finder.findRequiredView(source, R.id.back_img, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.back_img, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'editText'");
    target.editText = finder.castView(view, R.id.et_input, "field 'editText'");
    // Field names and ids differ here: for example, vidoRl comes from iv_video_pic. Changing a
    // layout id therefore means editing these lines as well as the layout.
    view = finder.findRequiredView(source, R.id.iv_video_pic, "field 'vidoRl'");
    target.vidoRl = finder.castView(view, R.id.iv_video_pic, "field 'vidoRl'");
    view = finder.findRequiredView(source, R.id.main_video_gone, "field 'iv_video_add'");
    target.iv_video_add = finder.castView(view, R.id.main_video_gone, "field 'iv_video_add'");
    view = finder.findRequiredView(source, R.id.video_pic, "field 'iv_video'");
    target.iv_video = finder.castView(view, R.id.video_pic, "field 'iv_video'");
    view = finder.findRequiredView(source, R.id.already_collect_money, "field 'already_collect_money'");
    target.already_collect_money = finder.castView(view, R.id.already_collect_money, "field 'already_collect_money'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.img_back = null;
    target.titleTv = null;
    target.editText = null;
    target.vidoRl = null;
    target.iv_video_add = null;
    target.iv_video = null;
    target.already_collect_money = null;
  }
}
