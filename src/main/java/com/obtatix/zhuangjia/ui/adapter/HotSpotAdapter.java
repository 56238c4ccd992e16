/*
 * Lists HotSpotsBean entries as numbered text rows and reports a tap on a row's text to an
 * OnDeviceItemClickListener, with the row position and name. The list given to the constructor is
 * kept and refilled in place by setData. setOnDeviceItemClickListener must be called before any
 * row is tapped.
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

import java.util.List;

public class HotSpotAdapter extends RecyclerView.Adapter<HotSpotAdapter.viewHolder> {

    private List<HotSpotsBean.ListDTO> mList;
    private Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public HotSpotAdapter(Context context, List<HotSpotsBean.ListDTO> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Clears and refills the held list, so it must be mutable. Passing that same list empties it.
     */
    public void setData(List<HotSpotsBean.ListDTO> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @NonNull
    @Override
    public HotSpotAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_allsearch,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HotSpotAdapter.viewHolder holder, int position) {
        // Numbering starts at 1, so the entry at position 0 is shown as "1." followed by its name.
        int j = position+1;
        holder.nameTv.setText(j+"."+mList.get(position).getName());
        String str = mList.get(position).getName();
        // A new listener is set on every bind, so a recycled row reports the position and name of
        // the entry it shows now.
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeviceItemClickListener.onClickItem(view,position, str);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class viewHolder extends RecyclerView.ViewHolder{

        TextView nameTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.item_name_tv);
        }
    }
}
