/*
 * Binds twelve views of HomeAdapter.PlayFarmViewHolder arranged as four numbered slots, each with
 * an rlPlayFarmN, an ivPlayFarmN and a tvPlayFarmN field. Bind looks up every ID in source and
 * casts it to the matching field's type, and unbind nulls all twelve fields.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$PlayFarmViewHolder$$ViewBinder<T extends HomeAdapter.PlayFarmViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All twelve lookups are required, so the layout must contain every ID from rl_play_farm1
   * through tv_play_farm4. The first missing or mistyped view throws, and the fields after it are
   * left unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The four rl_play_farm views come first, in slot order 1 to 4.
    view = finder.findRequiredView(source, R.id.rl_play_farm1, "field 'rlPlayFarm1'");
    target.rlPlayFarm1 = finder.castView(view, R.id.rl_play_farm1, "field 'rlPlayFarm1'");
    view = finder.findRequiredView(source, R.id.rl_play_farm2, "field 'rlPlayFarm2'");
    target.rlPlayFarm2 = finder.castView(view, R.id.rl_play_farm2, "field 'rlPlayFarm2'");
    view = finder.findRequiredView(source, R.id.rl_play_farm3, "field 'rlPlayFarm3'");
    target.rlPlayFarm3 = finder.castView(view, R.id.rl_play_farm3, "field 'rlPlayFarm3'");
    view = finder.findRequiredView(source, R.id.rl_play_farm4, "field 'rlPlayFarm4'");
    target.rlPlayFarm4 = finder.castView(view, R.id.rl_play_farm4, "field 'rlPlayFarm4'");
    // The image and text views then alternate by slot: iv_play_farm1 and tv_play_farm1, then the
    // pair for slot 2, and so on up to slot 4.
    view = finder.findRequiredView(source, R.id.iv_play_farm1, "field 'ivPlayFarm1'");
    target.ivPlayFarm1 = finder.castView(view, R.id.iv_play_farm1, "field 'ivPlayFarm1'");
    view = finder.findRequiredView(source, R.id.tv_play_farm1, "field 'tvPlayFarm1'");
    target.tvPlayFarm1 = finder.castView(view, R.id.tv_play_farm1, "field 'tvPlayFarm1'");
    view = finder.findRequiredView(source, R.id.iv_play_farm2, "field 'ivPlayFarm2'");
    target.ivPlayFarm2 = finder.castView(view, R.id.iv_play_farm2, "field 'ivPlayFarm2'");
    view = finder.findRequiredView(source, R.id.tv_play_farm2, "field 'tvPlayFarm2'");
    target.tvPlayFarm2 = finder.castView(view, R.id.tv_play_farm2, "field 'tvPlayFarm2'");
    view = finder.findRequiredView(source, R.id.iv_play_farm3, "field 'ivPlayFarm3'");
    target.ivPlayFarm3 = finder.castView(view, R.id.iv_play_farm3, "field 'ivPlayFarm3'");
    view = finder.findRequiredView(source, R.id.tv_play_farm3, "field 'tvPlayFarm3'");
    target.tvPlayFarm3 = finder.castView(view, R.id.tv_play_farm3, "field 'tvPlayFarm3'");
    view = finder.findRequiredView(source, R.id.iv_play_farm4, "field 'ivPlayFarm4'");
    target.ivPlayFarm4 = finder.castView(view, R.id.iv_play_farm4, "field 'ivPlayFarm4'");
    view = finder.findRequiredView(source, R.id.tv_play_farm4, "field 'tvPlayFarm4'");
    target.tvPlayFarm4 = finder.castView(view, R.id.tv_play_farm4, "field 'tvPlayFarm4'");
  }

  /**
   * Clears the fields in the same order bind set them, which drops the holder's references to all
   * twelve views.
   */
  @Override public void unbind(T target) {
    target.rlPlayFarm1 = null;
    target.rlPlayFarm2 = null;
    target.rlPlayFarm3 = null;
    target.rlPlayFarm4 = null;
    target.ivPlayFarm1 = null;
    target.tvPlayFarm1 = null;
    target.ivPlayFarm2 = null;
    target.tvPlayFarm2 = null;
    target.ivPlayFarm3 = null;
    target.tvPlayFarm3 = null;
    target.ivPlayFarm4 = null;
    target.tvPlayFarm4 = null;
  }
}
