package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SelectIntentionaUserEntity;

import java.util.List;

/**
 * Phone numbers of the intended users (意向用户) in a grid that RentOutNonstopActivity scrolls
 * forward one position a second without end: the rows repeat the list over and over, so any
 * position maps to entry position % size.
 */
public class PhongAdapter extends RecyclerView.Adapter<PhongAdapter.ViewHolder> {

    private Context mContext;
    private List<SelectIntentionaUserEntity.ObjDTO.IntentionaUserListDTO> mData;

    public PhongAdapter(Context context, List<SelectIntentionaUserEntity.ObjDTO.IntentionaUserListDTO> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phong, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvPhone.setText(mData.get(position % mData.size()).getPhone());
    }

    @Override
    public int getItemCount() {
        return mData == null || mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public void setData(List<SelectIntentionaUserEntity.ObjDTO.IntentionaUserListDTO> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }
}
