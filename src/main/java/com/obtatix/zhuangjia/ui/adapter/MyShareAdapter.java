/*
 * Lists user records with an avatar, a name and a phone number, in one of two display modes fixed
 * by the type string given to the constructor. setData copies new items into the held list and
 * AddData appends a page, and each notifies RecyclerView. In mode "1" a card shows a last-contact
 * time and the item's number; in any other mode it shows a push time and the source code. The call
 * button hands the tap to an OnItemClickListener supplied by the caller, while the view button
 * opens BegRentIntentionBillActivity with the item's uid.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.UserBuyListEntity1;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.activity.BegRentIntentionBillActivity;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.List;

public class MyShareAdapter extends RecyclerView.Adapter<MyShareAdapter.viewHolder> {
    private Context context;
    /**
     * Only the value "1" selects contact mode; null or any other string selects push mode.
     */
    private String type = "";
    private List<UserBuyListEntity1.ListDTO> listData;
    /**
     * Must be set with setOnItemClickListener before a call button is tapped, because the click
     * handler calls it without a null check.
     */
    private OnItemClickListener onItemClickListener;

    public MyShareAdapter(Context mContext, List<UserBuyListEntity1.ListDTO> list, String typeStr) {
        this.context = mContext;
        this.listData = list;
        this.type = typeStr;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    public void setData(List<UserBuyListEntity1.ListDTO> list) {
        // Unlike the order adapters, this copies the items into the list already held, so the list
        // object stays the same and the caller's list is not kept.
        listData.clear();
        listData.addAll(list);
        notifyDataSetChanged();
    }

    public void AddData(List<UserBuyListEntity1.ListDTO> list) {
        int positionStart = listData.size();
        listData.addAll(list);
        notifyItemRangeInserted(positionStart, list.size());
        int itemCount = listData == null ? 0 : listData.size();              //解决添加不显示问题
        // The sizes match only when the list was empty before, e.g. 0 plus 12 gives 12 == 12, and
        // then the whole list is redrawn.
        if (itemCount == list.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context, while Glide and activity launches use the
        // constructor's context.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_share, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        UserBuyListEntity1.ListDTO dto = listData.get(position);
        Glide.with(context).load(dto.getMainPic()).into(viewHolder.head_img);
        viewHolder.item_name_tv.setText(dto.getName());
        viewHolder.item_phone_tv.setText(dto.getPhone());
        if ("1".equals(type)) {
            viewHolder.item_time_tv.setText("最后联系时间：" + StringUtils.timedate3(dto.getDate()));
            viewHolder.number_ly.setVisibility(View.GONE);
            viewHolder.item_number_tv.setVisibility(View.VISIBLE);
            // In contact mode the number goes to item_number_tv and number_ly stays hidden; push
            // mode shows number_tv inside number_ly instead.
            viewHolder.item_number_tv.setText(dto.getNumber());
        } else {
            viewHolder.number_ly.setVisibility(View.VISIBLE);
            viewHolder.item_number_tv.setVisibility(View.GONE);
            viewHolder.item_time_tv.setText("推送时间：" + StringUtils.timedate3(dto.getDate()));
            viewHolder.number_tv.setText(dto.getSourceCode());
        }

        // The view button appears only when the item has a non-empty uid, which is the value the
        // button passes on.
        if (TextUtils.isEmpty(dto.getUid())) {
            viewHolder.item_see_tv.setVisibility(View.GONE);
        } else {
            viewHolder.item_see_tv.setVisibility(View.VISIBLE);
        }
        viewHolder.item_call_hei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the clicked view and the position from this bind, not a position looked
                // up again at tap time.
                onItemClickListener.onClickItem(v, position);
            }
        });
        viewHolder.item_see_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dto is the item captured when the card was bound, so the uid passed on matches
                // the card as drawn.
                Intent intent = new Intent(context, BegRentIntentionBillActivity.class);
                intent.putExtra("uid", dto.getUid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Finds each row view once per holder, so binding only sets content and visibility.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        CircleImageView head_img;
        TextView item_number_tv;
        TextView item_time_tv;
        TextView item_phone_tv;
        TextView item_name_tv;
        TextView item_call_hei;
        TextView item_see_tv;
        LinearLayout number_ly;
        TextView number_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            head_img = itemView.findViewById(R.id.head_img);
            item_number_tv = itemView.findViewById(R.id.item_number_tv);
            item_time_tv = itemView.findViewById(R.id.item_time_tv);
            item_phone_tv = itemView.findViewById(R.id.item_phone_tv);
            item_name_tv = itemView.findViewById(R.id.item_name_tv);
            item_call_hei = itemView.findViewById(R.id.item_call_hei);
            item_see_tv = itemView.findViewById(R.id.item_see_tv);
            number_ly = itemView.findViewById(R.id.number_ly);
            number_tv = itemView.findViewById(R.id.number_tv);
        }
    }
}
