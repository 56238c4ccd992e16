/*
 * Connects the landlord homepage activity's nine view fields to views in its layout, and later
 * lets go of them. bind first lets the parent binder fill in the swipe-refresh fields. It then
 * looks up each view by resource id, casts it to the field's type and stores it on the target.
 * unbind calls the parent's unbind first and then sets the same nine fields back to null. The two
 * methods must stay in step: a field added to one also belongs in the other.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.CircleImageView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class LandLordHomepageActivity1$$ViewBinder<T extends LandLordHomepageActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids makes binding fail
   * instead of leaving a null field. The quoted field name is the text used in that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = (CircleImageView) finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.img_col, "field 'imgcol'");
    target.imgcol = (ImageView) finder.castView(view, R.id.img_col, "field 'imgcol'");
    view = finder.findRequiredView(source, R.id.img_share, "field 'shareImg'");
    target.shareImg = (ImageView) finder.castView(view, R.id.img_share, "field 'shareImg'");
    view = finder.findRequiredView(source, R.id.landlaord_recyclerview, "field 'recyclerView'");
    target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.landlaord_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.landlord_name, "field 'landlordName'");
    target.landlordName = (TextView) finder.castView(view, R.id.landlord_name, "field 'landlordName'");
    view = finder.findRequiredView(source, R.id.call_landlord_phone_tv, "field 'calllandlord'");
    target.calllandlord = (TextView) finder.castView(view, R.id.call_landlord_phone_tv, "field 'calllandlord'");
    view = finder.findRequiredView(source, R.id.autonym_tv, "field 'autonymTv'");
    target.autonymTv = (TextView) finder.castView(view, R.id.autonym_tv, "field 'autonymTv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    target.typeTv = (TextView) finder.castView(view, R.id.type_tv, "field 'typeTv'");
  }

  /**
   * After this runs, the activity holds no references to these views, so any code that touches
   * them afterwards sees null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.headImg = null;
    target.backImg = null;
    target.imgcol = null;
    target.shareImg = null;
    target.recyclerView = null;
    target.landlordName = null;
    target.calllandlord = null;
    target.autonymTv = null;
    target.typeTv = null;
  }
}
