/*
 * Lists a user's sources in a RecyclerView, each with picture, name, source code, yearly price and
 * a time line. The wording of the time line depends on the type string given at construction.
 * setData replaces the contents and AddData appends a batch, and both change the list passed to
 * the constructor in place. A tap on a row's call view goes to the OnDeviceItemClickListener set
 * through setOnItemListener, with the row position and the source code.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.UserBuyListEntity2;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.util.List;

public class CallLandLordAdapter extends RecyclerView.Adapter<CallLandLordAdapter.viewHolder> {
    private Context mContext;
    private List<UserBuyListEntity2.ListDTO> listData;

    /**
     * Shared across all rows and overwritten on each bind that has a nonzero price.
     */
    private String priceStr = "";
    /**
     * "2" selects the last-contact label for the time line; any other value selects the push-time
     * label.
     */
    private String type = "";

    public CallLandLordAdapter(Context context, List<UserBuyListEntity2.ListDTO> listData, String type) {
        this.mContext = context;
        this.listData = listData;
        this.type = type;
    }

    private OnDeviceItemClickListener listener;

    public void setOnItemListener(OnDeviceItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<UserBuyListEntity2.ListDTO> data) {
        //先清除在添加
        listData.clear();
        listData.addAll(data);
        // A full refresh, since every old row may have changed.
        notifyDataSetChanged();
    }

    public void AddData(List<UserBuyListEntity2.ListDTO> data) {
        listData.addAll(data);
        // The new items occupy the end of the list, so with 10 rows and 5 added, rows 10 to 14 are
        // reported as inserted.
        notifyItemRangeInserted(listData.size() - data.size(), data.size());
        // When the list size equals the batch size, the list was empty before, so a full refresh
        // is sent as well.
        if ((listData == null ? 0 : listData.size()) == data.size()) {
            notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_call_landlord, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        UserBuyListEntity2.ListDTO listDTO = listData.get(position);
        // An empty picture loads nothing, which clears any image a recycled view still shows.
        if (!TextUtils.isEmpty(listDTO.getMainPic()))
            Glide.with(mContext).load(listDTO.getMainPic()).into(holder.img);
        else
            Glide.with(mContext).load((String) null).into(holder.img);
        holder.item_name_tv.setText(listDTO.getName());
        holder.item_number_tv.setText(listDTO.getSourceCode());
        // A price of zero shows "面议" (price negotiable) instead of an amount.
        if (listDTO.getPrice() != 0 && listDTO.getPrice() != 0.0) {
            // Prices of 10000 and up are shown in units of ten thousand with at most two decimals,
            // so 20000 becomes "2万/年".
            if (listDTO.getPrice() > 10000 || listDTO.getPrice() == 10000) {
                priceStr = new DecimalFormat("#.##").format(listDTO.getPrice() / 10000) + "万/年";
            } else {
                priceStr = listDTO.getPrice() + "/年";
            }
            holder.item_price_tv.setText(priceStr);
        } else {
            holder.item_price_tv.setText("面议");
        }


        // The same date field feeds both labels, and only the leading text changes with type.
        if ("2".equals(type)) {
            holder.item_time_tv.setText("最后联系时间：" + StringUtils.timedate3(listDTO.getDate()));
        } else {
            holder.item_time_tv.setText("推送时间：" + StringUtils.timedate3(listDTO.getDate()));
        }

        // The listener is attached again on every bind and captures this bind's position and item.
        holder.item_call_hei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sourceCode = listDTO.getSourceCode();
                listener.onClickItem(v, position, sourceCode);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView img;
        TextView item_name_tv;
        TextView item_number_tv;
        TextView item_price_tv;
        TextView item_time_tv;
        TextView item_call_hei;

        /**
         * Views are looked up by id once per holder and reused on every bind.
         */
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_image);
            item_name_tv = itemView.findViewById(R.id.item_name_tv);
            item_number_tv = itemView.findViewById(R.id.item_number_tv);
            item_price_tv = itemView.findViewById(R.id.item_price_tv);
            item_time_tv = itemView.findViewById(R.id.item_time_tv);
            item_call_hei = itemView.findViewById(R.id.item_call_hei);
        }
    }

}
