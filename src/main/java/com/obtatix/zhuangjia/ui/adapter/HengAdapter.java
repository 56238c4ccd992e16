/*
 * Shows a row of type chips, one for each EstateRimBean3.ListDTO, using that entry's type as the
 * text. A tap stores the type in result, reports the tap to the listener and redraws every chip.
 * Any chip whose type equals result then gets the highlight background and white text, and all the
 * others are gray. setData replaces the list and the selection together.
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
import com.obtatix.zhuangjia.javabean.EstateRimBean3;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.List;

public class HengAdapter extends RecyclerView.Adapter<HengAdapter.viewHolder> {

    private List<EstateRimBean3.ListDTO> listData;
    private Context context;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * The type of the selected chip, which every bind compares against. It starts as an empty
     * string.
     */
    private String result="";

    public HengAdapter(Context mContext, List<EstateRimBean3.ListDTO> mList) {
        this.context = mContext;
        this.listData = mList;

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poi_type, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.tv.setText(listData.get(position).type);
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                result =listData.get(position).type;
                onDeviceItemClickListener.onClickItem(view, position,result);
                // Redraws every row so the chip that was highlighted before loses its highlight.
                notifyDataSetChanged();
            }
        });
        // The match is on type text, so two entries with the same type are both highlighted.
        if (result.equals(listData.get(position).type)){
            holder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_ff6a00_4));
            holder.tv.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            holder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_gray_bg4));
        }


    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    class viewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv =itemView.findViewById(R.id.type_tv);
        }

    }

    /**
     * Sets the selected type before the list, and then redraws, so the first bind already shows
     * the chosen chip.
     */
    public void setData(List<EstateRimBean3.ListDTO> data,String resultdata) {
        this.result=resultdata;
        this.listData=data;
        notifyDataSetChanged();

    }
}
