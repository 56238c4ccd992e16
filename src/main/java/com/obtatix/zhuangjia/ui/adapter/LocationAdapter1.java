/*
 * Shows district entries as tappable name tags and highlights each tag whose code equals the
 * chosen code held in result. A tap or setData replaces that code, then notifyDataSetChanged
 * rebinds every row, so onBindViewHolder repaints each one against the new code and the old
 * highlight goes away. A tap also passes the tag view, its position and its code to the listener
 * set through setOnDeviceItemClickListener.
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

public class LocationAdapter1 extends RecyclerView.Adapter<LocationAdapter1.ViewHolder> {
    private List<SelectDistrictBean.ListDTO> listData;
    private Context mContext;
    /**
     * The selection is kept as a code rather than a position, so every row whose code equals it is
     * highlighted, which can be more than one row if codes repeat.
     */
    private String result = "";
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private int selected_position = 0;

    public LocationAdapter1(Context mContext, List<SelectDistrictBean.ListDTO> mListData) {
        this.listData = new ArrayList<>();
        this.mContext = mContext;
        this.listData = mListData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String content = this.listData.get(position).getName();

        holder.tv1.setText(content);
        holder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnDeviceItemClickListener has
                // to run before the first tap.
                result = listData.get(position).getCode();
                onDeviceItemClickListener.onClickItem(holder.tv1, position, result);
                // A full refresh is needed because the row that lost the selection must be rebound
                // too, not only the tapped one.
                notifyDataSetChanged();
            }
        });

        // Both branches set the background and the text colour because a recycled holder otherwise
        // keeps the look from its previous bind.
        if (result.equals(listData.get(position).getCode())) {
            holder.tv1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_35c0a3_8dp));
            holder.tv1.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tv1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_e4f3f2_8dp));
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
     * Swaps the list and the chosen code in one step, then redraws every row so the highlight
     * follows the new code.
     */
    public void setData(List<SelectDistrictBean.ListDTO> data, String resultdata) {
        result = resultdata;
        listData = data;
        notifyDataSetChanged();
    }
}
