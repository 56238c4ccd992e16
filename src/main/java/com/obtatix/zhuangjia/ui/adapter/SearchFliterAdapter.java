/*
 * Displays filter search results in a RecyclerView, with one inflated row per entry of the held
 * list. onCreateViewHolder inflates the row and the holder binds its views; onBindViewHolder then
 * fills the image, texts, price and time from the entry at that position. setData swaps in a new
 * list and redraws every row, and the holder's click handler reads the same list by position.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.obtatix.zhuangjia.javabean.FilterResultEntity;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.ArrayList;

public class SearchFliterAdapter extends RecyclerView.Adapter<SearchFliterAdapter.ViewHolder> {
    private Context context;
    private ArrayList<FilterResultEntity.ListBean> mData;

    /**
     * The list must be non-null here, since its size is logged before the redraw.
     */
    public void setData(ArrayList<FilterResultEntity.ListBean> arr) {
        this.mData = arr;
        LogUtils.i("mData ===" + mData.size());
        notifyDataSetChanged();
    }

    public SearchFliterAdapter(Context context, ArrayList<FilterResultEntity.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent here.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        Glide.with(context)
                .load(mData.get(i).getMainPic())
                .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.iv_search);
        holder.tv_introduce.setText(mData.get(i).getBriefIntro());
        holder.tv_name.setText(mData.get(i).getName());
        // Entries whose type equals this code get blank price, unit and currency text. All others
        // show the price, with the int cast dropping any fraction, so a price of 12.9 with unit m
        // shows as 12 and /m.
        if (!mData.get(i).getType().equals("449700280009")) {
            holder.tv_price.setText("" + (int) mData.get(i).getPrice());
            holder.tvPriceUnit.setText("/" + mData.get(i).getUnit());
        } else {
            holder.tvCurrency.setText("");
            holder.tv_price.setText("");
            holder.tvPriceUnit.setText("");
        }
        holder.tvArea.setText(mData.get(i).getAddress());
        // A non-empty creation time must be at least 10 characters long; characters 5 to 9 are
        // shown, so a value shaped YYYY-MM-DD hh:mm displays as MM-DD.
        String time = mData.get(i).getCreateDate();

        if (!TextUtils.isEmpty(time)) {
            holder.tvTime.setText(time.substring(5, 10));
        } else {
            holder.tvTime.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Declared non-static, so the click listener can reach the adapter's mData.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_search)
        ImageView iv_search;
        @Bind(R.id.tv_introduce)
        TextView tv_introduce;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_price_unit)
        TextView tvPriceUnit;
        @Bind(R.id.tv_area)
        TextView tvArea;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_currency)
        TextView tvCurrency;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Logs the type and code of the entry at the holder's current position.
            itemView.setOnClickListener(v -> {
                LogUtils.i("点击了");
                LogUtils.i("getType== " + mData.get(getPosition()).getType());
                LogUtils.i("code== " + mData.get(getPosition()).getCode());
                mData.get(getPosition()).getType();
                mData.get(getPosition()).getCode();
                mData.get(getPosition()).getAuditStatus();
            });
            }
    }
}
