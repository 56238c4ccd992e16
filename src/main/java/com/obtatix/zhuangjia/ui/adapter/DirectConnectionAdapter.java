/*
 * Lists direct-connection contacts as RecyclerView rows with an avatar, name, phone and last
 * connection time. setData replaces and AddData appends to the list given to the constructor. The
 * call button hands the row position to the OnItemClickListener. The see button shows only when
 * the row has a uid, and it opens BegRentIntentionBillActivity for that uid.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.UserBuyListBean1;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.activity.BegRentIntentionBillActivity;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.List;

public class DirectConnectionAdapter extends RecyclerView.Adapter<DirectConnectionAdapter.ViewHolder> {
    /**
     * Held by reference, so setData and AddData clear and extend the caller's list, which must be
     * mutable.
     */
    private List<UserBuyListBean1.ResultDTO.ListDTO> listData;
    private OnItemClickListener onItemClickListener;

    /**
     * Must be set before any call button is tapped, since the click handler uses it without a null
     * check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context mContext;

    public DirectConnectionAdapter(Context context, List<UserBuyListBean1.ResultDTO.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    //刷新
    public void setData(List<UserBuyListBean1.ResultDTO.ListDTO> listdata) {
        listData.clear();
        listData.addAll(listdata);
        notifyDataSetChanged();
    }

    //添加
    public void AddData(List<UserBuyListBean1.ResultDTO.ListDTO> list) {
        listData.addAll(list);
        notifyItemRangeInserted(listData.size() - list.size(), list.size());
        int size = listData == null ? 0 : listData.size();
        if (size == list.size()) {
            notifyDataSetChanged();
        }
    }

    //创建
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_direct_connection, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final UserBuyListBean1.ResultDTO.ListDTO dto = listData.get(position);
        // The avatar loads through Glide and shows the default head picture until the image
        // arrives.
        Glide.with(mContext).load(dto.getMainPic()).apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea)).into(holder.item_img);
        holder.item_name_tv.setText(dto.getName());
        holder.item_phone_tv.setText(dto.getPhone());
        // The date is formatted by StringUtils.timedate3 and placed after the "最后直连时间：" prefix.
        holder.item_time_tv.setText("最后直连时间：" + StringUtils.timedate3(dto.getDate()));
        // Rows with a null or empty uid hide the see button, so its handler only runs for rows
        // that have a uid.
        if (TextUtils.isEmpty(dto.getUid())) {
            holder.item_see_bt.setVisibility(View.GONE);
        } else {
            holder.item_see_bt.setVisibility(View.VISIBLE);
        }
        //拨打电话
        holder.item_call_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position from bind time is passed on.
                onItemClickListener.onClickItem(v, position);//拨打电话
            }
        });
        //查看意向单
        holder.item_see_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BegRentIntentionBillActivity.class);
                // dto is captured at bind time, so the uid sent is the one for the row this button
                // belongs to.
                intent.putExtra("uid", dto.getUid());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView item_img;           //头像
        TextView item_time_tv;              //时间
        TextView item_phone_tv;             //电话
        TextView item_name_tv;              //姓名
        Button item_call_bt;                //拨打电话
        Button item_see_bt;                 //查看意向单

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_img = (CircleImageView) itemView.findViewById(R.id.head_portrait_img);
            item_time_tv = (TextView) itemView.findViewById(R.id.item_time_tv);
            item_phone_tv = (TextView) itemView.findViewById(R.id.item_phone_tv);
            item_name_tv = (TextView) itemView.findViewById(R.id.item_name_tv);
            item_call_bt = (Button) itemView.findViewById(R.id.item_call_hei);
            item_see_bt = (Button) itemView.findViewById(R.id.item_see);
        }
    }
}
