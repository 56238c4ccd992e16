/*
 * Renders the user's promotion orders in a RecyclerView, with each row's layout and actions driven
 * by order status and business type codes. setData replaces the contents of the list given to the
 * constructor in place, and addData appends a page to it. onBindViewHolder sets the status label,
 * pay button and pay time from orderStatus. It then fills the title, subtitle, picture and price
 * from either the find-source fields or the source fields, depending on business type. The pay
 * button opens ModeOfPaymentActivity with an OrderBean built from the row and the stored user, and
 * a tap elsewhere on the row opens one of two detail screens.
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
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.PromotionOrderDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.ZhitongcheOrderDetailsActivity;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class PromotionOrderAdapter extends RecyclerView.Adapter<PromotionOrderAdapter.viewHolder> {
    private Context mContext;

    /**
     * Shared with the caller: setData and addData change this same list object rather than
     * replacing it.
     */
    private List<MyOrderEntity.ListDTO> listData;

    public PromotionOrderAdapter(Context context, List<MyOrderEntity.ListDTO> list) {
        mContext = context;
        listData = list;
    }

    /**
     * clear runs before addAll, so passing the very list given to the constructor would leave the
     * adapter empty.
     */
    public void setData(List<MyOrderEntity.ListDTO> data) {
        listData.clear();
        listData.addAll(data);
        notifyDataSetChanged();

    }

    public void addData(List<MyOrderEntity.ListDTO> newData) {
        listData.addAll(newData);
        // Insertion starts at the old size. For example, with 10 rows and 5 new ones, rows 10 to
        // 14 are announced as inserted.
        notifyItemRangeInserted(listData.size() - newData.size(),newData.size());
        int  newDataSize = listData == null ? 0 : listData.size();
        // When the list was empty before this call, the two sizes match and the whole list is
        // redrawn as well.
        if (newDataSize==newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_promotion_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Every status branch sets the visibility of both the button and the time view, because a
        // recycled holder may come from a row in a different state.
        if ("449700120001".equals(listData.get(position).getOrderStatus())) {
            holder.payTypeTv.setText("待支付");
            holder.btnTv.setText("去支付");
            holder.timeTv.setVisibility(View.GONE);
            holder.btnTv.setVisibility(View.VISIBLE);
            holder.payTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
        } else if ("449700120002".equals(listData.get(position).getOrderStatus())) {//已支付
            holder.payTypeTv.setText("已支付");
            holder.btnTv.setVisibility(View.GONE);
            holder.timeTv.setVisibility(View.VISIBLE);
            // With no pay date, the time view is cleared so that a recycled row does not show
            // another order's time.
            if (listData.get(position).getPayDate() == null) {
                holder.timeTv.setText("");
            } else {
                holder.timeTv.setText(StringUtils.timedate(listData.get(position).getPayDate()));
            }
            holder.payTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
        } else {
            holder.payTypeTv.setText("");
            holder.btnTv.setVisibility(View.GONE);
            holder.timeTv.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this bind's position. It acts only
        // while the order is still in the unpaid status.
        holder.btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("449700120001".equals(listData.get(position).getOrderStatus())) {
                    // Locale.US fixes '.' as the decimal separator, so Double.parseDouble can read
                    // the formatted text. The price is rounded to two places; for example, 99.999
                    // becomes "100.00" and then 100.0.
                    DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    String orderCode = listData.get(position).orderCode;
                    //点击支付
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    // The user name and phone come from the stored local user, so a logged-in user
                    // is needed when the button is tapped.
                    ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                    ob.setPayPrice(Double.parseDouble(df.format(listData.get(position).payPrice)));
                    ob.setOrderCode(orderCode);
                    ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                    ob.setBusinessType(listData.get(position).getBusinessType());
                    Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                    Bundle bundle = new Bundle();
                    // The "price" extra carries the unrounded value as text, while the OrderBean
                    // carries the rounded one. The "sourceCode" extra carries the order code.
                    intent.putExtra("price", listData.get(position).payPrice + "");
                    intent.putExtra("sourceCode", listData.get(position).orderCode);
                    intent.putExtra("model", ob);
                    mContext.startActivity(intent, bundle);
                }
            }
        });

        // This business type takes its title and picture from the find-source fields and has no
        // price column. All other types use the source fields.
        if ("449700210039".equals(listData.get(position).getBusinessType())) {
            //看房
            holder.titleTv.setText(listData.get(position).getSourceFindName());
            // The pay price and "元" are appended straight onto the name, with no separator.
            holder.nameTv.setText(listData.get(position).getName() + listData.get(position).getPayPrice() + "元");
            holder.numberTv.setText(listData.get(position).getRemarks());
            holder.priceTv.setVisibility(View.GONE);
            holder.unitTv.setVisibility(View.GONE);
            Glide.with(mContext).load(listData.get(position).getSourceFindUrl())
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.img);
        } else {
            holder.titleTv.setText(listData.get(position).getSourceName());
            holder.numberTv.setText(listData.get(position).getSourceCode());
            holder.nameTv.setText(listData.get(position).getRemarks());
            holder.unitTv.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(listData.get(position).getMainPic())
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.img);
            // A null source price hides the price view, while the unit view made visible above
            // stays visible.
            if (listData.get(position).getSourcePrice() == null) {
                holder.priceTv.setVisibility(View.GONE);
            } else {
                holder.priceTv.setVisibility(View.VISIBLE);
                String priceStr;
                // A price of zero shows "面议" and hides the unit.
                if (listData.get(position).getSourcePrice() == 0.0 || listData.get(position).getSourcePrice() == 0.0) {
                    priceStr = "面议";
                    holder.unitTv.setVisibility(View.GONE);
                } else if (listData.get(position).getSourcePrice() > 10000.0) {
                    DecimalFormat df = new DecimalFormat("#.##");
                    priceStr = df.format(listData.get(position).getSourcePrice() / 10000.0) + "万";
                    holder.unitTv.setVisibility(View.VISIBLE);
                } else if (listData.get(position).getSourcePrice() == 10000.0) {
                    DecimalFormat df = new DecimalFormat("#.##");
                    priceStr = df.format(listData.get(position).getSourcePrice() / 10000.0) + "万";
                    holder.unitTv.setVisibility(View.VISIBLE);
                } else {
                    // Smaller prices are printed as the raw value, so 8500.0 shows as "8500.0".
                    priceStr = listData.get(position).getSourcePrice() + "";
                    holder.unitTv.setVisibility(View.VISIBLE);
                }
                holder.priceTv.setText(priceStr);
            }
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView payTypeTv;
        TextView nameTv;
        RoundCornerImageView img;
        TextView titleTv;
        TextView numberTv;
        TextView priceTv;
        TextView timeTv;
        TextView btnTv;
        TextView unitTv;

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
            // Set once per holder. getPosition is read at tap time, so the row currently shown
            // decides which order is opened.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 449700210039 orders open no details page
                    if (!"449700210039".equals(listData.get(getPosition()).getBusinessType())) {
                        // Business type "449700210704" opens ZhitongcheOrderDetailsActivity, and
                        // every remaining type opens PromotionOrderDetailsActivity. Both screens
                        // receive the orderCode and businessType extras.
                        if("449700210704".equals(listData.get(getPosition()).getBusinessType())){
                            //直通车订单详情
                            Intent intent = new Intent(mContext, ZhitongcheOrderDetailsActivity.class);
                            intent.putExtra("orderCode", listData.get(getPosition()).getOrderCode());
                            intent.putExtra("businessType", listData.get(getPosition()).getBusinessType());
                            mContext.startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, PromotionOrderDetailsActivity.class);
                            intent.putExtra("orderCode", listData.get(getPosition()).getOrderCode());
                            intent.putExtra("businessType", listData.get(getPosition()).getBusinessType());
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
        }
    }
}
