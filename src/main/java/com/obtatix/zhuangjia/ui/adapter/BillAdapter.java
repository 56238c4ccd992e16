/*
 * Binds wallet change-log entries into a RecyclerView, one three-line row per entry: the remark,
 * the amount with a 元 suffix, and the creation date. The list is held by reference and replaced
 * whole by setData, which redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BillEntity;

import java.util.List;

/**
 * The wallet's change log: what changed, the amount and when.
 */
public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> {

    private List<BillEntity.WalletChangeLogsBean> mData;

    public BillAdapter(List<BillEntity.WalletChangeLogsBean> list) {
        mData = list;
    }

    /**
     * Swaps in a new list and redraws every row; the list must be non-null because getItemCount
     * reads its size directly.
     */
    public void setData(List<BillEntity.WalletChangeLogsBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_lines, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BillEntity.WalletChangeLogsBean bean = mData.get(position);
        holder.tvName.setText(bean.getRemark());
        // String concatenation turns the amount into text, so an amount of 12.5 shows as "12.5元".
        holder.tvContent.setText(bean.getAmount() + "元");
        holder.tvTime.setText(bean.getCreateDate());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvContent;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
