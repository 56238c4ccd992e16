/*
 * Displays ranked design entries with a Glide-loaded main image, the model name, the price with a
 * 元 suffix, the designer and the house style. Tapping a row opens HjzDesignStickyActivity and
 * passes the entry's model uid as the "uid" extra. setData swaps the whole list. addData appends a
 * page to the current list and notifies only the inserted range, unless the list was empty before
 * the append.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzHotRankEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzDesignStickyActivity;

import java.util.ArrayList;
import java.util.List;

public class HjzHotRankAdapter extends RecyclerView.Adapter<HjzHotRankAdapter.viewHolder> {

    private List<HjzHotRankEntity.ListDTO> list = new ArrayList<>();
    private Context mContext;

    public HjzHotRankAdapter(Context context, List<HjzHotRankEntity.ListDTO> listdata) {
        this.mContext = context;
        this.list = listdata;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.hjz_item_hot_rank, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // Glide is bound to mContext and loads into the view, replacing whatever image the
        // recycled view last showed.
        Glide.with(mContext).load(list.get(i).getMainPic())
                .into(viewHolder.imgIv);

        viewHolder.houser_name_tv.setText(list.get(i).getModelName());
        // String concatenation appends the unit, so a price of 1200 is shown as "1200元".
        viewHolder.order_money.setText(list.get(i).getPayPrice() + "元");
        viewHolder.order_jichu_tv.setText(list.get(i).getDesigner());
        viewHolder.order_time_tv.setText(list.get(i).getHouseStyle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 设置数据
     */
    public void setData(List<HjzHotRankEntity.ListDTO> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    // 添加数据
    public void addData(List<HjzHotRankEntity.ListDTO> newData) {
        // The list is the same object the caller passed in, so the caller's list grows too, and
        // that list must be mutable.
        list.addAll(newData);
        // The start index is the new size minus the added count: with 10 existing rows and 5 new
        // ones, the size becomes 15 and the insert is reported at index 10 with a count of 5.
        notifyItemRangeInserted(list.size() - newData.size(), newData.size());
        // Equal sizes mean the list was empty before the append (0 + 5 = 5), so a full refresh is
        // issued as well.
        if ((list == null ? 0 : list.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }


    class viewHolder extends RecyclerView.ViewHolder {
        ImageView imgIv;
        TextView houser_name_tv, order_money, order_jichu_tv, order_time_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            imgIv = itemView.findViewById(R.id.iv_image);
            houser_name_tv = itemView.findViewById(R.id.houser_name_tv);
            order_money = itemView.findViewById(R.id.order_money);
            order_jichu_tv = itemView.findViewById(R.id.order_jichu_tv);
            order_time_tv = itemView.findViewById(R.id.order_time_tv);

            // The listener is set once per holder, so it must look up the row at click time rather
            // than capture a position at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HjzDesignStickyActivity.class);
                    // getPosition returns the holder's current position, so the uid belongs to the
                    // row that was actually tapped.
                    intent.putExtra("uid", list.get(getPosition()).getModelUid());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
