/*
 * Shows a list of discovery topics as image tiles in a RecyclerView, with one item_discovery row
 * per ListBean in mData. Each row loads the topic picture with Glide into the holder's ImageView.
 * A tap on a row starts URLDetailActivity, passing that row's bean under the extra key "value".
 * setData swaps in a new list and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.ui.activity.URLDetailActivity;
import com.obtatix.zhuangjia.utils.GlideRoundTransform;

import java.util.ArrayList;

public class DiscoveryAdapter extends
		RecyclerView.Adapter<DiscoveryAdapter.ViewHolder> {

	private ArrayList<DiscoveryEntity.ListBean> mData;
	private Context mContext;

	public DiscoveryAdapter(Context context, ArrayList<DiscoveryEntity.ListBean> data) {
		super();
		mContext = context;
		mData = data;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_discovery, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		DiscoveryEntity.ListBean stb = mData.get(position);
		// Each picture is center-cropped first and then passed through GlideRoundTransform with 3,
		// so both steps apply to every tile.
		Glide.with(mContext).load(stb.getTopicPic()).apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(mContext,3))).into(holder.findLvItemImage);

	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	public void setData(ArrayList<DiscoveryEntity.ListBean> data) {
		mData = data;
		notifyDataSetChanged();
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.find_lv_item_image)
		ImageView findLvItemImage;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			itemView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {

					// getPosition() is read at click time rather than bind time, so the tap
					// resolves against the row's current place in mData.
					Intent intent = new Intent(mContext, URLDetailActivity.class);
					// The cast only succeeds if ListBean implements Parcelable, since putExtra
					// needs a Parcelable for this overload.
					intent.putExtra("value", (Parcelable) mData.get(getPosition()));
					mContext.startActivity(intent);

				}
			});
		}
	}
}
