/*
 * Shows a list of orders as cards in a RecyclerView and lets the user pay an unpaid order. The
 * caller passes a list of order items to the constructor, replaces it with setData or appends
 * pages with addData, and each change ends with a notify call so RecyclerView rebinds.
 * onBindViewHolder fills each card from the item at its position, chooses paid or unpaid styling
 * by comparing the order status with one fixed code, and hides optional lines whose source field
 * is empty. Tapping the pay button builds an order bean and starts ModeOfPaymentActivity with it.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyOrder1Entity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class MyOrderAdapter1 extends RecyclerView.Adapter<MyOrderAdapter1.viewHolder> {

    /**
     * Used to inflate rows, read colours and start the payment screen.
     */
    private Context mContext;
    /**
     * Held by reference and not copied, so setData and addData change which list the adapter shows
     * or how long it is.
     */
    private List<MyOrder1Entity.ListDTO> listData;


    public MyOrderAdapter1(Context context, List<MyOrder1Entity.ListDTO> listdata) {
        mContext = context;
        listData = listdata;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_integral_order1, viewGroup, false));
    }

    /**
     * @param data 设置数据
     */
    public void setData(List<MyOrder1Entity.ListDTO> data) {
        // Empties the list held now, which may be the one the constructor received, and then
        // points the adapter at the caller's new list by reference, so later addData calls grow
        // that new list.
        listData.clear();
        listData = data;
        notifyDataSetChanged();
    }

    public void addData(List<MyOrder1Entity.ListDTO> newData) {
        // The inserted range starts at the old size, e.g. 10 existing items plus 5 new ones are
        // announced as insertions at positions 10 to 14.
        int positionStart = listData.size();
        listData.addAll(newData);
        notifyItemRangeInserted(positionStart, newData.size());
        int itemCount = listData == null ? 0 : listData.size();              //解决添加不显示问题
        // The sizes match only when the list was empty before this call (0 existing plus 10 new
        // gives 10 == 10), and in that case the whole list is refreshed.
        if (itemCount == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Only this exact status string takes the unpaid branch; any other value, including null,
        // shows the order as paid, hides the pay button and shows the paid-details layout.
        if ("449700120001".equals(listData.get(position).getOrderStatus())) {
            holder.pay_status.setText("待支付");
            holder.btn_tv.setVisibility(View.VISIBLE);
            holder.already_layout.setVisibility(View.GONE);
            holder.pay_status.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
        } else {
            holder.pay_status.setText("已支付");
            holder.btn_tv.setVisibility(View.GONE);
            holder.already_layout.setVisibility(View.VISIBLE);
            holder.pay_status.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
        }
        holder.money_tv.setText("金额：" + listData.get(position).getPayPrice() + "元");
        holder.type_name_tv.setText("类别：" + listData.get(position).getBusinessTypeStr());
        holder.number_name.setText("数量：" + listData.get(position).getNumber() + "个");
        holder.order_time_tv.setText("下单时间：" + StringUtils.timedate3(listData.get(position).getCreateDate()));
        // Each optional line is hidden when its source field is null or empty, but its text is
        // still set below, so a recycled card never keeps another order's text.
        if(TextUtils.isEmpty(listData.get(position).getPayDate()))
        {
            holder.pay_time_tv.setVisibility(View.GONE);
        }else {
            holder.pay_time_tv.setVisibility(View.VISIBLE);
        }
        holder.pay_time_tv.setText("支付时间：" + StringUtils.timedate3(listData.get(position).getPayDate()));
        holder.order_num_tv.setText("订单号：" + listData.get(position).getOrderCode());

        if(TextUtils.isEmpty(listData.get(position).getPayType()))
        {
            holder.pay_type_tv.setVisibility(View.GONE);
        }else {
            holder.pay_type_tv.setVisibility(View.VISIBLE);
        }
        holder.pay_type_tv.setText("付款渠道：" + listData.get(position).getPayType());
        if(TextUtils.isEmpty(listData.get(position).getTradeNo()))
        {
            holder.pay_type_order.setVisibility(View.GONE);
        }else {
            holder.pay_type_order.setVisibility(View.VISIBLE);
        }
        // Visibility depends only on the trade number, and the label is prefixed with the pay type
        // string as it stands.
        holder.pay_type_order.setText(listData.get(position).getPayType()+"订单号："+listData.get(position).getTradeNo());

        // The listener keeps the position from this bind and reads the list at that index when
        // tapped.
        holder.btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the status again at tap time, so a tap does nothing unless the item at
                // that index is still unpaid.
                if("449700120001".equals(listData.get(position).getOrderStatus()))
                {
                    // Uses a US '.' separator so Double.parseDouble can read the text back on any
                    // device locale, and the round trip keeps two decimals, e.g. 3.14159 becomes
                    // "3.14" and then 3.14.
                    DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    String orderCode = listData.get(position).orderCode;
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    // Name and phone are read from SPUitl.getLocalUser() at tap time, not when the
                    // card is bound.
                    ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                    ob.setPayPrice(Double.parseDouble(df.format(listData.get(position).getPayPrice())));
                    ob.setOrderCode(orderCode);
                    ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                    ob.setBusinessType(listData.get(position).getBusinessType());
                    Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                    Bundle bundle = new Bundle();
                    // The "price" extra carries the unrounded price as text, while the bean
                    // carries the two-decimal value.
                    intent.putExtra("price",listData.get(position).payPrice+"");
                    intent.putExtra("sourceCode",listData.get(position).orderCode);
                    intent.putExtra("model",ob);
                    // The empty Bundle is passed as launch options, so the activity starts with
                    // default options.
                    mContext.startActivity(intent,bundle);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets text, colour
     * and visibility.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView pay_status;
        TextView money_tv;
        TextView type_name_tv;
        TextView number_name;
        TextView order_time_tv;
        TextView btn_tv;
        TextView pay_time_tv;
        TextView order_num_tv;
        TextView pay_type_tv;
        TextView pay_type_order;
        LinearLayout already_layout;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            pay_status = itemView.findViewById(R.id.pay_status);
            money_tv = itemView.findViewById(R.id.money_tv);
            type_name_tv = itemView.findViewById(R.id.type_name_tv);
            number_name = itemView.findViewById(R.id.number_name);
            order_time_tv = itemView.findViewById(R.id.order_time_tv);
            btn_tv = itemView.findViewById(R.id.btn_tv);
            pay_time_tv = itemView.findViewById(R.id.pay_time_tv);
            order_num_tv = itemView.findViewById(R.id.order_num_tv);
            pay_type_tv = itemView.findViewById(R.id.pay_type_tv);
            pay_type_order = itemView.findViewById(R.id.pay_type_order);
            already_layout = itemView.findViewById(R.id.already_layout);
        }
    }
}
