/*
 * Shows a single-choice list of Model2 items in which the first row carries a recommend tag and
 * the chosen row gets a highlighted background. The selection is kept as the chosen item's
 * getIconRes value in result. A tap stores that value, reports it to the listener and rebinds
 * every row, so only rows with a matching value stay highlighted.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Model2;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.viewHolder> {
    private Context context;
    private List<Model2> listData = new ArrayList();
    /**
     * Empty means nothing is chosen. Rows are matched by value, so items that share a getIconRes
     * value are highlighted together.
     */
    private String result = "";
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public IntegralAdapter(Context mContext, List<Model2> list) {
        this.context = mContext;
        this.listData = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral, parent, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        // Both branches set the visibility because recycled holders keep the state of the last row
        // they showed.
        if (position == 0) {
            holder.recommendTv.setVisibility(View.VISIBLE);
        } else {
            holder.recommendTv.setVisibility(View.GONE);
        }
        holder.integralTv.setText(listData.get(position).getName());
        // The getIconRes text is shown as the price, followed by 元.
        holder.priceTv.setText(listData.get(position).getIconRes() + "元");

        holder.ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getIconRes();
                // setOnDeviceItemClickListener must be called before any row is tapped, because
                // the listener is used here without a null check.
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });

        // result must be non-null here, so setData should not be given null as the selection.
        if (result.equals(listData.get(position).getIconRes())) {
            holder.ly.setBackgroundResource(R.drawable.bg_1452ff_kong_10dp);
        } else {
            holder.ly.setBackgroundResource(R.drawable.bg_e5eaff_kongxin_10dp);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Sets the list and the preselected value together, then rebinds all rows.
     */
    public void setData(List<Model2> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout ly;
        TextView integralTv,priceTv,recommendTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ly = itemView.findViewById(R.id.background_ly);
            integralTv = itemView.findViewById(R.id.integral_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            recommendTv = itemView.findViewById(R.id.recommend_tv);
        }
    }
}
