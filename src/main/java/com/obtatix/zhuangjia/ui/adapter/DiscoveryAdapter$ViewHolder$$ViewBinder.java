/*
 * Binds the single image view of a DiscoveryAdapter row to the holder's findLvItemImage field by
 * resource id, and clears that field again on unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class DiscoveryAdapter$ViewHolder$$ViewBinder<T extends DiscoveryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public DiscoveryAdapter$ViewHolder$$ViewBinder() {
  }

  /**
   * Looks up the view with findRequiredView, which fails with the quoted field description if the
   * layout lacks the id, then casts it to ImageView before assigning it.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source,R.id.find_lv_item_image,"field \'findLvItemImage\'");
    target.findLvItemImage = (ImageView)finder.castView(view,R.id.find_lv_item_image,"field \'findLvItemImage\'");
  }

  public void unbind(T target) {
    target.findLvItemImage = null;
  }
}
