/*
 * Lists hot-search source names as clickable rows and shows at most four of them until the list is
 * opened. getItemCount caps the count at four unless setOpen(true) was called, and setOpen redraws
 * all rows. Tapping a row's name passes the row position and that name to the listener set through
 * setOnDeviceItemClickListener, which must be set before any name is tapped. setData empties and
 * refills the same list object the constructor received, so the caller's list changes too.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HelpFarmerBeanEntity;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.List;

public class NewHotSearchAdapter extends RecyclerView.Adapter<NewHotSearchAdapter.viewHolder> {
    private Context mContext;
    private   boolean mOpen=false;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    public void  setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener){
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }
    public void setOpen(boolean open){
        mOpen=open;
        notifyDataSetChanged();
    }
    private List<HelpFarmerBeanEntity.ListDTO> mList ;
    /**
     * Holds the item most recently bound; it is overwritten on every bind and is only read inside
     * onBindViewHolder.
     */
    private HelpFarmerBeanEntity.ListDTO data;


    public void setData(List<HelpFarmerBeanEntity.ListDTO> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public NewHotSearchAdapter(Context context, List<HelpFarmerBeanEntity.ListDTO> list) {
        this.mList = list;
        this.mContext=context;

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_hot_search, viewGroup, false);
        return new viewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        data = mList.get(i);
        // Copying the name into a final local lets each click listener keep its own row's name,
        // because the data field changes on the next bind.
        final String sourceName = data.sourceName;
        viewHolder.tvName.setText(data.sourceName);
        viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeviceItemClickListener.onClickItem(v,i,sourceName);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With six items the count is 4 while closed and 6 when open; with three items it is 3
        // either way.
        int i = 4;
        if (mList.size()>i){
            if (mOpen){
                i=mList.size();
            }
        }else {
            i=mList.size();
        }

        return i;
    }
    class viewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tvName =itemView.findViewById(R.id.item_name_tv);
        }


    }

}
