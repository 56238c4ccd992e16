/*
 * Shows lease orders as a list, one row per order. Each row shows the order name with its
 * formatted total price, the status text colored by its value, an optional planned payment date
 * and a nested list of the order's installment payments. Each bind creates a fresh
 * LeaseOrderDetailsAdapter for that order's payment list. It attaches that adapter, with a
 * vertical LinearLayoutManager, to the row's inner RecyclerView. setData swaps the whole order
 * list and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListDTOX;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LeaseOrderAdapter extends RecyclerView.Adapter<LeaseOrderAdapter.viewHolder> {

    private Context mContext;
    /**
     * Orders being displayed. setData replaces the reference, and the list's size is the item
     * count, so it must not be null.
     */
    private List<ListDTOX.ListDTOX1> listDTOS;
    private LeaseOrderDetailsAdapter leaseOrderDetailsAdapter;
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    /**
     * Holds the payment list of the most recently bound order. It is shared by all rows and
     * reassigned on every bind.
     */
    private List<ListDTOX.ListDTOX1.ListDTO> listDTOS3 = new ArrayList<>();

    public LeaseOrderAdapter(Context mContext, List<ListDTOX.ListDTOX1> listDTOS) {
        this.mContext = mContext;
        this.listDTOS = listDTOS;
    }

    public void setData(List<ListDTOX.ListDTOX1> listDTOS) {
        this.listDTOS = listDTOS;
        this.notifyDataSetChanged();
    }

    @Override
    @NonNull
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_lease_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {

        // The total price is formatted by StringUtils.setMoney and joined to the name with a
        // full-width colon.
        final String price = StringUtils.setMoney(listDTOS.get(position).getTotlePrice());
        holder.leaseOrderName.setText(listDTOS.get(position).getName() + "：" + price);
        // A single payment hides the split count. Otherwise the count is shown: three payments
        // give "(拆分3个订单)", and an empty list shows 0.
        if (1 == listDTOS.get(position).getList().size()) {
            holder.leaseOrderNumber.setVisibility(View.GONE);
        } else {
            holder.leaseOrderNumber.setVisibility(View.VISIBLE);
            holder.leaseOrderNumber.setText("(拆分" + listDTOS.get(position).getList().size() + "个订单)");
        }
        holder.leaseOrderpayType.setText(listDTOS.get(position).getStatus());
        // The deadline line appears only when a planned date is present. The date passes through
        // StringUtils.timedate4 and gets the "前付款" suffix.
        if (TextUtils.isEmpty(listDTOS.get(position).getPlanPaymentdate())) {
            holder.planPaymentdate_tv.setVisibility(View.GONE);
        } else {
            holder.planPaymentdate_tv.setVisibility(View.VISIBLE);
            holder.planPaymentdate_tv.setText(StringUtils.timedate4(listDTOS.get(position).getPlanPaymentdate()) + "前付款");
        }
        // The nested adapter is built with whatever list the shared field held from the previous
        // bind. It is then given this order's list through setData, so the inner rows show only
        // this order's payments.
        leaseOrderDetailsAdapter = new LeaseOrderDetailsAdapter(mContext, listDTOS3);
        listDTOS3 = listDTOS.get(position).getList();
        leaseOrderDetailsAdapter.setData(listDTOS3);
        holder.pic_pzlv.setAdapter(leaseOrderDetailsAdapter);
        holder.pic_pzlv.setLayoutManager(new LinearLayoutManager(mContext));
        // Only these three status strings pick a color; any other status leaves the text color as
        // it is.
        if ("已支付".equals(listDTOS.get(position).getStatus())) {
            holder.leaseOrderpayType.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        } else if ("未支付".equals(listDTOS.get(position).getStatus())) {
            holder.leaseOrderpayType.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        } else if ("未结清".equals(listDTOS.get(position).getStatus())) {
            holder.leaseOrderpayType.setTextColor(mContext.getResources().getColor(R.color.color_FFA300));
        }

    }


    @Override
    public int getItemCount() {
        return listDTOS.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView leaseOrderName;
        TextView leaseOrderNumber;//订单数量
        TextView leaseOrderpayType;//支付状态
        RecyclerView pic_pzlv;//分笔支付明细
        TextView planPaymentdate_tv;//计划付款日期

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            leaseOrderName = itemView.findViewById(R.id.leaseOrder_name_tv);
            leaseOrderNumber = itemView.findViewById(R.id.leaseOrder_number_tv);
            leaseOrderpayType = itemView.findViewById(R.id.leaseOrder_pay_type);
            pic_pzlv = itemView.findViewById(R.id.pic_pzlv);
            planPaymentdate_tv = itemView.findViewById(R.id.planPaymentdate_tv);
        }
    }
}
