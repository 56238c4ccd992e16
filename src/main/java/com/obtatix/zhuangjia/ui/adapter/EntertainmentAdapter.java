/*
 * Shows entertainment venues from a list of ListBean, each in an item_village_resource row. A row
 * holds a Glide-loaded main picture with a placeholder, a name prefixed by the area, an integer
 * price, a unit text from AppHelper, space-joined labels, and collect and message counts. The
 * label image is hidden on every row. setData replaces the list and redraws everything.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.EntertainmentEntity;
import com.obtatix.zhuangjia.utils.AppHelper;

import java.util.ArrayList;

public class EntertainmentAdapter extends
		RecyclerView.Adapter<EntertainmentAdapter.ViewHolder> {

	private ArrayList<EntertainmentEntity.ListBean> mData;
	private Context mContext;

	public EntertainmentAdapter(ArrayList<EntertainmentEntity.ListBean> mData, Context mContext) {
		this.mData = mData;
		this.mContext = mContext;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_village_resource, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		EntertainmentEntity.ListBean lb = mData.get(position);
		// Hidden on each bind, so a recycled row never shows the label image.
		holder.ivLabel.setVisibility(View.GONE);
		Glide.with(mContext).load(lb.getMainPic()).
				apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.ivImage);
		// The name is shown after the area name in brackets, for example area "East" and name
		// "Park" give "[ East ] Park".
		holder.tvName.setText("[ " + lb.areaName + " ] " + mData.get(position).getName());
		// The cast to int drops any fraction, so a discount price of 12.9 shows as "12".
		holder.tvPriceRe.setText((int) mData.get(position).getDiscountPrice() + "");
		holder.tvUnit.setText(AppHelper.getUnit(mData.get(position).getUnit()));
		// split takes a regex, so the pipe must be escaped to split on a literal "|"; "a|b"
		// becomes "a  b  ", with two spaces after every label, including the last.
		String lableAry[] = lb.getLable().split("\\|");
		String labelStr = "";
		for (String s : lableAry) {
			labelStr = labelStr+s+"  ";
		}
		holder.tvLable.setText(labelStr);
		// Counts are turned into text by concatenation, so a count of 0 shows "0".
		holder.tvCollects.setText(lb.collectNum+"");
		holder.tvMessages.setText(lb.messageNum+"");

	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	public void setData(ArrayList<EntertainmentEntity.ListBean> data) {
		mData = data;
		notifyDataSetChanged();
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.iv_image)
		ImageView ivImage;
		@Bind(R.id.iv_label)
		ImageView ivLabel;
		@Bind(R.id.tv_name)
		TextView tvName;
		@Bind(R.id.tv_price_re)
		TextView tvPriceRe;
		@Bind(R.id.tv_unit)
		TextView tvUnit;
		@Bind(R.id.tv_lable)
		TextView tvLable;
		@Bind(R.id.tv_message)
		TextView tvMessage;
		@Bind(R.id.tv_messages)
		TextView tvMessages;
		@Bind(R.id.tv_collect)
		TextView tvCollect;
		@Bind(R.id.tv_collects)
		TextView tvCollects;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			// Row taps are consumed by an empty listener, so tapping a row has no effect.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

		}
	}

}
