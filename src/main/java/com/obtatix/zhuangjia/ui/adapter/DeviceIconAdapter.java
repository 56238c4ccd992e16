/*
 * Base RecyclerView adapter for facility grids: subclasses only say where an item's picture and
 * name come from, while this class inflates the icon cell, loads the picture with Glide and sets
 * the label.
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
import com.obtatix.zhuangjia.R;

import java.util.List;

/**
 * The facilities grid of a house detail page: each facility's icon above its name.
 */
public abstract class DeviceIconAdapter<T> extends RecyclerView.Adapter<DeviceIconAdapter.ViewHolder> {

    protected Context mContext;
    protected List<T> mData;

    public DeviceIconAdapter(Context context, List<T> list) {
        mContext = context;
        mData = list;
    }

    /**
     * The returned value goes straight to Glide's load call.
     */
    protected abstract String getPic(T item);

    protected abstract String getName(T item);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_device_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = mData.get(position);
        // Each bind issues a new Glide request into the recycled ImageView, which replaces one
        // still pending from the row's earlier item.
        Glide.with(mContext).load(getPic(item)).into(holder.ivPic);
        holder.tvName.setText(getName(item));
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null; with no setter here, changing rows
        // means changing this same list and notifying.
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
