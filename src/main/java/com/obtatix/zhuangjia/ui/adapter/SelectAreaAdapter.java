package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * One level of the area picker (province, city, district or town): the areas' names. A tap
 * reports the row's position, which the caller reads from the list it last passed in.
 */
public class SelectAreaAdapter extends RecyclerView.Adapter<SelectAreaAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<AddressEntity.ListBean> mData;
    private OnItemClickListener onItemClickListener;

    public SelectAreaAdapter(Context context, ArrayList<AddressEntity.ListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Takes the given list itself: callers switch between their cached province list and the
     * list of the current level.
     */
    public void setData(ArrayList<AddressEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_area, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(mData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });
        }
    }
}
