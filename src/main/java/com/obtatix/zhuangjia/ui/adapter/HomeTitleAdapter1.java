/*
 * Shows a single-selection row of SelectDistrictBean.ListDTO names and highlights each row whose
 * getCode value equals the selection stored in result. A tap stores that row's code and passes the
 * position and code to the listener. It then redraws every row, so only rows with a matching code
 * show the marker. setData replaces the list and the selection together and redraws. Matching is
 * by code, not by index, so a selection set through setData can highlight a row that was never
 * tapped.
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
import com.obtatix.zhuangjia.javabean.SelectDistrictBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeTitleAdapter1 extends RecyclerView.Adapter<HomeTitleAdapter1.ViewHolder> {

    private   List<SelectDistrictBean.ListDTO> listData = new ArrayList<>();
    private Context context;
    /**
     * Must be non-null because each bind calls equals on it.
     */
    private String result = "";
    private int selected_position = 0;
    public HomeTitleAdapter1(Context mContext,List<SelectDistrictBean.ListDTO> listData) {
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
        // Only the first row gets the fixed subtitle. Every other row clears it, so a reused
        // holder does not carry the subtitle to another row.
        if (position == 0) {
            viewHolder.tv2.setText("精品独栋");
        } else {
            viewHolder.tv2.setText("");
        }
        // The listener must be set before any tap, because the handler calls it without a null
        // check. The code it sends comes from the position captured when this row was bound.
        viewHolder.l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getCode();
                onDeviceItemClickListener.onClickItem(v, position,result);
                notifyDataSetChanged();
            }
        });

// 如果选中，显示选中状态
        if (result.equals(listData.get(position).getCode())) {
            // Selected rows get color_191636 and a visible marker image. The others get
            // color_999aa8 and the marker set to GONE, so it takes no space in the layout.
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


    public void setData(List<SelectDistrictBean.ListDTO> listData,String types) {
        this.result=types;
        this.listData = listData;
        notifyDataSetChanged();
    }
}
