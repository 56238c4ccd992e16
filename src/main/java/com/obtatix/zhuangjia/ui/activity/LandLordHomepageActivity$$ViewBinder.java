/*
 * Binds nine views of the landlord homepage layout onto LandLordHomepageActivity's fields after
 * the parent binder runs: the head image, the back, favourite and share icons, the listing list,
 * the name, the call button and two labels. unbind nulls each of them after the parent's unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.CircleImageView;

public class LandLordHomepageActivity$$ViewBinder<T extends LandLordHomepageActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each required lookup fails binding if the id is missing, and castView fails if the view is
    // not of the field's type.
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.img_col, "field 'imgcol'");
    target.imgcol = finder.castView(view, R.id.img_col, "field 'imgcol'");
    view = finder.findRequiredView(source, R.id.img_share, "field 'shareImg'");
    target.shareImg = finder.castView(view, R.id.img_share, "field 'shareImg'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.landlord_name, "field 'landlordName'");
    target.landlordName = finder.castView(view, R.id.landlord_name, "field 'landlordName'");
    view = finder.findRequiredView(source, R.id.call_landlord_phone_tv, "field 'calllandlord'");
    target.calllandlord = finder.castView(view, R.id.call_landlord_phone_tv, "field 'calllandlord'");
    view = finder.findRequiredView(source, R.id.autonym_tv, "field 'autonymTv'");
    target.autonymTv = finder.castView(view, R.id.autonym_tv, "field 'autonymTv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    // No click handlers are attached here; the activity sets the listeners for the back, favourite
    // and call views itself in onCreate.
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields stops the activity from holding these views after unbind.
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
