/*
 * Shows each income entry in an item_text_lines row: its remark, its amount as a yuan string, and
 * its creation date. setData swaps in the caller's list and redraws everything. The list is used
 * as given, without copying or a null check.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.IncomeListEntity;

import java.util.List;

/**
 * The entries of one kind of income in a month: what earned it, the amount and when.
 */
public class IncomeListAdapter extends RecyclerView.Adapter<IncomeListAdapter.ViewHolder> {

    private Context mContext;
    private List<IncomeListEntity.ObjBean> mData;

    public IncomeListAdapter(Context context, List<IncomeListEntity.ObjBean> list) {
        mContext = context;
        mData = list;
    }

    /**
     * Stores the caller's list itself; later changes to it show after the next notify.
     */
    public void setData(List<IncomeListEntity.ObjBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares item_text_lines with the place-list adapters, using the same three text ids.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_text_lines, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IncomeListEntity.ObjBean bean = mData.get(position);
        holder.tvName.setText(bean.getRemark());
        // Example: an amount of 12.5 shows as "¥ 12.5元"; the number is not formatted here.
        holder.tvContent.setText("¥ " + bean.getAmount() + "元");
        // The date string is shown exactly as the bean holds it.
        holder.tvTime.setText(bean.getCreateDate());
    }

    @Override
    public int getItemCount() {
        // mData must not be null; its size is read directly.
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
