/*
 * Shows credit history records in a RecyclerView, with one row for each entry in the backing list.
 * Each row inflates a record layout, and ButterKnife binds its reason, time and score text views
 * in the holder's constructor. onBindViewHolder then copies the record's content, creation date
 * and score into those views. setData swaps in a whole new list and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CreditHostoryEntity;

import java.util.ArrayList;

public class NegativeAdapter extends RecyclerView.Adapter<NegativeAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<CreditHostoryEntity.ObjBean> mData;
    public NegativeAdapter(Context context, ArrayList<CreditHostoryEntity.ObjBean> data){
        this.mContext = context;
        this.mData = data;
    }
    @Override
    public NegativeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_record, parent,false);
        return new  ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NegativeAdapter.ViewHolder holder, final int position) {
        CreditHostoryEntity.ObjBean obj = mData.get(position);
        holder.tvReason.setText(obj.getCreditContent());
        holder.tvTime.setText(obj.getCreateDate());
        // The score follows a fixed label, so a score of 5 is shown as "信用分: 5".
        holder.tvCreditScore.setText("信用分: "+obj.getScore());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(ArrayList<CreditHostoryEntity.ObjBean> data){
        // The adapter keeps the caller's list itself, so getItemCount and onBindViewHolder read it
        // directly, and notifyDataSetChanged rebinds all rows.
        this.mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_reason)
        TextView tvReason;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_credit_score)
        TextView tvCreditScore;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }
    }

}
