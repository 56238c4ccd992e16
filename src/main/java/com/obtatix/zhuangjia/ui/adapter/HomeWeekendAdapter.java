/*
 * Shows WeekendEntity.ListBean items as rows with a picture and a one-line caption of name and
 * price. The adapter holds the list by reference and replaces it as a whole through setData, which
 * redraws every row. Rows take no taps.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.WeekendEntity;

import java.util.List;

public class HomeWeekendAdapter extends RecyclerView.Adapter<HomeWeekendAdapter.Viewholder> {

    private List<WeekendEntity.ListBean> data;
    private Context mContext;

    public HomeWeekendAdapter(List<WeekendEntity.ListBean> data, Context context) {
        this.data = data;
        mContext = context;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_weekend, parent, false));
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        WeekendEntity.ListBean lb = data.get(position);
        Glide.with(mContext).load(lb.getMainPic()).into(holder.iv);
        // The price is joined by string concatenation, so its Java type decides the text: name
        // Lake with price 120 gives Lake | ¥120 for an int and Lake | ¥120.0 for a double.
        holder.tvDesc.setText(lb.getName() + " | ¥" + lb.getPrice());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Stores the given reference without copying it, so later changes the caller makes to that
     * list appear after the next notify.
     */
    public void setData(List<WeekendEntity.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv_desc)
        TextView tvDesc;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
