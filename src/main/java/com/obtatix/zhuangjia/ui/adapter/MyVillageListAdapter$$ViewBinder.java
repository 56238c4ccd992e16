/*
 * Binds four views found by id in the source into fields declared on MyVillageListAdapter itself,
 * and unbind nulls them again; each lookup throws, naming the field, if the view is missing or of
 * the wrong type.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * The target is the adapter, not its row holder, so these fields are filled only when
 * ButterKnife.bind is called with the adapter.
 */
public class MyVillageListAdapter$$ViewBinder<T extends MyVillageListAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_atuding, "field 'tvAtuding'");
    target.tvAtuding = finder.castView(view, R.id.tv_atuding, "field 'tvAtuding'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvAtuding = null;
    target.tvTitle = null;
    target.tvAddress = null;
  }
}
