/*
 * Lists the user's orders in a RecyclerView with status, title, picture, price and a pay button.
 * onBindViewHolder picks its labels from two codes. The order status sets the payment text, its
 * color, and whether the pay button or the pay time shows. The business type chooses between the
 * source code with the pay price and a payment-period text with the total price. The pay button
 * builds an OrderDetailEntity.OrderBean from the row and the stored local user and opens
 * ModeOfPaymentActivity. Tapping a row opens CustomizeOrderDetailsActivity for that order code.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyOrderEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.ui.activity.CustomizeOrderDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class CustomizeOrderAdapter extends RecyclerView.Adapter<CustomizeOrderAdapter.viewHolder> {

    /**
     * Read on every bind and every click. setData swaps this reference while addData appends to
     * it, so after setData the list that grows is the caller's.
     */
    private List<MyOrderEntity.ListDTO> listData;
    private Context mContext;

    public CustomizeOrderAdapter(Context context, List<MyOrderEntity.ListDTO> list) {
        mContext = context;
        this.listData = list;
    }

    /**
     * 刷新数据。
     *
     * @param list 新的数据源
     */
    public void setData(List<MyOrderEntity.ListDTO> list) {
        // The old list is emptied before the reference is replaced, so anything else holding that
        // list sees it cleared.
        listData.clear();
        listData = list;
        notifyDataSetChanged();
    }

    public void addData(List<MyOrderEntity.ListDTO> list) {
        listData.addAll(list);
        // Same page arithmetic, e.g. 20 old items plus 10 new ones notify positions 20 to 29. A
        // full refresh follows when the list was empty before.
        notifyItemRangeInserted(listData.size() - list.size(), list.size());
        int count = listData == null ? 0 : listData.size();
        if (count == list.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * 实现 onCreateViewHolder 方法，返回一个自定义的 ViewHolder。
     *
     * @param viewGroup
     * @param i
     * @return
     */
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflated with mContext; the parent is passed only for layout parameters, and the row is
        // not attached to it here.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_commission_order, viewGroup, false));
    }

    /**
     * 实现 onBindViewHolder 方法，控制自定义的
     * ViewHolder 中的 View 和数据：
     *
     * @param holder
     * @param i
     */
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int i) {

        //        订单支付状态  *	0/449700120001--待支付  *	1/449700120002--已支付
        if ("449700120001".equals(listData.get(i).getOrderStatus())) {
            // Each status branch sets the text, the color and both visibilities because holders
            // are recycled. An unmatched status shows "未知" with neither the button nor the time.
            holder.payTypeTv.setText("待支付");
            holder.btnTv.setText("去支付");
            holder.timeTv.setVisibility(View.GONE);
            holder.btnTv.setVisibility(View.VISIBLE);
            holder.payTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
        } else if ("449700120002".equals(listData.get(i).getOrderStatus())) {
            holder.payTypeTv.setText("已支付");
            holder.btnTv.setVisibility(View.GONE);
            holder.timeTv.setVisibility(View.VISIBLE);
            // The pay time text comes from StringUtils.timedate applied to the order's pay date.
            holder.timeTv.setText("支付时间：" + StringUtils.timedate(listData.get(i).getPayDate()));
            holder.payTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
        } else {
            holder.payTypeTv.setText("未知");
            holder.btnTv.setVisibility(View.GONE);
            holder.timeTv.setVisibility(View.GONE);
            holder.payTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
        }

        if ("449700210047".equals(listData.get(i).getBusinessType())) {
            if (listData.get(i).getSourcePrice() != 0) {
                if (listData.get(i).getSourcePrice() != 0) {
                    String sourcePriceStr;
                    if (listData.get(i).getSourcePrice() > 10000 || listData.get(i).getSourcePrice() == 10000) {
                        sourcePriceStr = StringUtils.setMoney(listData.get(i).getTotlePrice());
                    } else {
                        sourcePriceStr = listData.get(i).getSourcePrice() + "";
                    }
                }
            }
            // For this business type the row hides the unit label and shows the source code, and
            // the name reads as the name, then the pay price, then "元".
            holder.unitTv.setVisibility(View.GONE);
            holder.numberTv.setText(listData.get(i).getSourceCode());
            holder.nameTv.setText(listData.get(i).getName() + listData.get(i).getPayPrice() + "元");
        } else {//标准价格
            String money = "";
            // Totals of 10000 or more are formatted by StringUtils.setMoney; smaller totals are
            // appended to an empty string as they are.
            if (listData.get(i).getTotlePrice() > 10000 || listData.get(i).getTotlePrice() == 10000) {
                money = StringUtils.setMoney(listData.get(i).getTotlePrice());
            } else {
                money = listData.get(i).getTotlePrice() + "";
            }
            String strs = "";
            // getCheckDateStr must be non-null. Only the first of year, month or day found is
            // translated, at every place it occurs: "1year" becomes "1年", so the name reads "1年付"
            // followed by the money and "元". If none of the three is found, strs stays empty.
            if (listData.get(i).getCheckDateStr().contains("year")) {
                strs = listData.get(i).getCheckDateStr().replaceAll("year", "年");
            } else if (listData.get(i).getCheckDateStr().contains("month")) {
                strs = listData.get(i).getCheckDateStr().replaceAll("month", "月");
            } else if (listData.get(i).getCheckDateStr().contains("day")) {
                strs = listData.get(i).getCheckDateStr().replaceAll("day", "日");
            }
            holder.nameTv.setText(strs + "付" + money + "元");
            holder.numberTv.setText(listData.get(i).getArchitecturalStyle());
            holder.unitTv.setVisibility(View.VISIBLE);
        }
        // Both business-type branches show payPrice as the price.
        holder.priceTv.setText(listData.get(i).getPayPrice() + "");
        // Glide center-crops the main picture and shows the placeholder drawable while it loads.
        Glide.with(mContext).load(listData.get(i).getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.img);
        holder.titleTv.setText(listData.get(i).getSourceName());

        holder.btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read at click time at the bound index i, and nothing happens unless
                // the order status is the pending code.
                if ("449700120001".equals(listData.get(i).getOrderStatus())) {
                    // The US locale fixes '.' as the decimal separator, so Double.parseDouble can
                    // read the result; e.g. 12.5 formats as "12.50" and parses back to 12.5.
                    DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    final String orderCode = listData.get(i).orderCode;
                    OrderDetailEntity.OrderBean orderBean = new OrderDetailEntity.OrderBean();
                    // Requires a stored local user with a user object; the checking name and
                    // business phone come from that user, not from the order.
                    orderBean.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                    orderBean.setPayPrice(Double.parseDouble(df.format(listData.get(i).payPrice)));
                    orderBean.setOrderCode(orderCode);
                    orderBean.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                    orderBean.setBusinessType(listData.get(i).getBusinessType());
                    Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                    Bundle bundle = new Bundle();
                    // The price extra is payPrice as text, and the sourceCode extra carries the
                    // order code.
                    intent.putExtra("price", listData.get(i).payPrice + "");
                    intent.putExtra("sourceCode", listData.get(i).orderCode);
                    intent.putExtra("model", orderBean);
                    mContext.startActivity(intent, bundle);
                }
            }
        });
    }


    /**
     * 实现 getItemCount 方法，返回列表长度。
     *
     * @return
     */
    @Override
    public int getItemCount() {
        return listData.size();
    }


    class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView img;
        TextView unitTv, nameTv, payTypeTv, titleTv, numberTv, btnTv, priceTv, timeTv;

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

            // A row tap looks up the order at the holder's current position when the tap happens,
            // not at the position it had when bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CustomizeOrderDetailsActivity.class);
                    intent.putExtra("orderCode", listData.get(viewHolder.this.getPosition()).getOrderCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
