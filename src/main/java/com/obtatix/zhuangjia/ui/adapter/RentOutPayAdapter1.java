/*
 * Lists a viewing order's customer phone entries in a RecyclerView, one row per CustomerVOListDTO.
 * Each row shows the entry's number followed by 客户电话, then the phone, plus a call icon that passes
 * that phone to AppHelper.callPhone. The list is held by reference, so setData swaps it and
 * redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SeeHouseOrderDetailsEntity;
import com.obtatix.zhuangjia.utils.AppHelper;

import java.util.List;

public class RentOutPayAdapter1 extends RecyclerView.Adapter<RentOutPayAdapter1.viewHolder>{
    /**
     * Held by reference and never copied; it must be non-null because getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<SeeHouseOrderDetailsEntity.OrderDTO.CustomerVOListDTO> mList;
    private Context mContext;

    public RentOutPayAdapter1(Context mContext, List<SeeHouseOrderDetailsEntity.OrderDTO.CustomerVOListDTO> mlist) {
        this.mContext = mContext;
        this.mList = mlist;
    }
    public void setData(List<SeeHouseOrderDetailsEntity.OrderDTO.CustomerVOListDTO> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rent_out_pay, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int position) {
        SeeHouseOrderDetailsEntity.OrderDTO.CustomerVOListDTO model = mList.get(position);
        viewHolder.houseNumber.setText(model.number + "客户电话");
        viewHolder.houseName.setText(model.getPhone());
        // The listener is rebuilt on every bind, so a recycled holder always dials the phone of
        // the row it now shows rather than an earlier one.
        viewHolder.callImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone(model.getPhone());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    public class viewHolder extends RecyclerView.ViewHolder{

        TextView houseNumber;
        TextView houseName;
        ImageView callImg;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            // pong_number gets the number label and call_phone gets the phone in onBindViewHolder,
            // so these ids must exist in item_rent_out_pay.
            houseNumber=itemView.findViewById(R.id.pong_number);
            houseName=itemView.findViewById(R.id.call_phone);
            callImg=itemView.findViewById(R.id.img_call);
        }
    }
}
