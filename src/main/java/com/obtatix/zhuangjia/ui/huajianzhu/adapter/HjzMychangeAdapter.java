/*
 * Lists change records in a RecyclerView, one row per item, showing its name, starter, code,
 * position, reason, content, design lead, authorizer, start time and a status label. A tap on a
 * row opens HjzMychangeDetilsActivity with that item's uid. The adapter holds one list that
 * setData swaps and addData appends to, and the inner viewHolder reads that same list when
 * clicked. listData must be non-null from construction on, because the count, bind and click code
 * all use it directly.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzMychangeDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzMychangeDetilsActivity;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.util.List;

public class HjzMychangeAdapter extends RecyclerView.Adapter<HjzMychangeAdapter.viewHolder> {

    private List<HjzMychangeDTO.ListDTO> listData;
    private Context mContext;

    public HjzMychangeAdapter(Context context, List<HjzMychangeDTO.ListDTO> listData) {
        this.listData = listData;
        mContext = context;

    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hjz_item_mychange_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        holder.title_tv.setText(listData.get(position).getModifyName());
        holder.type_tv.setText("发起人：" + listData.get(position).getCreateBy());
        holder.tv1.setText("编号：" + listData.get(position).getModifyCode());
        holder.tv2.setText("变更部位：" + listData.get(position).getPosition());
        holder.tv3.setText("变更原因：" + listData.get(position).getReason());
        holder.tv4.setText("变更内容：" + listData.get(position).getContent());
        // tv5 gets the same fixed text on every row and takes nothing from the item.
        holder.tv5.setText("设计方：示例建筑设计所");
        holder.tv6.setText("设计负责人：" + listData.get(position).getDesignDirector());
        holder.tv7.setText("授权人：" + listData.get(position).getAuthorizer());
        // This text is only a fallback. The chain below overwrites it when the status equals one
        // of seven fixed codes, so an unmatched status keeps the fixed prefix followed by the raw
        // status value, and a null status shows as the text null.
        holder.flow_tv.setText("方案处理中" + listData.get(position).getModifyStatus());
        holder.top_tv.setText("发起时间：" + StringUtils.timedate(listData.get(position).getCreateDate()));
        // Each code maps to exactly one label. The constant is compared first, so a null status
        // falls through without throwing.
        if ("449700190001".equals(listData.get(position).getModifyStatus())) {
            holder.flow_tv.setText("待我授权");
        } else if ("449700190002".equals(listData.get(position).getModifyStatus())) {
            holder.flow_tv.setText("方案处理中");
        } else if ("449700190003".equals(listData.get(position).getModifyStatus())) {
            holder.flow_tv.setText("待我确认");
        } else if ("449700190004".equals(listData.get(position).getModifyStatus())) {
            holder.flow_tv.setText("我已驳回");
        } else if ("449700190005".equals(listData.get(position).getModifyStatus())) {
            holder.flow_tv.setText("待现场经理确认");
        } else if ("449700190006".equals(listData.get(position).getModifyStatus())) {
            holder.flow_tv.setText("现场经理驳回");
        } else if ("449700190007".equals(listData.get(position).getModifyStatus())) {
            holder.flow_tv.setText("变更流程结束");
        }
    }


    /**
     * Keeps the caller's list object itself and redraws every row, so addData later appends to
     * that same object.
     */
    public void setData(List<HjzMychangeDTO.ListDTO> listData) {
        this.listData = listData;
        notifyDataSetChanged();//刷新数据
    }


    /**
     * Appends in place, so the held list must accept addAll. The inserted range starts at the new
     * size minus the added count: with 10 rows and 5 added, the size becomes 15 and rows 10 to 14
     * are announced. When the new size equals the added count, meaning the list was empty before,
     * the whole set is also redrawn.
     */
    public void addData(List<HjzMychangeDTO.ListDTO> listData) {
        this.listData.addAll(listData);
        notifyItemRangeInserted(this.listData.size() - listData.size(), listData.size());
        int beforeData = this.listData == null ? 0 : this.listData.size();
        if (beforeData == listData.size()) {
            notifyDataSetChanged();//刷新数据
        }
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Inner, not static, so the click handler can reach the adapter's listData and mContext.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView title_tv;
        TextView type_tv;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        TextView tv6;
        TextView tv7;
        TextView flow_tv;
        TextView top_tv;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            type_tv = (TextView) itemView.findViewById(R.id.type_tv);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            tv3 = (TextView) itemView.findViewById(R.id.tv3);
            tv4 = (TextView) itemView.findViewById(R.id.tv4);
            tv5 = (TextView) itemView.findViewById(R.id.tv5);
            tv6 = (TextView) itemView.findViewById(R.id.tv6);
            tv7 = (TextView) itemView.findViewById(R.id.tv7);
            flow_tv = (TextView) itemView.findViewById(R.id.flow_tv);
            top_tv = (TextView) itemView.findViewById(R.id.top_tv);


            // The row's position is read when the tap happens and used to look up the item in the
            // current list, and that item's uid goes into the "uid" extra.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HjzMychangeDetilsActivity.class);
                    intent.putExtra("uid", listData.get(getPosition()).getUid());
                    mContext.startActivity(intent);


                }
            });
        }
    }

}
