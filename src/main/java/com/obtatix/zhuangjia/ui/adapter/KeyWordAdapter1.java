/*
 * Shows scenic-spot results as tappable tags in the same row layout as KeyWordAdapter. Tapping
 * opens NewAllSearchActivity with the entry's aroundId under "aroundId", its name under
 * "scenic4A", and the fixed "orderCode" extra.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ResultDTO1;
import com.obtatix.zhuangjia.ui.activity.NewAllSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class KeyWordAdapter1 extends RecyclerView.Adapter<KeyWordAdapter1.viewHolder> {
    /**
     * Overwritten by the constructor argument. A null argument makes getItemCount throw.
     */
    private List<ResultDTO1.ResultDTO> mHistoryList = new ArrayList<>();
    private Context mContext;


    public KeyWordAdapter1(Context context, List<ResultDTO1.ResultDTO> historyList) {
        mContext = context;
        mHistoryList = historyList;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history4, parent, false));

    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String name = mHistoryList.get(position).getName();
        //设置供点击的内容
        holder.textView.setText(name);
        //设置item点击事件
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, NewAllSearchActivity.class);
                intent.putExtra("aroundId", mHistoryList.get(position).getAroundId());
                intent.putExtra("scenic4A", mHistoryList.get(position).getName());
                // As in KeyWordAdapter, the value is the literal string "orderCode".
                intent.putExtra("orderCode", "orderCode");
                mContext.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Counts the list set by the constructor or by setData.
        return mHistoryList.size();
    }


    /**
     * Replaces the list reference and redraws every tag.
     */
    public void setData(List<ResultDTO1.ResultDTO> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_tag);
        }
    }


}
