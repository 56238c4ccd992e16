/*
 * Shows a list of contract entries in a RecyclerView, one row per ObjBean, with its source name,
 * formatted rent end date and project code. Tapping a row opens ContractDetialActivity with that
 * row's project code as the "projectCode" extra. The adapter keeps the caller's list by reference,
 * and setData replaces it. Binding and click handling both read that list by position, so they
 * always see the current one.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ContractListEntity;
import com.obtatix.zhuangjia.ui.activity.ContractDetialActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyContractAdapter extends RecyclerView.Adapter<MyContractAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ContractListEntity.ObjBean> mData;

    public MyContractAdapter(Context context, ArrayList<ContractListEntity.ObjBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_contract, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContractListEntity.ObjBean ob = mData.get(position);
        holder.tvName.setText(ob.getSourceName());
        // A new formatter is built on every bind and uses the device's default time zone.
        // getRentEndDate is treated as epoch milliseconds, so the day shown depends on that zone
        // for timestamps near midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date startData = new Date(ob.getRentEndDate());
        String endTime = sdf.format(startData);
        holder.tvDate.setText("终止日期: " + endTime);
        holder.tvNumber.setText("合同编码: " + ob.getProjectCode());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only the reference is swapped before every row is redrawn. Later changes to the passed list
     * appear only after another notify call.
     */
    public void setData(ArrayList<ContractListEntity.ObjBean> data){
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * The holder is an inner, non-static class so its click listener can reach the adapter's
     * mContext and the current mData.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_number)
        TextView tvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // The position is read at tap time rather than at bind time. NO_POSITION is
                // returned while the row is being removed or before a data reset has been laid
                // out, and the early return keeps mData.get from being called with it.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Intent intent = new Intent(mContext, ContractDetialActivity.class);
                intent.putExtra("projectCode",mData.get(position).getProjectCode());
                mContext.startActivity(intent);
            });
        }
    }
}
