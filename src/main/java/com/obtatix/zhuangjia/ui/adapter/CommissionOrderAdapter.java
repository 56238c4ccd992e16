/*
 * Shows commission orders in a RecyclerView, filling each row from a MyOrderEntity.ListDTO with a
 * status label, a pay button or a payment time, a price, name, picture, source name and source
 * code. Both click paths read the row from the held list at tap time. Tapping the pay button on a
 * row in the first status builds an OrderDetailEntity.OrderBean and opens ModeOfPaymentActivity.
 * Tapping the row itself opens SeeHouseOrderDetailsActivity with its order code. setData swaps the
 * list and addData appends to it, each followed by a RecyclerView notification.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyOrderEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.SeeHouseOrderDetailsActivity;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class CommissionOrderAdapter extends RecyclerView.Adapter<CommissionOrderAdapter.viewHolder> {
    /**
     * The caller's list object is kept rather than copied, so changes made to it elsewhere appear
     * here after the next notify call.
     */
    private List<MyOrderEntity.ListDTO> listData;
    private Context mContext;

    public CommissionOrderAdapter(Context context, List<MyOrderEntity.ListDTO> list) {
        mContext = context;
        this.listData = list;
    }

    /**
     * Empties the list held so far, then keeps the given list object and redraws every row.
     */
    public void setData(List<MyOrderEntity.ListDTO> listData) {
        this.listData.clear();
        this.listData = listData;
        notifyDataSetChanged();
    }

    /**
     * Reports the appended rows as inserted at the end: with 5 rows held and 3 added, the range
     * starts at 8 - 3 = 5 with count 3. When the held list is as long as the added one, it held
     * nothing before, and every row is redrawn as well.
     */
    public void addData(List<MyOrderEntity.ListDTO> listData) {
        this.listData.addAll(listData);
        notifyItemRangeInserted(this.listData.size() - listData.size(), listData.size());
        if ((this.listData == null ? 0 : this.listData.size()) == listData.size()) {
            notifyDataSetChanged();//刷新全部
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_commission_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        // The first status code shows the pay button and hides the time. The second hides the
        // button and shows the formatted pay date. Any other code blanks the label and hides both.
        // Each branch sets both visibilities because holders are reused and would otherwise keep
        // the previous row's state.
        if ("449700120001".equals(listData.get(position).getOrderStatus())) {
            holder.payTypeTv.setText("待支付");
            holder.btnTv.setText("去支付");
            holder.timeTv.setVisibility(View.GONE);
            holder.btnTv.setVisibility(View.VISIBLE);
            holder.payTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
        } else if ("449700120002".equals(listData.get(position).getOrderStatus())) {
            holder.payTypeTv.setText("已支付");
            holder.btnTv.setVisibility(View.GONE);
            holder.timeTv.setVisibility(View.VISIBLE);
            holder.timeTv.setText("支付时间：" + StringUtils.timedate(listData.get(position).getPayDate()));
            holder.payTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
        } else {
            holder.payTypeTv.setText("");
            holder.btnTv.setVisibility(View.GONE);
            holder.timeTv.setVisibility(View.GONE);
        }

        // A zero source price shows the fixed text with the unit hidden. A source price of 10000
        // or more shows StringUtils.setMoney of the total price. Anything else shows the source
        // price as text, and both non-zero cases show the unit.
        String sourcePrice;
        if (listData.get(position).getSourcePrice() == 0 || listData.get(position).getSourcePrice() == 0) {
            sourcePrice = "面议";
            holder.unitTv.setVisibility(View.GONE);
        } else {
            if (listData.get(position).getSourcePrice() > 10000 || listData.get(position).getSourcePrice() == 10000) {
                sourcePrice = StringUtils.setMoney(listData.get(position).getTotlePrice());
            } else {
                sourcePrice = listData.get(position).getSourcePrice() + "";
            }

            holder.unitTv.setVisibility(View.VISIBLE);
        }
        // The pay price and 元 follow the name directly, with no separator.
        holder.nameTv.setText(listData.get(position).getName() + listData.get(position).getPayPrice() + "元");
        Glide.with(mContext).load(listData.get(position).getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.img);
        holder.titleTv.setText(listData.get(position).getSourceName());
        holder.numberTv.setText(listData.get(position).getSourceCode());
        holder.priceTv.setText(sourcePrice);
        // A new listener replaces the previous one on each bind. It checks the status again when
        // tapped, so the button acts only while the row is still in the first status.
        holder.btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("449700120001".equals(listData.get(position).getOrderStatus())) {
                    // US symbols always give a dot separator, so Double.parseDouble can read the
                    // text back. The price is cut to two decimals this way, e.g. 12.5 becomes
                    // "12.50" and then 12.5 again.
                    DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    String orderCode = listData.get(position).orderCode;
                    OrderDetailEntity.OrderBean model = new OrderDetailEntity.OrderBean();
                    model.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                    model.setPayPrice(Double.parseDouble(df.format(listData.get(position).payPrice)));
                    model.setOrderCode(orderCode);
                    model.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                    model.setBusinessType(listData.get(position).getBusinessType());
                    Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                    Bundle bundle = new Bundle();
                    // The payment screen gets the raw pay price as text, the order code under the
                    // sourceCode key, and the model; the Bundle passed as options is empty.
                    intent.putExtra("price", listData.get(position).payPrice + "");
                    intent.putExtra("sourceCode", listData.get(position).orderCode);
                    intent.putExtra("model", model);
                    mContext.startActivity(intent, bundle);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView payTypeTv, nameTv, titleTv, numberTv, priceTv, btnTv, timeTv, unitTv;
        RoundCornerImageView img;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            payTypeTv = itemView.findViewById(R.id.pay_type_tv);
            nameTv = itemView.findViewById(R.id.name_tv);
            img = itemView.findViewById(R.id.iv_image);
            titleTv = itemView.findViewById(R.id.title_tv);
            numberTv = itemView.findViewById(R.id.number_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            btnTv = itemView.findViewById(R.id.btn_tv);
            unitTv = itemView.findViewById(R.id.unit_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SeeHouseOrderDetailsActivity.class);
                    // getPosition() is read at tap time, so the order code belongs to whichever
                    // row this holder currently shows.
                    intent.putExtra("orderCode", listData.get(getPosition()).getOrderCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
