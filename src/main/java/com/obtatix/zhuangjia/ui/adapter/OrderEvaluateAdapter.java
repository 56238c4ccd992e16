/*
 * Shows a list of order evaluations in a RecyclerView, one row per entry, inflated from
 * item_source_zy. onBindViewHolder copies the remark, the masked phone number and the creation
 * date of the entry at each position into the holder's text views. setData swaps in a new list and
 * redraws every row. Each holder binds its views with ButterKnife when it is constructed.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateAdapter extends RecyclerView.Adapter<OrderEvaluateAdapter.ViewHolder> {

    private List<SourceDetailBean.SourceDTO.OrderEvaluatesDTO> mData;
    private Context mContext;

    public OrderEvaluateAdapter( Context context,List<SourceDetailBean.SourceDTO.OrderEvaluatesDTO> data) {
        mContext = context;
        // The list is kept as given, so getItemCount and onBindViewHolder read the caller's list
        // directly.
        mData = data;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row gets its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_source_zy, parent, false));
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is within 0 to getItemCount minus one, so it always indexes mData.
        final SourceDetailBean.SourceDTO.OrderEvaluatesDTO bean = mData.get(position);
        holder.tvEvaluate.setText(bean.customerToHousingRemarks);
        // Mask the middle four digits of an 11-digit phone number
        if (TextUtils.isEmpty(bean.phone) || bean.phone.length() != 11) {
            // Setting an empty string clears any number left on a recycled row.
            holder.tvEvaluatePhone.setText("");
        }else {
            String phone = bean.phone;
            // Keeps characters 0-2 and 7-10, so "13812345678" becomes "138****5678".
            phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            holder.tvEvaluatePhone.setText(phone);
        }
        holder.tvEvaluateTime.setText(bean.createDate);
        // TODO: 头像

    }

    @Override
    public int getItemCount() {
        // mData must not be null here, or the count throws.
        return mData.size();
    }

    public void setData(ArrayList<SourceDetailBean.SourceDTO.OrderEvaluatesDTO> data) {
        mData = data;
        // Redraws every row, because the whole list was replaced.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_evaluate_phone)
        TextView tvEvaluatePhone;
        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate;
        @Bind(R.id.tv_evaluate_time)
        TextView tvEvaluateTime;
        @Bind(R.id.civ_head)
        CircleImageView civHead;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
