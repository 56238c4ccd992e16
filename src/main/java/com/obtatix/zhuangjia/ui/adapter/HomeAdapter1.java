/*
 * Shows HomeBean1.ResultDTO entries as one-line rows and highlights the row whose solrKey equals
 * the stored selection string `result`. A row click stores that row's key as the selection, passes
 * it to the OnDeviceItemClickListener and rebinds every row so the highlight moves. setData
 * replaces the list and the selection together, so the caller can restore a chosen key when new
 * data arrives.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HomeBean1;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter1 extends RecyclerView.Adapter<HomeAdapter1.ViewHolder> {

    private List<HomeBean1.ResultDTO> listData = new ArrayList<>();
    private Context context;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Holds the solrKey of the highlighted row. A row click or setData sets it, and
     * onBindViewHolder compares each row's key against it.
     */
    private String result = "";
    private int selected_position = 0;

    public HomeAdapter1(Context mContext, List<HomeBean1.ResultDTO> mListData) {
        this.context = mContext;
        this.listData = mListData;
    }

    @NonNull
    @Override
    public HomeAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new HomeAdapter1.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapter1.ViewHolder viewHolder, int position) {
        // `position` is captured by the click listener below. It stays correct because every click
        // calls notifyDataSetChanged, which rebinds all rows.
        viewHolder.titleView.setText(listData.get(position).solrKey);
        viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnDeviceItemClickListener must be called before any row can be clicked, since
                // the listener is used here without a null check.
                result = listData.get(position).solrKey;
                onDeviceItemClickListener.onClickItem(v, position, result);
                // Rebinding every row restyles the previously highlighted row as well as the
                // clicked one. Without it, two rows could look selected.
                notifyDataSetChanged();
            }
        });

        // Both branches set text size, colour and icon visibility because holders are recycled. A
        // holder last bound as selected must be fully reset when it shows an unselected row.
        if (result.equals(listData.get(position).solrKey)) {
            viewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.color_191636));
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.color_999aa8));
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }


    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }


    /**
     * Sets the selection before notifying, so the rebind highlights the row whose key equals
     * `resultdata`. If no key matches, no row is highlighted.
     */
    public void setData(List<HomeBean1.ResultDTO> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        this.notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rowLayout;
        TextView titleView;
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.rl_1);
            titleView = (TextView) itemView.findViewById(R.id.tv_1);
            imageView = (ImageView) itemView.findViewById(R.id.img_1);

        }


    }


}
