/*
 * Lists lock operation records from the BLE SDK's NBL_OptRecord in item_door_record rows: the
 * operation, its time and the key that did it. It only displays them; setData replaces the list
 * and redraws all rows.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarazo.blesdk.entity.NBL_OptRecord;
import com.obtatix.zhuangjia.R;

import java.util.List;

/**
 * 开锁记录: the operations the lock reported, each with its time and the key that did it.
 */
public class DoorRecordAdapter extends RecyclerView.Adapter<DoorRecordAdapter.ViewHolder> {

    private Context mContext;
    private List<NBL_OptRecord> mData;

    public DoorRecordAdapter(Context context, List<NBL_OptRecord> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_door_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NBL_OptRecord record = mData.get(position);
        holder.tvOpt.setText(record.getOpt());
        holder.tvTime.setText(record.getOptTime());
        // The key ID is appended by string concatenation, so an ID of 3 shows as "钥匙 3" and a null
        // shows as "钥匙 null".
        holder.tvKey.setText("钥匙 " + record.getKeyID());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference, and notifyDataSetChanged rebinds every row from the new list.
     */
    public void setData(List<NBL_OptRecord> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOpt;
        TextView tvTime;
        TextView tvKey;

        /**
         * The three views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvOpt = (TextView) itemView.findViewById(R.id.tv_opt);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvKey = (TextView) itemView.findViewById(R.id.tv_key);
        }
    }
}
