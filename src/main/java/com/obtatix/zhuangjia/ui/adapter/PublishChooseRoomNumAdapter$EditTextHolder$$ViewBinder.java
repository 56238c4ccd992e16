/*
 * Fills the four views of the editable row of PublishChooseRoomNumAdapter: the number input, its
 * unit label, the selection icon and the layout that takes taps. Each view is looked up by id
 * through the ButterKnife Finder and cast to the holder field's type. unbind nulls all four fields
 * so the holder drops its view references.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class PublishChooseRoomNumAdapter$EditTextHolder$$ViewBinder<T extends PublishChooseRoomNumAdapter.EditTextHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_years, "field 'etYears'");
    target.etYears = finder.castView(view, R.id.et_years, "field 'etYears'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.iv_num, "field 'ivNum'");
    target.ivNum = finder.castView(view, R.id.iv_num, "field 'ivNum'");
    view = finder.findRequiredView(source, R.id.rl_num, "field 'rlNum'");
    target.rlNum = finder.castView(view, R.id.rl_num, "field 'rlNum'");
  }

  @Override
  public void unbind(T target) {
    target.etYears = null;
    target.tvUnit = null;
    target.ivNum = null;
    target.rlNum = null;
  }
}
