/*
 * Lists the user's lock keys in item_door_pwd rows, showing each key's name, its house and its
 * validity range. Rows have no click handling, and setData swaps the list and redraws every row.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DoorListEntity;

import java.util.ArrayList;

/**
 * The password screen's list of the user's lock keys: each key's name, its house and its validity.
 */
public class DoorPwdListAdapter extends RecyclerView.Adapter<DoorPwdListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference; the caller's list is the one shown until setData replaces it.
     */
    private ArrayList<DoorListEntity.ObjBean> mData;

    public DoorPwdListAdapter(Context context, ArrayList<DoorListEntity.ObjBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_door_pwd, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DoorListEntity.ObjBean ob = mData.get(position);
        holder.tvName.setText(ob.getName());
        holder.tvSourceName.setText(ob.getSourceName());
        // The start and end dates are joined with " 至 "; a null date prints as "null".
        holder.tvTime.setText(ob.getCreateDate() + " 至 " + ob.getEndDate());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * getItemCount follows the new list at once, and notifyDataSetChanged rebinds all rows from
     * it.
     */
    public void setData(ArrayList<DoorListEntity.ObjBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvSourceName;
        TextView tvTime;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvSourceName = (TextView) itemView.findViewById(R.id.tv_source_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
