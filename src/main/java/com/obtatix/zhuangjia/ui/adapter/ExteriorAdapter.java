/*
 * Shows farm designs in a RecyclerView and keeps at most one chosen row in mChoosePosition. A tap
 * stores the row's adapter position and redraws every row, so only the chosen name is drawn green.
 * setData replaces the list and resets the choice. getIstrue checks that the stored position falls
 * inside the current list, and getListBean returns that entry, or null when nothing is chosen.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.QueryFarmDesignsEntity;

import java.util.ArrayList;

/**
 * The exterior designs to choose from: thumbnail, name and monthly price. A tap chooses one
 * design (drawn green); getIstrue tells whether one is chosen and getListBean gives it.
 */
public class ExteriorAdapter extends RecyclerView.Adapter<ExteriorAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<QueryFarmDesignsEntity.ListBean> mData;
    /**
     * -1 means nothing is chosen; a real choice lies in 0..size-1.
     */
    private int mChoosePosition = -1;

    public ExteriorAdapter(Context context, ArrayList<QueryFarmDesignsEntity.ListBean> list) {
        mContext = context;
        mData = list;
    }

    /** New designs; the choice is cleared. */
    public void setData(ArrayList<QueryFarmDesignsEntity.ListBean> list) {
        mData = list;
        mChoosePosition = -1;
        notifyDataSetChanged();
    }

    public boolean getIstrue() {
        // The range check also rejects a choice that the list no longer covers: with 3 designs a
        // stored 4 gives false, and so does -1.
        return mChoosePosition >= 0 && mChoosePosition < mData.size();
    }

    public QueryFarmDesignsEntity.ListBean getListBean() {
        return getIstrue() ? mData.get(mChoosePosition) : null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QueryFarmDesignsEntity.ListBean bean = mData.get(position);
        Glide.with(mContext).load(bean.getThumbnail())
                .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.ivPic);
        holder.tvName.setText(bean.getDesignName());
        // The cast drops the decimals: a price of 199.9 shows as "¥199/月".
        holder.tvTime.setText("¥" + (int) bean.getPrice() + "/月");
        // The color is set on every bind, for both the chosen and the unchosen case, because a
        // recycled row could still hold the green of an earlier choice.
        holder.tvName.setTextColor(mContext.getResources().getColor(
                position == mChoosePosition ? R.color.color_35C0A3 : R.color.color_191636));
    }

    @Override
    public int getItemCount() {
        // mData must not be null; the count is read without a null check.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            // getAdapterPosition is read when the tap happens, so it gives the row's current
            // place. While the adapter is being updated it can be RecyclerView.NO_POSITION (-1),
            // which getIstrue then reads as no choice.
            itemView.setOnClickListener(v -> {
                mChoosePosition = getAdapterPosition();
                // Every row is redrawn because the row chosen before must also lose its green.
                notifyDataSetChanged();
            });
        }
    }
}
