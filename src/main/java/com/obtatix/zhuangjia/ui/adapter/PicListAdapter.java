/*
 * Feeds a RecyclerView with picture URLs. onCreateViewHolder inflates one picture cell.
 * onBindViewHolder has Glide load the URL at that position into the cell, centre-cropped, with a
 * placeholder. getItemCount follows whichever list is current. Each holder installs its click
 * handler once, when it is created, and the handler reads the listener field only when tapped, so
 * setOnItemClickListener works whether it is called before or after the cells exist.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;

import java.util.List;

/**
 * A row or grid of pictures by URL. A tap reports the picture's position to the listener.
 */
public class PicListAdapter extends RecyclerView.Adapter<PicListAdapter.ViewHolder> {

    /**
     * Used only for Glide's requests; inflation takes the parent's context instead.
     */
    private Context mContext;
    private List<String> mData;
    private OnItemClickListener onItemClickListener;

    public PicListAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide ties the request to mContext. When a cell is recycled for another position,
        // loading into the same ImageView replaces the earlier request, and the placeholder shows
        // until the new URL arrives.
        Glide.with(mContext).load(mData.get(position))
                .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder).centerCrop())
                .into(holder.ivPic);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the given list reference rather than copying it. A full notify rebinds every visible
     * cell rather than animating single changes.
     */
    public void setData(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickItem(View v, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read at tap time rather than captured at bind time, so
                        // it still matches the row after setData.
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });
        }
    }
}
