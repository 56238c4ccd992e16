/*
 * Shows hot-selling models as an endlessly repeating list, each row giving the model name joined
 * to its house style and the price followed by 元. Tapping a model's name opens
 * HjzDesignStickyActivity with that model's uid as the "uid" extra. setData swaps in a new list
 * and repaints.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HotRankEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzDesignStickyActivity;

import java.util.List;

public class HJZHotSellListAdapter extends RecyclerView.Adapter<HJZHotSellListAdapter.viewHolder> {
    private List<HotRankEntity.ListDTO> listData;
    private Context mContext;

    public HJZHotSellListAdapter(Context context, List<HotRankEntity.ListDTO> data) {
        this.listData = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjzitem_one_search, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int position) {
        // Positions run far past the data, so the index wraps by modulo. With 3 models, position 7
        // maps to 7 % 3 = 1, the second model.
        final HotRankEntity.ListDTO model = listData.get(position % listData.size());
        viewHolder.nameTv.setText(model.getModelName() + model.getHouseStyle());
        viewHolder.moneyTv.setText(model.getPayPrice() + "元");
        // Only the name text is clickable; the price text has no listener.
        viewHolder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HjzDesignStickyActivity.class);
                intent.putExtra("uid", model.getModelUid());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Endless looping list; nothing to show when there is no data
        if (listData == null || listData.isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Replaces the list reference. Passing null or an empty list makes the count zero, so nothing
     * is bound.
     */
    public void setData(List<HotRankEntity.ListDTO> data) {
        this.listData = data;
        notifyDataSetChanged();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView moneyTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.item_name_tv);
            moneyTv = itemView.findViewById(R.id.item_money_tv);
        }
    }
}
