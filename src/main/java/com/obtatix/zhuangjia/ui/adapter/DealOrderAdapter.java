/*
 * Shows a list of orders as cards with a name, status label, price, order number and creation
 * time, and lets an unpaid order start payment. The list comes from the constructor and is later
 * swapped with setData or extended with addData. onBindViewHolder reads rows from that list, and
 * getItemCount reports its size. Tapping the pay button on an unpaid row builds an order object
 * from that row and the local user, then opens ModeOfPaymentActivity with it.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.OrderListEntity;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class DealOrderAdapter extends RecyclerView.Adapter<DealOrderAdapter.viewHolder> {
    private Context mContext;
    /**
     * Held by reference, so addData grows the caller's own list object, while setData replaces the
     * reference and redraws everything.
     */
    private List<OrderListEntity.ListDTO> listData;

    public DealOrderAdapter(Context context, List<OrderListEntity.ListDTO> data) {
        mContext = context;
        listData = data;
    }

    public void setData(List<OrderListEntity.ListDTO> data) {
        listData = data;
        notifyDataSetChanged();
    }

    /**
     * New rows go at the end. With 10 rows and 5 new ones, the size becomes 15 and the inserted
     * range starts at 15 - 5 = 10 with count 5. When the list held nothing before, its size equals
     * the new count, so a full refresh also runs.
     */
    public void addData(List<OrderListEntity.ListDTO> newAdd) {
        listData.addAll(newAdd);
        notifyItemRangeInserted(listData.size() - newAdd.size(), newAdd.size());
        if ((listData == null ? 0 : listData.size()) == (newAdd.size())) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deal_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.item_name_tv.setText(listData.get(position).getName());
        // Only this status value shows the pay button; every other status hides it, and one not
        // checked here shows the server's own label for it.
        if ("449700120001".equals(listData.get(position).getOrderStatus())) {
            holder.item_type_tv.setText("未支付");
            holder.item_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
            holder.item_go_pay.setVisibility(View.VISIBLE);
        } else if ("449700120002".equals(listData.get(position).getOrderStatus())) {
            holder.item_type_tv.setText("已支付");
            holder.item_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
            holder.item_go_pay.setVisibility(View.GONE);
        } else {
            holder.item_type_tv.setText(listData.get(position).getOrderStatusStr());
            holder.item_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
            holder.item_go_pay.setVisibility(View.GONE);
        }
        // The price shows its plain string form followed by 元, with no formatting of decimals.
        holder.item_price_tv.setText(listData.get(position).getPayPrice() + "元");
        holder.item_order_number_tv.setText("订单编号：" + listData.get(position).getOrderCode());
        // StringUtils.timedate3 turns createDate into the displayed time text after the 下单时间
        // prefix.
        holder.item_order_time.setText("下单时间：" + StringUtils.timedate3(listData.get(position).getCreateDate()));
        // A new listener is set on every bind, so a recycled holder acts on the position it was
        // last bound to. The click checks the status again, so it does nothing for a row that is
        // not in the unpaid state.
        holder.item_go_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("449700120001".equals(listData.get(position).getOrderStatus())) {
                    // US symbols keep '.' as the decimal separator, so Double.parseDouble can read
                    // the result back. A price of 88.5 becomes "88.50" and parses to 88.5, and
                    // longer fractions are rounded to two places.
                    DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    String orderCode = listData.get(position).getOrderCode();
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    // The user name and phone come from SPUitl.getLocalUser(), not from the order
                    // row.
                    ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                    ob.setPayPrice(Double.parseDouble(df.format(listData.get(position).getPayPrice())));
                    ob.setOrderCode(orderCode);
                    ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                    Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                    Bundle bundle = new Bundle();
                    // The price extra is built from the unformatted value, while the model carries
                    // the rounded one.
                    intent.putExtra("price", "" + listData.get(position).getPayPrice());
                    intent.putExtra("sourceCode", listData.get(position).getOrderCode());
                    intent.putExtra("model", ob);
                    // The empty bundle is passed as the start options argument.
                    mContext.startActivity(intent, bundle);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up all six views once per holder. item_go_pay is also cast to TextView, and its
     * visibility and listener are reset on each bind.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView item_name_tv, item_type_tv, item_order_number_tv, item_price_tv, item_order_time, item_go_pay;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            item_type_tv = (TextView) itemView.findViewById(R.id.item_type_tv);
            item_name_tv = (TextView) itemView.findViewById(R.id.item_name_tv);
            item_order_number_tv = (TextView) itemView.findViewById(R.id.item_order_number_tv);
            item_price_tv = (TextView) itemView.findViewById(R.id.item_price_tv);
            item_order_time = (TextView) itemView.findViewById(R.id.item_order_time);
            item_go_pay = (TextView) itemView.findViewById(R.id.item_go_pay);
        }
    }
}
