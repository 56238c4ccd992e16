/*
 * Shows weekend activity entries as cards in a RecyclerView. Each bind sets the card's margins,
 * its name, an optional date before the distance, and a price whose leading amount is passed for
 * styling separately from the unit. The list is held by reference and swapped whole by setData.
 * The holder's view fields are filled through ButterKnife when it is created.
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

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.WeekendEntity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DensityUtil;

import java.util.ArrayList;

public class HotActionAdapter extends RecyclerView.Adapter<HotActionAdapter.ViewHolder> {

    Context mContext;
    ArrayList<WeekendEntity.ListBean> mData;

    public HotActionAdapter(ArrayList<WeekendEntity.ListBean> list, Context context) {
        mContext = context;
        mData = list;
    }

    @Override
    public HotActionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hot_action, parent, false));
    }

    @Override
    public void onBindViewHolder(final HotActionAdapter.ViewHolder holder, int position) {

        // Margins are set in both branches because holders are recycled. Without that, a card
        // first used at position 0 would keep its 40dp top margin at other positions. The first
        // card gets 40dp above it; the rest get 5dp on every side.
        if (position == 0) {
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins((int) DensityUtil.dp(5), (int) DensityUtil.dp(40), (int) DensityUtil.dp(5), (int) DensityUtil.dp(5));
            holder.itemView.setLayoutParams(lp);
        } else {
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins((int) DensityUtil.dp(5), (int) DensityUtil.dp(5), (int) DensityUtil.dp(5), (int) DensityUtil.dp(5));
            holder.itemView.setLayoutParams(lp);
        }

        WeekendEntity.ListBean listBean = mData.get(position);
        //title
        holder.tvName.setText(listBean.getName());

        //time
        if (listBean.getUpdateDate() == null) {
            // With no update date, only "距", the distance and "km" show. With a date,
            // AppHelper.getDateForMD's text comes first, followed by " | " and the distance.
            holder.tvTimeAndDist.setText("距" + listBean.getDistance() + "km");
        } else {
            holder.tvTimeAndDist.setText(AppHelper.getDateForMD(listBean.getUpdateDate())
                    + " | 距" + listBean.getDistance() + "km");
        }

        //价格
        String priceStr = "¥" + (int) listBean.getDiscountPrice() + AppHelper.getUnit(listBean.getUnit());
        String priceStr2 = "¥" + (int) listBean.getDiscountPrice();
        holder.tvPrice.setText(AppHelper.setTextColor(priceStr
                , R.color.colorPYellow
                , 0
                , priceStr2.length()
                , mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_13sp)));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 设置数据
     */
    public void setData(ArrayList<WeekendEntity.ListBean> list) {
        // Replaces the reference without clearing the old list. From then on the adapter reads the
        // caller's list directly.
        mData = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time_and_dist)
        TextView tvTimeAndDist;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView before the first bind reads them.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> {
                mData.get(getPosition()).getType();
                mData.get(getPosition()).getCode();
                mData.get(getPosition()).getCode();
            });

        }
    }
}
