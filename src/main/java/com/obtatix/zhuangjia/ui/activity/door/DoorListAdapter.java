/*
 * Binds the user's lock keys to item_door_list rows and opens DoorActivity when a row is tapped.
 * Both binding and clicks read mData by position, so taps resolve against whichever list setData
 * installed last. Each row shows the house, the key name, a management or ordinary label derived
 * from ekeyType, and the validity range.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DoorListEntity;

import java.util.ArrayList;

/**
 * The user's lock keys, one row each: the house, the key's name and type, and its validity.
 * Tapping a row opens that lock's screen (DoorActivity) with the key as extra "obj".
 */
public class DoorListAdapter extends RecyclerView.Adapter<DoorListAdapter.ViewHolder> {

    /**
     * Needed to start DoorActivity from a row.
     */
    private Context mContext;
    /**
     * Held by reference as given, so the caller's list and this adapter stay the same object until
     * setData replaces it.
     */
    private ArrayList<DoorListEntity.ObjBean> mData;

    public DoorListAdapter(Context context, ArrayList<DoorListEntity.ObjBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_door_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DoorListEntity.ObjBean ob = mData.get(position);
        holder.tvSourceName.setText(ob.getSourceName());
        holder.tvName.setText(ob.getName());
        // Types "0" and "1" are management keys, as in DoorKeyListAdapter.
        if ("0".equals(ob.getEkeyType()) || "1".equals(ob.getEkeyType())) {
            holder.tvType.setText("管理钥匙");
        } else {
            holder.tvType.setText("普通钥匙");
        }
        // A createDate of A and an endDate of B show as "A 至 B"; a null part prints as "null".
        holder.tvTime.setText(ob.getCreateDate() + " 至 " + ob.getEndDate());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps the list reference and rebinds every row, with no per-item change events.
     */
    public void setData(ArrayList<DoorListEntity.ObjBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSourceName;
        TextView tvName;
        TextView tvType;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSourceName = (TextView) itemView.findViewById(R.id.tv_source_name);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            // The listener is set once per holder, and the position is read at click time, so a
            // recycled holder opens the key it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DoorActivity.class);
                    // The whole key goes as "obj"; putExtra accepts it only because ObjBean is
                    // Parcelable or Serializable.
                    intent.putExtra("obj", mData.get(getPosition()));
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
