/*
 * Binds farm-lease rent orders to item_collect_rent rows, for the side that pays the rent. The
 * adapter works on the caller's own list: setData empties and refills it, then redraws every row.
 * Each bind loads the picture, builds the price text and styles the status and pay views from the
 * order status. Tapping a row opens IWantToPayRentDetailsActivity with its order code. The pay
 * view starts ModeTypePaymentActivity only for rows whose status matches the tested literal.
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
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RentOrderListEntity;
import com.obtatix.zhuangjia.ui.activity.IWantToPayRentDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.ModeTypePaymentActivity;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * desc：农庄租赁
 */
public class CollectRentAdapter extends RecyclerView.Adapter<CollectRentAdapter.viewHolder> {

    private Context mContext;
    /**
     * The caller's list itself, not a copy; setData, binding and the row click all read this one
     * object.
     */
    private List<RentOrderListEntity.ListDTO> listData;
    private String priceStr = "";

    public CollectRentAdapter(Context context, List<RentOrderListEntity.ListDTO> listOnes) {
        mContext = context;
        listData = listOnes;
    }

    /**
     * Refills the held list in place, so the constructor's list changes too; passing that same
     * list object here would empty it in clear() before addAll copies anything.
     */
    public void setData(List<RentOrderListEntity.ListDTO> listOnes) {
        listData.clear();
        listData.addAll(listOnes);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collect_rent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        RentOrderListEntity.ListDTO listDTO = listData.get(position);
        Glide.with(mContext)
                .load(listDTO.getPics())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                .into(holder.img);
        holder.item_name_tv.setText(listDTO.getName());
        holder.item_number_tv.setText(listDTO.getRemarks());
        // The price text has three forms, each followed by the allowed payment type in brackets.
        // Zero shows 面议, and 10000 or more is divided by 10000 and printed with at most two
        // decimals. Smaller prices print as they are. For example 25000 gives 2.5万元(type), and
        // 10000 gives 1万元 because # drops trailing zeros.
        if (listDTO.getPayPrice() == 0.0 || listDTO.getPayPrice() == 0) {
            priceStr = "面议(" + listDTO.getAllowPayType() + ")";
        } else if (listDTO.getPayPrice() > 10000 || listDTO.getPayPrice() == 10000) {
            DecimalFormat df = new DecimalFormat("#.##");
            priceStr = df.format((double) listDTO.getPayPrice() / 10000d) + "万元(" + listDTO.getAllowPayType() + ")";
        } else {
            priceStr = listDTO.getPayPrice() + "元(" + listDTO.getAllowPayType() + ")";
        }
        holder.price.setText(priceStr);
        // Only rows whose status equals this literal get the 待支付 label, a dash for the time and an
        // active 去支付 button; any other status is shown as paid, with the formatted creation date
        // as its payment time.
        if ("449700120001".equals(listDTO.getOrderStatus())) {
            holder.item_type.setText("待支付");
            holder.item_type.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
            holder.item_time_tv.setText("付款时间：-");
            holder.item_pay_tv.setText("去支付");
            holder.item_pay_tv.setBackgroundResource(R.drawable.bg_35c0a3_kong_16dp);
        } else {
            holder.item_type.setText("已支付");
            holder.item_type.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
            holder.item_time_tv.setText("付款时间：" + StringUtils.timedate3(listDTO.getCreateDate()));
            if (listDTO.getIsWithdrawal() == 0) {
                holder.item_pay_tv.setText("");
            } else {
                holder.item_pay_tv.setText("业主已提现");
            }
            holder.item_pay_tv.setBackgroundResource(R.drawable.bg_white);
        }
        // The listener is replaced on each bind and captures this row's entry, so a recycled
        // holder acts on its current item; taps on rows with any other status do nothing.
        holder.item_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("449700120001".equals(listDTO.getOrderStatus())) {
                    // US symbols keep the decimal separator a point, so Double.parseDouble below
                    // can read the text even where the device locale uses a comma; the pattern
                    // rounds to two places, e.g. 199.999 becomes 200.00.
                    DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));

                    String orderCode = listDTO.getOrderCode();
                    OrderDetailEntity.OrderBean model = new OrderDetailEntity.OrderBean();
                    // User name and phone come from the locally stored user through SPUitl, not
                    // from the order entry.
                    model.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                    model.setPayPrice(Double.parseDouble(df.format(listDTO.getPayPrice())));
                    model.setOrderCode(orderCode);
                    model.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                    model.setBusinessType(listDTO.getBusinessType());
                    // The payment screen gets the raw price as text, the order code as sourceCode
                    // and the built bean as model.
                    Intent intent = new Intent(mContext, ModeTypePaymentActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("price", "" + listDTO.getPayPrice());
                    intent.putExtra("sourceCode", listDTO.getOrderCode());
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
        RoundCornerImageView img;
        TextView item_name_tv, item_number_tv, item_type, price, item_time_tv, item_pay_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_image);
            item_name_tv = itemView.findViewById(R.id.item_name_tv);
            item_number_tv = itemView.findViewById(R.id.item_number_tv);
            item_type = itemView.findViewById(R.id.item_type);
            price = itemView.findViewById(R.id.item_price_tv);
            item_time_tv = itemView.findViewById(R.id.item_time_tv);
            item_pay_tv = itemView.findViewById(R.id.item_pay_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, since this holder is reused for different
                    // rows.
                    Intent intent = new Intent(mContext, IWantToPayRentDetailsActivity.class);
                    intent.putExtra("orderCode", listData.get(getPosition()).getOrderCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
