/*
 * Lists order title names in a RecyclerView and keeps a single selection by name. The selected
 * row's text is darkened and its image shown; every other row is greyed with its image hidden. A
 * tap stores the row's name as the selection, passes view, position and name to the listener, and
 * redraws all rows so the old highlight clears. setData replaces both the list and the selected
 * name.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderTitleBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.List;

public class OrderTitleAdapter1 extends RecyclerView.Adapter<OrderTitleAdapter1.viewHolder> {
    private Context context;
    private List<OrderTitleBean> listData;
    /**
     * Holds the selected name, which starts empty and is compared with equals, so every row whose
     * name matches is highlighted; it must stay non-null.
     */
    private String result="";
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public OrderTitleAdapter1(Context mContext, List<OrderTitleBean> mList) {
        this.context = mContext;
        this.listData = mList;
    }

    @NonNull
    @Override
    public OrderTitleAdapter1.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OrderTitleAdapter1.viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_title, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderTitleAdapter1.viewHolder holder, int position) {
        holder.tv.setText(listData.get(position).getName());
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result=listData.get(position).getName();
                // The listener is called without a null check, so setOnDeviceItemClickListener
                // must be called before any row can be tapped.
                onDeviceItemClickListener.onClickItem(v,position,result);
                notifyDataSetChanged();
            }
        });
        // Both branches set colour and visibility, because holders are recycled and would
        // otherwise keep the previous row's look.
        if (result.equals(listData.get(position).getName())){
            holder.imv.setVisibility(View.VISIBLE);
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
        }else {
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_999aa8));
            holder.imv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView imv;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv=itemView.findViewById(R.id.tv_1);
            imv=itemView.findViewById(R.id.img_1);
        }
    }
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener=onDeviceItemClickListener;
    }
    /**
     * The name passed in becomes the selection; for example, passing the second title's name
     * highlights that row after the redraw. It must not be null, since onBindViewHolder calls
     * equals on it.
     */
    public void setData(List<OrderTitleBean> data,String resultdata) {
        this.result=resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }
}
