/*
 * Binds a RecyclerView, a back image and a submit text view to the activity's fields after the
 * parent binder runs. unbind nulls those three fields after the parent unbinds.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ApplicationForDrawbackingActivity$$ViewBinder<T extends ApplicationForDrawbackingActivity>
  extends SwipeRefreshBaseActivity$$ViewBinder<T>
{


  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The list is bound first. A missing id in the layout fails here, with the field description
    // in the message, before the remaining lookups run.
    view = finder.findRequiredView(source, R.id.drawbacking_rcycle, "field 'drawabackingRecycle'");
    target.drawabackingRecycle = finder.castView(view, R.id.drawbacking_rcycle, "field 'drawabackingRecycle'");
    view = finder.findRequiredView(source, R.id.drawbacking_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.drawbacking_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.drawbacking_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.drawbacking_submit_tv, "field 'submitTv'");
  }

  @Override 
  public void unbind(T target) {
    super.unbind(target);

    // Every field set in bind is cleared here, so the target drops its view references.
    target.drawabackingRecycle = null;
    target.backImg = null;
    target.submitTv = null;
  }
}
