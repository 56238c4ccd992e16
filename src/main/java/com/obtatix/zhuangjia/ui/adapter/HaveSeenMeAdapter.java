/*
 * Shows SourceBrowsingListDTO entries in a RecyclerView, one item_have_seen_me row each, with
 * avatar, content text and phone number. The list from the constructor or setData is held by
 * reference and read on every bind, and setData replaces it and redraws all rows. Taps on the call
 * view go to the listener set through setOnItemClickListener, along with the row position. Taps on
 * the see view open BegRentIntentionBillActivity for that entry's uid.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceBrowsingListBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.activity.BegRentIntentionBillActivity;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.List;

public class HaveSeenMeAdapter extends RecyclerView.Adapter<HaveSeenMeAdapter.viewHolder> {
    private Context mContext;
    private List<SourceBrowsingListBean.SourceBrowsingListDTO> listData;
    /**
     * The call lambda reads this field when it is tapped, not when the row is bound, so the
     * listener that counts is the one set at tap time.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HaveSeenMeAdapter(Context mContext, List<SourceBrowsingListBean.SourceBrowsingListDTO> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }
    /**
     * Swaps in the new list reference and rebinds every row; no per-item change events are sent.
     */
    public void setData(List<SourceBrowsingListBean.SourceBrowsingListDTO> data) {
        this.listData = data;
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public HaveSeenMeAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HaveSeenMeAdapter.viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_have_seen_me, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HaveSeenMeAdapter.viewHolder holder, @SuppressLint("RecyclerView") int position) {
        SourceBrowsingListBean.SourceBrowsingListDTO dto = listData.get(position);
        // The placeholder head portrait shows until Glide finishes loading the entry's head
        // picture.
        Glide.with(mContext).load(dto.getHeadPic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.pic_head_portrait_onea))
                .into(holder.head_portrait_img);
        holder.item_name_tv.setText(dto.getContent());
        holder.item_phone_tv.setText(dto.getPhone());
        //拨号
        holder.item_call_hei.setOnClickListener(v -> onItemClickListener.onClickItem(v, position));
        // The detail screen gets this entry's uid as the "uid" extra.
        holder.item_see.setOnClickListener(v -> {
            Intent intent = new Intent(mContext,BegRentIntentionBillActivity.class);
            intent.putExtra("uid",dto.getUid());
            mContext.startActivity(intent);
        });
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the see view. The
        // else branch is needed because a recycled holder may still be GONE from an earlier row.
        if (TextUtils.isEmpty(dto.getUid())){
            //不可点击
            holder.item_see.setVisibility(View.GONE);
        }else {
            //可点且显示
            holder.item_see.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {

        return listData.size();
    }

    /**
     * Looks up the five child views once per inflated row, so each bind only sets values on them.
     */
    class viewHolder extends RecyclerView.ViewHolder{
        CircleImageView head_portrait_img;
        TextView item_name_tv,item_phone_tv,item_call_hei,item_see;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            head_portrait_img=itemView.findViewById(R.id.head_portrait_img);
            item_name_tv=itemView.findViewById(R.id.item_name_tv);
            item_phone_tv=itemView.findViewById(R.id.item_phone_tv);
            item_call_hei=itemView.findViewById(R.id.item_call_hei);
            item_see=itemView.findViewById(R.id.item_see);
        }
    }
}
