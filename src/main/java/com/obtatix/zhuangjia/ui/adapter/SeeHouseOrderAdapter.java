/*
 * Shows a list of see-house orders. Each row carries a payment status, the order name joined with
 * its pay price, and a nested list of the houses in that order. The outer adapter keeps the list
 * passed to its constructor and changes it in place through setData and addData. For every bound
 * row it builds a fresh OrderSeeHouseListAdapter over that order's sub-orders, so nothing in the
 * inner list carries over between binds. A pending order's button opens the payment screen with
 * order and local-user data. A paid house's button calls the landlord, and tapping a house row
 * opens its detail screen.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyOrderEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.SubOrderDTO;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.SeeHouseOrderDetailsActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class SeeHouseOrderAdapter extends RecyclerView.Adapter<SeeHouseOrderAdapter.viewHolder> {
    private Context mContext;

    /**
     * Shared with the caller, because setData and addData change this same list object; the list
     * passed in must therefore support clear and addAll.
     */
    private List<MyOrderEntity.ListDTO> listData;
    /**
     * Holds the sub-orders of the row bound most recently; each bind overwrites it and then reads
     * it at once to build that row's inner adapter.
     */
    List<SubOrderDTO> houseList;

    public SeeHouseOrderAdapter(Context context, List<MyOrderEntity.ListDTO> list) {
        mContext=context;
        this.listData=list;
    }

    /**
     * Replaces the contents rather than the reference, so the caller's list changes too and the
     * whole list is redrawn.
     */
    public void setData(List<MyOrderEntity.ListDTO> data) {
        this.listData.clear();
        listData.addAll(data);
        notifyDataSetChanged();
    }
    public void addData(List<MyOrderEntity.ListDTO> newData) {
        listData.addAll(newData);
        // The inserted range starts at the old size. With 10 items already present and 5 added,
        // the size after addAll is 15, so positions 10 to 14 are reported.
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int originSize = listData == null ? 0 : listData.size();
        // When the list was empty before, its size now equals the new batch (0 + 5 = 5), and the
        // whole list is refreshed as well.
        if (originSize == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public SeeHouseOrderAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SeeHouseOrderAdapter.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_see_house_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SeeHouseOrderAdapter.viewHolder holder, int position) {
        houseList = listData.get(position).getSubOrder();
        // Only these two status codes set the label, color and call_ly visibility. Any other
        // status clears the label and hides call_ly.
        if ("449700120001".equals(listData.get(position).getOrderStatus())) {
            holder.payTypeTv.setText("待支付");
            holder.payTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
            holder.call_ly.setVisibility(View.VISIBLE);
        } else if ("449700120002".equals(listData.get(position).getOrderStatus())) {
            holder.payTypeTv.setText("已支付");
            holder.call_ly.setVisibility(View.GONE);

            holder.payTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
        } else {
            holder.payTypeTv.setText("");
            holder.call_ly.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and replaces the one left from the view's previous
        // row. It reads the status again at click time, so a click acts only while the order is
        // still pending.
        holder.btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("449700120001".equals(listData.get(position).getOrderStatus())) {
                    // Locale.US keeps the decimal separator a dot, so the formatted text parses
                    // back with Double.parseDouble. For example, 12.5 becomes "12.50" and parses
                    // back to 12.5, which rounds the value to two decimals.
                    DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    String orderCode = listData.get(position).orderCode;
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    // The user name and the business phone come from the locally stored user, not
                    // from the order.
                    ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                    ob.setPayPrice(Double.parseDouble(df.format(listData.get(position).getPayPrice())));
                    ob.setOrderCode(orderCode);
                    ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                    ob.setBusinessType(listData.get(position).getBusinessType());
                    Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                    // The bundle is empty and goes in as start options; the order data travels in
                    // the intent extras, and model carries the filled OrderBean.
                    Bundle bundle = new Bundle();
                    // price is sent as text built from the raw value, unlike the value rounded to
                    // two decimals inside model.
                    intent.putExtra("price", listData.get(position).getPayPrice() + "");
                    intent.putExtra("sourceCode", listData.get(position).getOrderCode());
                    intent.putExtra("model", ob);
                    mContext.startActivity(intent, bundle);
                }
            }
        });
        // Name and price are joined with no separator, so a name A with price 12.5 shows as
        // A12.5元.
        holder.nameTv.setText(listData.get(position).getName() + listData.get(position).getPayPrice() + "元");
        // A new layout manager and a new inner adapter are created on every bind, so the nested
        // list always matches the current row's sub-orders.
        holder.rvHouseList.setLayoutManager(new LinearLayoutManager(mContext));
        OrderSeeHouseListAdapter oshlAdapter = new OrderSeeHouseListAdapter(mContext, houseList, listData.get(position).getPayPrice());
        holder.rvHouseList.setAdapter(oshlAdapter);

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up the row's five views once per inflated layout, so later binds reuse them.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView payTypeTv, nameTv, btnTv;
        RecyclerView rvHouseList;
        LinearLayout call_ly;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            payTypeTv = itemView.findViewById(R.id.pay_type_tv);
            nameTv = itemView.findViewById(R.id.name_tv);
            rvHouseList = itemView.findViewById(R.id.rv_house_list);
            call_ly = itemView.findViewById(R.id.call_ly);
            btnTv = itemView.findViewById(R.id.btn_tv);
        }
    }

    /**
     * Inner (non-static) class, so each instance is tied to an outer adapter instance. It renders
     * one order's houses from the list passed in and keeps that list by reference.
     */
    public class OrderSeeHouseListAdapter extends RecyclerView.Adapter<OrderSeeHouseListAdapter.ListViewHolder> {
        List<SubOrderDTO> mData;
        private Context mContext;
        private String orderStatusPar;
        private int positionPar;
        private double payPrice;

        public OrderSeeHouseListAdapter(Context context, List<SubOrderDTO> data, Double payPrice) {
            mContext = context;
            mData = data;
            // Assigning to the primitive field unboxes the Double, so a null price throws a
            // NullPointerException here.
            this.payPrice = payPrice;
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_see_house_list1, parent, false));
        }

        @Override
        public void onBindViewHolder(final ListViewHolder holder, final int position) {
            SubOrderDTO bean = mData.get(position);

            // Glide shows the placeholder until the main picture loads, then center-crops the
            // picture into the rounded image.
            Glide.with(mContext).load(mData.get(position).getMainPic()).apply(new RequestOptions()
                    .centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.img);

            holder.titleTv.setText(bean.getSourceName());
            holder.numberTv.setText(bean.getSourceCode());
            String priceStr;
            // A price of zero shows 面议 and hides the unit label.
            if (bean.getSourcePrice() == 0.0 || bean.getSourcePrice() == 0) {
                priceStr = "面议";
                holder.unitTv.setVisibility(View.GONE);
            } else {
                // From 10000 upward the price is divided by 10000 and shown with at most two
                // decimals followed by 万, so 20000 shows 2万 and 10000 shows 1万. Smaller prices
                // show the value as text.
                if (bean.getSourcePrice() > 10000 || bean.getSourcePrice() == 10000) {
                    priceStr = new DecimalFormat("#.##").format(bean.getSourcePrice() / 10000) + "万";
                } else {
                    priceStr = bean.getSourcePrice() + "";
                }
                // Shown again here because a recycled view may have had its unit hidden by a
                // zero-price row.
                holder.unitTv.setVisibility(View.VISIBLE);
            }
            holder.priceTv.setText(priceStr);
            holder.phoneNumerTv.setText(bean.getLandlordPhone());
            // Only these two statuses change the button. For any other status, its visibility and
            // text stay as they were last set on this recycled view.
            if ("449700120001".equals(bean.getOrderStatus())) {
                holder.btnTv.setVisibility(View.GONE);
            } else if ("449700120002".equals(bean.getOrderStatus())) {
                holder.btnTv.setVisibility(View.VISIBLE);
                holder.btnTv.setText("联系房东");
            }
            // The click checks the paid status again, so tapping the button dials only for a paid
            // house.
            holder.btnTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("449700120002".equals(bean.getOrderStatus())) {
                        AppHelper.callPhone(bean.getLandlordPhone());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }


        /**
         * Swaps the reference without copying and redraws every item.
         */
        public void setData(List<SubOrderDTO> data) {
            this.mData = data;
            notifyDataSetChanged();
        }

        class ListViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.iv_image)
            RoundCornerImageView img;
            @Bind(R.id.title_tv)
            TextView titleTv;
            @Bind(R.id.number_tv)
            TextView numberTv;
            @Bind(R.id.price_tv)
            TextView priceTv;
            @Bind(R.id.unit_tv)
            TextView unitTv;
            @Bind(R.id.item_rl)
            RelativeLayout itemRl;
            TextView phoneNumerTv, btnTv;

            public ListViewHolder(View itemView) {
                super(itemView);
                phoneNumerTv = itemView.findViewById(R.id.phone_number_tv);
                btnTv = itemView.findViewById(R.id.btn_tv);
                Log.d("AllOrderAdapter", "ViewHolder");
                // Fills the @Bind fields from itemView; onBindViewHolder relies on them being set.
                ButterKnife.bind(this, itemView);

                itemView.setOnClickListener(view -> {

                    Intent intent = new Intent(mContext, SeeHouseOrderDetailsActivity.class);
                    // getPosition gives the holder's position at click time, which picks the
                    // clicked house's order code out of mData.
                    intent.putExtra("orderCode", mData.get(getPosition()).getOrderCode());
                    mContext.startActivity(intent);
                });
            }
        }
    }
}
