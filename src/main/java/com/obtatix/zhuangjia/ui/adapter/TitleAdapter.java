/*
 * Shows a list of title strings and marks one as chosen with a coloured label and a visible icon.
 * The chosen title is kept in result as text. A tap stores the tapped string, reports it to the
 * OnDeviceItemClickListener and redraws, and setData replaces both the list and the choice at
 * once. Each bind compares the row's string with result, so two equal strings in the list light up
 * together.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.viewHolder> {
    private List<String> listData;
    private Context mContext;
    private String result = "";

    //设置回调监听
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public TitleAdapter(Context context, List<String> listdata) {
        this.listData = listdata;
        this.mContext = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_title, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        // Elements must be non-null because toString is called on each one; for a String it
        // returns the same text.
        viewHolder.tv_1.setText(listData.get(i).toString());

        viewHolder.tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(i).toString();
                // There is no null check here, so setOnDeviceItemClickListener has to run before
                // the first tap.
                onDeviceItemClickListener.onClickItem(v, i,result);
                notifyDataSetChanged();
            }
        });

        // Both branches set the colour and the icon visibility, because a recycled holder keeps
        // the state of its previous row.
        if ((result.equals(listData.get(i).toString()))) {
            viewHolder.img_1.setVisibility(View.VISIBLE);
            viewHolder.tv_1.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));

        } else {
            viewHolder.tv_1.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            viewHolder.img_1.setVisibility(View.GONE);
        }
    }

    /**
     * 回调监听设置
     */

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView tv_1;
        ImageView img_1;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv_1 = itemView.findViewById(R.id.tv_1);
            img_1 = itemView.findViewById(R.id.img_1);

        }
    }

    /**
     * Sets the choice and the list together, so the first redraw already highlights the right row.
     * resultdata must be non-null, since equals is called on it during every bind.
     */
    public void setData(List<String> listdata, String resultdata) {
        this.result = resultdata;
        this.listData = listdata;

        notifyDataSetChanged();
    }
}
