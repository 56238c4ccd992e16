/*
 * Lists the same farm-lease rent orders in item_collect_rent rows, for the side that collects the
 * rent, with no pay action wired. A row tap opens IWantToCollectRentDetailsActivity with that
 * row's order code. setData refills the caller's list in place and redraws all rows. Each bind
 * loads the picture and sets the price text and the status styling.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RentOrderListEntity;
import com.obtatix.zhuangjia.ui.activity.IWantToCollectRentDetailsActivity;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * desc：农庄租赁
 */
public class CollectRentAdapter1 extends RecyclerView.Adapter<CollectRentAdapter1.viewHolder> {

    private Context mContext;
    private List<RentOrderListEntity.ListDTO> listData;
    private String priceStr="";

    public CollectRentAdapter1(Context context, List<RentOrderListEntity.ListDTO> listOnes) {
        mContext = context;
        listData = listOnes;
    }

    /**
     * Clearing before addAll means passing the adapter's own list object would leave it empty.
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
        RentOrderListEntity.ListDTO listDTO=listData.get(position);
        Glide.with(mContext)
                .load(listDTO.getPics())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                .into(holder.img);
        holder.item_name_tv.setText(listDTO.getName());
        holder.item_number_tv.setText(listDTO.getRemarks());
        // Same three price forms as the payer list: zero reads 面议, 10000 or more is divided by
        // 10000 with at most two decimals (15000 gives 1.5万元), and smaller prices print unchanged;
        // the allowed payment type follows in brackets.
        if (listDTO.getPayPrice() ==0.0 || listDTO.getPayPrice() ==0){
            priceStr="面议("+listDTO.getAllowPayType()+")";
        }else if(listDTO.getPayPrice()>10000 || listDTO.getPayPrice()==10000){
            DecimalFormat df = new DecimalFormat("#.##");
            priceStr=df.format((double) listDTO.getPayPrice()/10000d)+"万元("+listDTO.getAllowPayType()+")";
        }else {
            priceStr=listDTO.getPayPrice()+"元("+listDTO.getAllowPayType()+")";
        }
        holder.price.setText(priceStr);
        // Rows matching this literal status show 未支付 in the same red as the 待支付 label; every other
        // status counts as paid and shows its formatted creation date.
        if ("449700120001".equals(listDTO.getOrderStatus())){
            holder.item_type.setText("待支付");
            holder.item_type.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
            holder.item_time_tv.setText("付款时间：-");
            holder.item_pay_tv.setText("未支付");
            // Both branches set the pay view's text colour and background, so a recycled holder
            // never keeps the other state's colour.
            holder.item_pay_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
            holder.item_pay_tv.setBackgroundResource(R.drawable.bg_white);
        }else{
            holder.item_type.setText("已支付");
            holder.item_type.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
            holder.item_time_tv.setText("付款时间："+ StringUtils.timedate3(listDTO.getCreateDate()));
            // A nonzero withdrawal flag shows 业主已提现; zero leaves the view empty.
            if (listDTO.getIsWithdrawal()==0){
                holder.item_pay_tv.setText("");
            }else{
                holder.item_pay_tv.setText("业主已提现");
            }
            holder.item_pay_tv.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
            holder.item_pay_tv.setBackgroundResource(R.drawable.bg_white);
        }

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
                    Intent intent=new Intent(mContext, IWantToCollectRentDetailsActivity.class);
                    // The position is read when the row is tapped, and the entry at that index in
                    // the shared list supplies the order code.
                    intent.putExtra("orderCode",listData.get(getPosition()).getOrderCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
