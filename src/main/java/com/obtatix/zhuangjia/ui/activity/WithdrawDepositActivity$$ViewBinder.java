/*
 * Binds WithdrawDepositActivity's seven view fields, from finish_back_img through recyclerView, to
 * views found by id in the inflated layout, and clears them again on unbind. bind delegates to the
 * parent binder first so base-class fields are set. Each findRequiredView call reports the quoted
 * field name when the layout lacks that id, and castView converts the view to the field's declared
 * type. No click listeners are attached here; the activity sets them itself in onCreate.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class WithdrawDepositActivity$$ViewBinder<T extends WithdrawDepositActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finish_back_img'");
    target.finish_back_img = finder.castView(view, R.id.finish_back_img, "field 'finish_back_img'");
    // The id wx_tv feeds the field wxNametv, so the message names the field rather than the id.
    view = finder.findRequiredView(source, R.id.wx_tv, "field 'wxNametv'");
    target.wxNametv = finder.castView(view, R.id.wx_tv, "field 'wxNametv'");
    view = finder.findRequiredView(source, R.id.zfb_tv, "field 'zfb_tv'");
    target.zfb_tv = finder.castView(view, R.id.zfb_tv, "field 'zfb_tv'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'all_tv'");
    target.all_tv = finder.castView(view, R.id.all_tv, "field 'all_tv'");
    view = finder.findRequiredView(source, R.id.wx_bd, "field 'wx_bd'");
    target.wx_bd = finder.castView(view, R.id.wx_bd, "field 'wx_bd'");
    view = finder.findRequiredView(source, R.id.zfb_bd, "field 'zfb_bd'");
    target.zfb_bd = finder.castView(view, R.id.zfb_bd, "field 'zfb_bd'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.finish_back_img = null;
    target.wxNametv = null;
    target.zfb_tv = null;
    target.all_tv = null;
    target.wx_bd = null;
    target.zfb_bd = null;
    target.recyclerView = null;
  }
}
