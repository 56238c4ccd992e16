/*
 * Lists similar sources in a RecyclerView and shows no more than six of them. Each row loads
 * mainPic through Glide with a placeholder, then shows the name, the follow count with the hot
 * label, a formatted price with its unit, and a rise or fall badge. Tapping a row opens
 * SourceDetailActivity with that row's code, type and tags. priceStr is a shared field that is
 * overwritten on each bind and read within that same bind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceDetailBean;
import com.obtatix.zhuangjia.ui.activity.SourceDetailActivity;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OtherDetilsAdapter extends RecyclerView.Adapter<OtherDetilsAdapter.ViewHolder> {
	private Context mContext;
	private List<SourceDetailBean.SourceDTO.SimilarSourcesDTO> mData = new ArrayList<>();
	private String priceStr;

	public OtherDetilsAdapter(Context context, List<SourceDetailBean.SourceDTO.SimilarSourcesDTO> list) {
		mData = list;
		// Clears Glide's in-memory image cache every time an adapter is built.
		Glide.get(context).clearMemory();
		mContext = context;
	}

	@Override
	public OtherDetilsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_other_detils, parent, false));
	}


	@Override
	public void onBindViewHolder(final OtherDetilsAdapter.ViewHolder holder, final int position) {
		LogUtils.i("position==" + position);
		SourceDetailBean.SourceDTO.SimilarSourcesDTO mLb = mData.get(position);
		Glide.with(mContext)
				.load(mLb.mainPic)
				.apply(new RequestOptions().centerCrop()
						.placeholder(R.drawable.ic_nearby_placeholder))
				.into(holder.ivImage);
		holder.tvTitle.setText(StringUtils.setName(mLb.sourceName));
		// Joins attentionNum, the literal follow text and hotShot; sourceLabelsVO must not be null
		// here or in the badge code below.
		holder.tvUseTime.setText(mLb.sourceLabelsVO.attentionNum + "人关注·" + mLb.sourceLabelsVO.hotShot );
		// A zero price shows the negotiable text in yellow and blanks the unit view so a reused
		// holder keeps no old unit.
		if (mLb.price.doubleValue() == 0 && mLb.price.doubleValue() == 0) {
			holder.tvPrice.setText("面议");
			holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
			holder.tvpriceyear.setText("");
		} else {
			// Prices of 10000 or more are shown in units of 万 with up to two decimals: 12345 /
			// 10000.00 = 1.2345, which "#.##" formats as "¥1.23万", and 10000 gives "¥1万". Smaller
			// prices are appended after ¥ unchanged.
			if (mLb.price > 10000 || mLb.price.doubleValue() == 10000) {
				priceStr = "¥" + new DecimalFormat("#.##").format((mLb.price/10000.00)) + "万";
			} else {
				priceStr = "¥" + mLb.price;
			}
			holder.tvPrice.setText(priceStr);
			// An empty priceUnit falls back to a yearly unit; any other value is appended after
			// "元/".
			if ("".equals(mLb.priceUnit)) {
				holder.tvpriceyear.setText("元/年");
			} else {
				holder.tvpriceyear.setText("元/" + mLb.priceUnit);
			}
		}
		// A non-empty riseOrFall shows the badge. Text containing "涨" gets the rise drawable and a
		// red colour, and any other text gets the drop drawable and a green colour. Otherwise the
		// badge is hidden, which also clears it on a reused holder.
		if (mLb.sourceLabelsVO.riseOrFall != null && !"".equals(mLb.sourceLabelsVO.riseOrFall)) {
			holder.riseLy.setVisibility(View.VISIBLE);
			if (mLb.sourceLabelsVO.riseOrFall.contains("涨")) {
				holder.riseLy.setBackgroundResource(R.drawable.apic_rise);
				holder.riseTv.setTextColor(Color.parseColor("#FFFF4945"));
			} else {
				holder.riseLy.setBackgroundResource(R.drawable.apic_drop);
				holder.riseTv.setTextColor(Color.parseColor("#FF2BCF16"));
			}
			holder.riseTv.setText(mLb.sourceLabelsVO.riseOrFall);
		} else {
			holder.riseLy.setVisibility(View.GONE);
		}

	}

	@Override
	public int getItemCount() {
		// Caps the count at six, so with ten sources only positions 0 to 5 are bound.
		return mData.size() <= 6 ? mData.size() : 6;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.iv_image)
		ImageView ivImage;
		@Bind(R.id.tv_title)
		TextView tvTitle;
		@Bind(R.id.tv_use_time)
		TextView tvUseTime;
		@Bind(R.id.tv_price)
		TextView tvPrice;
		@Bind(R.id.tv_priceyear)
		TextView tvpriceyear;
		@Bind(R.id.rise_or_fall_ly)
		LinearLayout riseLy;
		@Bind(R.id.rise_or_fall_tv)
		TextView riseTv;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The listener is attached once per holder and reads getPosition() at click time, so
			// it uses the item the holder is showing at that moment, not the one from when it was
			// created.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String type = mData.get(getPosition()).sourceType;
					String code = mData.get(getPosition()).sourceCode;
					String tags = mData.get(getPosition()).sourceLabelsVO.tags;
					Intent intent = new Intent(mContext, SourceDetailActivity.class);
					// SourceDetailActivity receives the code under "sourceCode", the type under
					// "value" and the tags under "tags".
					intent.putExtra("sourceCode", code);
					intent.putExtra("value", type);
					intent.putExtra("tags", tags);
					mContext.startActivity(intent);
				}
			});
		}
	}
}
