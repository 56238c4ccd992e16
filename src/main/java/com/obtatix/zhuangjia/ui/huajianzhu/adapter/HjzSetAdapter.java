/*
 * Shows a list of strings in a RecyclerView, one text row each, but never more than the first two.
 * setData replaces the list and redraws.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

import java.util.List;

public class HjzSetAdapter extends RecyclerView.Adapter<HjzSetAdapter.setViewHolder> {
    private Context context ;
    List<String> featuresList ;
    public HjzSetAdapter(Context mContext, List<String> mList) {
       this.context = mContext ;
       this.featuresList = mList ;
    }

    @NonNull
    @Override
    public setViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new setViewHolder(LayoutInflater.from(context).inflate(R.layout.hjzitemz_rv,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull setViewHolder setViewHolder, int i) {
        setViewHolder.name.setText(featuresList.get(i).toString());
    }

    @Override
    public int getItemCount() {
        // Caps the count at two: five strings show two rows, one string shows one row, and an
        // empty list shows none.
        return featuresList.size() <= 2 ? featuresList.size() :  2;
    }

    class setViewHolder extends RecyclerView.ViewHolder {
        TextView  name;
        public setViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_is_master);
        }
    }
    /**
     * Keeps the given list itself and redraws; the two-row cap still applies.
     */
    public void setData(List<String> list) {
        featuresList = list;
        notifyDataSetChanged();
    }
}
