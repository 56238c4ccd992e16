/*
 * Shows district entries as tappable tags built from item_location2 and marks each tag whose code
 * equals the chosen code in result. Tapping a tag stores its code, reports the tag view, its
 * position and its code to the registered listener, and calls notifyDataSetChanged. Every row is
 * then rebound and compares its own code with result, so the old highlight clears and the new one
 * shows. setData replaces the list and the chosen code together.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SelectDistrictBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter2 extends RecyclerView.Adapter<LocationAdapter2.ViewHolder> {
    private List<SelectDistrictBean.ListDTO> listData;
    private Context mContext;
    /**
     * Holding a code instead of a position means any row with a matching code is drawn as chosen,
     * so duplicate codes light up together.
     */
    private String result = "";
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private int selected_position = 0;

    public LocationAdapter2(Context mContext, List<SelectDistrictBean.ListDTO> mListData) {
        this.listData = new ArrayList<>();
        this.mContext = mContext;
        this.listData = mListData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String content = this.listData.get(position).getName();

        holder.tv1.setText(content);
        holder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getCode();
                // No null check guards this call, so a listener must be set before a tag can be
                // tapped.
                onDeviceItemClickListener.onClickItem(holder.tv1, position, result);
                // Rebinding all rows is what removes the highlight from the previously chosen tag.
                notifyDataSetChanged();
            }
        });

        // Each branch sets both drawable and text colour, since recycled holders would otherwise
        // carry over the styling of the row they last showed.
        if (result.equals(listData.get(position).getCode())) {
            holder.tv1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_35c0a3_4dp));
            holder.tv1.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tv1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_f6f8fb_4dp));
            holder.tv1.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv_tag);
        }
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * The list and the chosen code change together, and one refresh repaints every tag against the
     * new code.
     */
    public void setData(List<SelectDistrictBean.ListDTO> data, String resultdata) {
        result = resultdata;
        listData = data;
        notifyDataSetChanged();
    }
}
