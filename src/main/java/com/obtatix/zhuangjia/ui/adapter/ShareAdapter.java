/*
 * Shows pushed contact records as rows with avatar, name, phone, push time and a feedback flag,
 * plus two row buttons. The call button reports its row position to the OnItemClickListener
 * registered through setOnItemClickListener. The view button starts BegRentIntentionBillActivity
 * with the record's uid. The list from the constructor is the one object every later method
 * mutates, so it must be non-null and allow clear, set and addAll.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.UserBuyListBean1;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.activity.BegRentIntentionBillActivity;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The single backing list; setData, updateItem and AddData change its contents in place
     * instead of replacing the reference.
     */
    private List<UserBuyListBean1.ResultDTO.ListDTO> listData;
    private OnItemClickListener onItemClickListener;

    /**
     * Must be called before any call button is tapped, because the click handler invokes this
     * listener without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    public ShareAdapter(Context context, List<UserBuyListBean1.ResultDTO.ListDTO> listdata) {
        this.mContext=context;
        this.listData=listdata;
    }
    /**
     * Empties the held list and copies the new entries into it, so the caller's original list
     * object ends up holding this page's data too.
     */
    public void setData(List<UserBuyListBean1.ResultDTO.ListDTO> listdata) {
        listData.clear();
        this.listData.addAll(listdata);
        notifyDataSetChanged();

    }

    /**
     * Redraws only the one row; position must lie within the list or set throws
     * IndexOutOfBoundsException.
     */
    public void updateItem(int position, UserBuyListBean1.ResultDTO.ListDTO newItem) {
        listData.set(position, newItem);
        notifyItemChanged(position);
    }

    /**
     * Appends a page and announces only the new range, starting at the old size: 10 rows plus 5
     * new gives notifyItemRangeInserted(10, 5).
     */
    public void AddData(List<UserBuyListBean1.ResultDTO.ListDTO> list) {
        listData.addAll(list);
        notifyItemRangeInserted(listData.size() - list.size() , list.size());
        int size = listData == null ? 0 : listData.size();
        // The list was empty before this page when its size now equals the page size, and in that
        // case every row is also rebound.
        if(size == list.size()){
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates from the parent's context, unlike the bind code, which uses the stored mContext
        // for Glide, colors and the activity start.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_share,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // The position captured by the click listeners below is the one at bind time; the lint
        // warning about that is suppressed on the parameter.
        UserBuyListBean1.ResultDTO.ListDTO dto=listData.get(position);
        // The default portrait shows until the image loads and stays if loading fails.
        Glide.with(mContext).load(dto.getMainPic())
                .apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewHolder.head_portrait_img);
        viewHolder.item_name_tv.setText(dto.getName());
        viewHolder.item_phone_tv.setText(dto.getPhone());
        // The prefix reads as push time, followed by the record date as formatted by
        // StringUtils.timedate3.
        viewHolder.item_time_tv.setText("推送时间："+StringUtils.timedate3(dto.getDate()));
        // Only the exact string "false" counts as no feedback; any other value, null included,
        // shows the yes label with color_35C0A3.
        if("false".equals(dto.getIsFeedback())){
            viewHolder.is_feedback_tv.setText("否");
            viewHolder.is_feedback_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        }else{
            viewHolder.is_feedback_tv.setText("是");
            viewHolder.is_feedback_tv.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        }
        viewHolder.item_call_hei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v, position);
            }
        });
        viewHolder.item_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the stored context to start the activity and passes the record's uid under
                // the key "uid".
                Intent intent=new Intent(mContext, BegRentIntentionBillActivity.class);
                intent.putExtra("uid",dto.getUid());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are found once per holder so rebinding a recycled row does no lookups.
         */
        CircleImageView head_portrait_img;
        TextView item_name_tv;
        TextView item_phone_tv;
        TextView item_time_tv;
        TextView is_feedback_tv;
        TextView item_see;
        TextView item_call_hei;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            head_portrait_img=itemView.findViewById(R.id.head_portrait_img);
            is_feedback_tv=itemView.findViewById(R.id.is_feedback_tv);
            item_time_tv=itemView.findViewById(R.id.item_time_tv);
            item_phone_tv=itemView.findViewById(R.id.item_phone_tv);
            item_name_tv=itemView.findViewById(R.id.item_name_tv);
            item_call_hei=itemView.findViewById(R.id.item_call_hei);
            item_see=itemView.findViewById(R.id.item_see);

        }
    }
}
