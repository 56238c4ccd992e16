/*
 * Lists MyCrowdSupportEntity.ListBean entries in a RecyclerView. onCreateViewHolder inflates
 * item_my_support_list, the ViewHolder binds its views through ButterKnife, and onBindViewHolder
 * fills them from the ListBean at that position. mData is shared by binding, counting and clicks,
 * and setData swaps it and redraws every row. Tapping a row opens CrowdDetialActivity with that
 * row's source code as the "code" extra.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyCrowdSupportEntity;
import com.obtatix.zhuangjia.ui.activity.CrowdDetialActivity;
import com.obtatix.zhuangjia.utils.AppHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Desc: 我的支持列表的adapter
 */
public class MySupportAdapter extends RecyclerView.Adapter<MySupportAdapter.ViewHolder> {

    /**
     * The caller's list is kept as is, not copied, so changes to it show only after a notify call
     * such as the one in setData.
     */
    private ArrayList<MyCrowdSupportEntity.ListBean> mData;
    private Context mContext;

    public MySupportAdapter(Context context, ArrayList<MyCrowdSupportEntity.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_support_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyCrowdSupportEntity.ListBean lb = mData.get(position);
        Glide.with(mContext).load(lb.getMainPic()).apply(new RequestOptions()
                        .placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher_bg))
                .into(holder.ivMainPic);
        // A zero or negative AppHelper.getDays result for the end date picks ic_crowd_guoqi; any
        // positive result picks ic_crowd_jinxing.
        if (AppHelper.getDays(lb.getEndDate()) <= 0) {
            holder.ivStatePic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_crowd_guoqi));
        } else {
            holder.ivStatePic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_crowd_jinxing));
        }
        holder.tvName.setText(lb.getSourcName());
        // The price gets a yen sign prefix, e.g. a payPrice of 50 shows ¥50.
        holder.tvSupportMoney.setText("¥" + lb.getPayPrice());
        // The time text is the support's own createDate (epoch milliseconds), as yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(lb.getCreateDate());
        String dateTime = sdf.format(date);
        holder.tvTime.setText(dateTime);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(ArrayList<MyCrowdSupportEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Inner, not static, so the holder reads the adapter's mContext and mData.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_main_pic)
        ImageView ivMainPic;
        @Bind(R.id.iv_state_pic)
        ImageView ivStatePic;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_support_money)
        TextView tvSupportMoney;
        @Bind(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // getPosition is read at click time, so the tap uses the row's current index into
            // mData rather than the one from creation.
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, CrowdDetialActivity.class);
                intent.putExtra("code", mData.get(getPosition()).getSourceCode());
                mContext.startActivity(intent);
            });
        }
    }
}
