/*
 * Looks up the seven views of an OtherDetilsAdapter row by resource id: image, title, follow line,
 * price, price unit, and the rise/fall layout with its text. Each one is cast to its field's type
 * and stored in the holder. unbind sets every one of those fields back to null so the holder stops
 * holding the row's views. The quoted field names appear only in messages when a lookup or cast
 * fails.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class OtherDetilsAdapter$ViewHolder$$ViewBinder<T extends OtherDetilsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
		target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
		target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
		view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
		target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
		view = finder.findRequiredView(source, R.id.tv_priceyear, "field 'tvpriceyear'");
		target.tvpriceyear = finder.castView(view, R.id.tv_priceyear, "field 'tvpriceyear'");
		view = finder.findRequiredView(source, R.id.rise_or_fall_ly, "field 'riseLy'");
		target.riseLy = finder.castView(view, R.id.rise_or_fall_ly, "field 'riseLy'");
		view = finder.findRequiredView(source, R.id.rise_or_fall_tv, "field 'riseTv'");
		target.riseTv = finder.castView(view, R.id.rise_or_fall_tv, "field 'riseTv'");
	}

	@Override
	public void unbind(T target) {
		target.ivImage = null;
		target.tvTitle = null;
		target.tvUseTime = null;
		target.tvPrice = null;
		target.tvpriceyear = null;
		target.riseLy = null;
		target.riseTv = null;
	}
}
