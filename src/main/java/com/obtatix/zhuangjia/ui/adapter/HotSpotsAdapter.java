/*
 * Shows HotSpotsBean entry names as tags and forwards a tap on a tag to an
 * OnDeviceItemClickListener, with its position and name. setData swaps the held list reference and
 * redraws. The listener has to be registered before the first tap.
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
import com.obtatix.zhuangjia.javabean.HotSpotsBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HotSpotsAdapter extends RecyclerView.Adapter<HotSpotsAdapter.viewHolder> {

    private Context mContext;
    /**
     * The empty initial list is replaced by the constructor argument, so a null argument would
     * leave no list for getItemCount.
     */
    private List<HotSpotsBean.ListDTO> mHistoryList = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public HotSpotsAdapter(Context context, List<HotSpotsBean.ListDTO> list) {
        mContext = context;
        mHistoryList = list ;
    }

    @NonNull
    @Override
    public HotSpotsAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_spots,parent,false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull HotSpotsAdapter.viewHolder holder, int position) {
        // Name is read once per bind and captured by the click listener below.
        String str = mHistoryList.get(position).getName();
        holder.textView.setText(str);
        // The listener is rebuilt on each bind so a recycled tag reports the entry it currently
        // shows.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //在这个点击事件中  也回调出去
                onDeviceItemClickListener.onClickItem(view,position, str);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    /**
     * Keeps the given list by reference rather than copying it, and redraws every row.
     */
    public void setData(List<HotSpotsBean.ListDTO> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }

    class viewHolder extends RecyclerView.ViewHolder{
        TextView textView;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_tag);
        }
    }
}
