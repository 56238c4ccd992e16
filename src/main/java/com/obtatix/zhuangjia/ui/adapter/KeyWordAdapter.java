/*
 * Shows hot areas as tappable tags. Tapping a tag opens NewAllSearchActivity with that area's
 * district code and name, plus an "orderCode" extra.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.home.HotAreaDTO;
import com.obtatix.zhuangjia.ui.activity.NewAllSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class KeyWordAdapter extends RecyclerView.Adapter<KeyWordAdapter.viewHolder> {
    /**
     * The empty initial list is replaced by the constructor argument. A null argument makes
     * getItemCount throw.
     */
    private List<HotAreaDTO> mHistoryList = new ArrayList<>();
    private Context mContext;


    public KeyWordAdapter(Context context, List<HotAreaDTO> historyList) {
        mContext = context;
        // Keeps the caller's list reference, so later edits to that list show up here after the
        // next refresh.
        mHistoryList = historyList;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history4, parent, false));

    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        String name = mHistoryList.get(position).getName();
        //设置供点击的内容
        holder.textView.setText(name);
        //设置item点击事件
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, NewAllSearchActivity.class);
                intent.putExtra("districtCode", mHistoryList.get(position).getCode());
                intent.putExtra("searchHit", mHistoryList.get(position).getName());
                // The extra's value is the literal string "orderCode", identical to its key.
                intent.putExtra("orderCode", "orderCode");
                mContext.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }


    /**
     * Replaces the list reference and redraws all tags.
     */
    public void setData(List<HotAreaDTO> datas) {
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
