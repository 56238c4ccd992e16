/*
 * Shows a single-selection row of Model1 titles and highlights each row whose getIconRes value
 * equals the selection stored in result. A tap stores that row's value in result and passes the
 * position and value to the listener. It then redraws every row, so the old highlight clears and
 * the new one appears. setData replaces the list and the selection together and redraws. Rows are
 * matched by value, not by index, so rows that share a value are highlighted together.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Model1;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeTitleAdapter extends RecyclerView.Adapter<HomeTitleAdapter.ViewHolder> {

    private   List<Model1> listData = new ArrayList<>();
    private Context context;
    /**
     * Must stay non-null because every bind calls equals on it; setData with a null selection
     * makes the next bind throw.
     */
    private String result = "";
    private int selected_position = 0;
    public HomeTitleAdapter(Context mContext,List<Model1> listData) {
        this.context=mContext;
        this.listData=listData;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder,  @SuppressLint("RecyclerView") int position) {
        viewHolder.tv1.setText(listData.get(position).getName());
        // setOnDeviceItemClickListener must be called before any tap, because the handler calls
        // the listener without a null check.
        viewHolder.l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getIconRes();
                onDeviceItemClickListener.onClickItem(v, position,result);
                notifyDataSetChanged();
            }
        });

// 如果选中，显示选中状态
        if (result.equals(listData.get(position).getIconRes())) {
            // Both branches set the color and the marker, so a reused holder never keeps another
            // row's highlight.
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.color_191636));
            viewHolder.img1.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.color_999aa8));
            viewHolder.img1.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    class ViewHolder  extends RecyclerView.ViewHolder {

        TextView tv1, tv2;
        LinearLayout l1;
        ImageView img1;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            l1 = (LinearLayout) itemView.findViewById(R.id.rl_1);
           tv1 = (TextView) itemView.findViewById(R.id.tv_1);
            tv2 = (TextView) itemView.findViewById(R.id.tv_2);
            img1 = (ImageView) itemView.findViewById(R.id.img_1);
        }
    }
    private OnDeviceItemClickListener onDeviceItemClickListener;
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }


    public void setData(List<Model1> listData,String types) {
        this.result=types;
        this.listData = listData;
        notifyDataSetChanged();
    }
}
