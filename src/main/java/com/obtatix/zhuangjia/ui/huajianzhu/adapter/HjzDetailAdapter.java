/*
 * Lists material or device entries in a RecyclerView in two layouts chosen once by the
 * constructor's type string. When it is empty, each row hides the name column and divider and
 * shows name and sub-name joined in name2. Otherwise name sits in its own column and name2 shows
 * only the sub-name.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSubMaterialDeviceDTO;

import java.util.ArrayList;
import java.util.List;

public class HjzDetailAdapter extends RecyclerView.Adapter<HjzDetailAdapter.viewHolder> {
    private List<HjzSubMaterialDeviceDTO> listData = new ArrayList<>();
    /**
     * Fixed at construction; setData swaps only the list, so the layout never changes afterwards.
     */
    private String showType;
    /**
     * Reused scratch text for the row being bound; it is overwritten on every bind.
     */
    private String name = "";
    private Context mContext;

    public HjzDetailAdapter(Context context, List<HjzSubMaterialDeviceDTO> listdata, String type) {
        mContext = context;
        this.listData = listdata;
        this.showType = type;
    }

    /**
     * Replaces the list reference and redraws every row; the new list must not be null for
     * getItemCount.
     */
    public void setData(List<HjzSubMaterialDeviceDTO> mList) {
        listData = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // 实例化展示的view
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_details_dial, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        HjzSubMaterialDeviceDTO bean = listData.get(position);
        // An empty or null showType shows name plus subName in one cell, so "A" and "B" give "AB".
        // A non-empty showType puts "A" in name1 and "B" in name2. name1 is always filled but
        // visible only in the second case.
        if (TextUtils.isEmpty(showType)) {
            holder.name1_ly.setVisibility(View.GONE);
            holder.name1.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
            name = bean.getName() + bean.getSubName();
        } else {
            holder.name1_ly.setVisibility(View.VISIBLE);
            holder.name1.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
            name = "" + bean.getSubName();
        }
        holder.name1.setText(bean.getName());
        holder.name2.setText(name);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout name1_ly;
        View view;
        TextView name1, name2;

        //声明itemView中控件
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            name1_ly = itemView.findViewById(R.id.name1_ly);
            view = itemView.findViewById(R.id.view_bg);
            name1 = itemView.findViewById(R.id.name1);
            name2 = itemView.findViewById(R.id.name2);
        }
    }
}
