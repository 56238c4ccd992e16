/*
 * Displays door keys as RecyclerView rows that show a name and, when expanded, the key's kind and
 * its start and end dates. Expansion state lives in a Boolean list parallel to the data list; a
 * row tap flips the flag at its position and redraws every row. The adapter keeps the caller's
 * list objects rather than copies, so setData must be called whenever the caller swaps in a new
 * list.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DoorListEntity;

import java.util.ArrayList;

public class DoorKeyListAdapter extends RecyclerView.Adapter<DoorKeyListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<DoorListEntity.ObjBean> mData = new ArrayList<>();
    /**
     * Must hold at least as many entries as mData, since every bound position reads its flag.
     */
    private ArrayList<Boolean> mList = new ArrayList<>();

    public DoorKeyListAdapter(Context context, ArrayList<DoorListEntity.ObjBean> data,ArrayList<Boolean> list) {
        mContext = context;
        mData = data;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_door_key_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DoorListEntity.ObjBean ob = mData.get(position);
        holder.tvName.setText(ob.getName());
        if (mList.get(position)){
            holder.llShow.setVisibility(View.VISIBLE);
            // Types "0" and "1" are labelled as management keys, all others as ordinary keys.
            if ("0".equals(ob.getEkeyType()) || "1".equals(ob.getEkeyType())) {
                holder.tvType.setText("管理钥匙");
            } else {
                holder.tvType.setText("普通钥匙");
            }
            holder.tvStartTime.setText(ob.getCreateDate());
            holder.tvEndTime.setText(ob.getEndDate());
        }else {
            // Hiding leaves the old text in place; it is rewritten the next time the row expands.
            holder.llShow.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(ArrayList<DoorListEntity.ObjBean> data,ArrayList<Boolean> list) {
        mData = data;
        mList = list;
        // Redraws everything, since the new lists may differ in length and content.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_right)
        ImageView ivRight;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_start_time)
        TextView tvStartTime;
        @Bind(R.id.tv_end_time)
        TextView tvEndTime;
        @Bind(R.id.ll_show)
        LinearLayout llShow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the tapped row's flag in the list shared with the activity, so it
                    // persists until the next page-1 reload.
                    if (mList.get(getPosition())) {
                        mList.set(getPosition(), false);
                    } else {
                        mList.set(getPosition(), true);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

}
