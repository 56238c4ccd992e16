/*
 * Lists customer contacts for a rent-out payment, one row per TaxiThroughDTO with its number
 * label, phone number and a call icon. Tapping the icon passes the row's phone number to
 * AppHelper.callPhone.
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
import com.obtatix.zhuangjia.javabean.RentOutPayBean;
import com.obtatix.zhuangjia.utils.AppHelper;

import java.util.List;

public class RentOutPayAdapter extends RecyclerView.Adapter<RentOutPayAdapter.viewHolder> {
    private Context mContext;
    private List<RentOutPayBean.ResultDTO.TaxiThroughDTO> mList;

    public RentOutPayAdapter(Context context, List<RentOutPayBean.ResultDTO.TaxiThroughDTO> list) {
        mContext = context;
        mList = list;
    }

    public void setData(List<RentOutPayBean.ResultDTO.TaxiThroughDTO> data) {
        // Swaps in the new list reference and redraws all rows; the list must be non-null because
        // getItemCount reads its size.
        mList = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rent_out_pay, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        RentOutPayBean.ResultDTO.TaxiThroughDTO dto = mList.get(i);
        // The number field is joined with a fixed label suffix, and the phone number goes into the
        // second text view.
        viewHolder.houseNumber.setText(dto.number + "客户电话");
        viewHolder.houseName.setText(dto.getPhone());
        // The listener captures this bind's dto, so a recycled row dials the number of the item it
        // was last bound to.
        viewHolder.callImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone(dto.getPhone());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView houseNumber;
        TextView houseName;
        ImageView callImg;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            houseNumber = itemView.findViewById(R.id.pong_number);
            houseName = itemView.findViewById(R.id.call_phone);
            callImg = itemView.findViewById(R.id.img_call);
        }
    }
}
