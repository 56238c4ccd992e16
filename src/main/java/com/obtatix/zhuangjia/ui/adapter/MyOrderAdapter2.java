/*
 * Shows points orders as cards, all styled as paid, each with a picture, a title and an icon
 * chosen by order type. The constructor, setData and addData manage the held list the same way as
 * the other order adapter, and each ends with a notify call. onBindViewHolder compares the item's
 * type with fixed codes to choose which of two layouts is visible and which icon is shown. The
 * click listener that each holder sets once looks up the item at tap time and opens
 * ZhitongcheOrderDetailsActivity for one type only.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderIntegralListEntity;
import com.obtatix.zhuangjia.ui.activity.ZhitongcheOrderDetailsActivity;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.List;

public class MyOrderAdapter2 extends RecyclerView.Adapter<MyOrderAdapter2.viewHolder> {

    private Context mContext;
    private List<OrderIntegralListEntity.ListDTO> listData;


    public MyOrderAdapter2(Context context, List<OrderIntegralListEntity.ListDTO> listdata) {
        mContext = context;
        listData = listdata;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_integral_order2, viewGroup, false));
    }

    /**
     * @param data 设置数据
     */
    public void setData(List<OrderIntegralListEntity.ListDTO> data) {
        // Clears the held list object and then takes the caller's list by reference instead of
        // copying it.
        listData.clear();
        listData = data;
        notifyDataSetChanged();
    }

    public void addData(List<OrderIntegralListEntity.ListDTO> newData) {
        // The insertion is announced from the old size onward, and a full refresh follows only
        // when the list was empty beforehand, e.g. 0 plus 8 new gives 8 == 8.
        int positionStart = listData.size();
        listData.addAll(newData);
        notifyItemRangeInserted(positionStart, newData.size());
        int itemCount = listData == null ? 0 : listData.size();              //解决添加不显示问题
        if (itemCount == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // No status field is read here: every card gets the paid label, colour and layout, and the
        // button stays hidden.
        holder.pay_status.setText("已支付");
        holder.btn_tv.setVisibility(View.GONE);
        holder.already_layout.setVisibility(View.VISIBLE);
        holder.pay_status.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
        // These four type codes show call_ly and hide up_house; any other type, including null,
        // does the reverse.
        if("449701050038".equals(listData.get(position).getType())|| "449701050033".equals(listData.get(position).getType())||"449701050032".equals(listData.get(position).getType())||"449701050036".equals(listData.get(position).getType()))
        {
           holder.call_ly.setVisibility(View.VISIBLE);
            holder.up_house.setVisibility(View.GONE);
        }
        else {
            holder.call_ly.setVisibility(View.GONE);
            holder.up_house.setVisibility(View.VISIBLE);
        }
        holder.title_tv.setText(listData.get(position).getName());

        // The second line shows the item's relationCode field as it stands.
        holder.rent_time.setText(listData.get(position).relationCode);
        // Glide shows the placeholder until the picture loads, then crops the picture to fill the
        // view.
        Glide.with(mContext)
                .load(listData.get(position).getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                .into(holder.imgview);

        // Only two of the four call-layout codes get the call icon; the other two and every other
        // type get the person icon.
        if("449701050032".equals(listData.get(position).getType())|| "449701050033".equals(listData.get(position).getType()))
        {
            holder.img_type.setImageResource(R.drawable.call_fill);
        }else {
            holder.img_type.setImageResource(R.drawable.person_fill);
        }

        holder.pay_name_tv.setText(listData.get(position).getName());
        holder.money_tv.setText("积分数量："+listData.get(position).getIntegrals());
        holder.type_name_tv.setText("类别："+listData.get(position).getTypeStr());
        holder.order_time_tv.setText("下单时间："+ StringUtils.timedate3(listData.get(position).getCreateDate()));
        // Both time lines are filled from createDate, so they always show the same time.
        holder.pay_time_tv.setText("支付时间："+ StringUtils.timedate3(listData.get(position).getCreateDate()));
        holder.order_num_tv.setText("订单号："+listData.get(position).getOrderCode());

        holder.btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Declared as an inner class so its click listener can read the adapter's listData and
     * mContext. Because listData is read at tap time, a tap sees any list that setData has swapped
     * in.
     */
    class viewHolder extends RecyclerView.ViewHolder {

        TextView pay_status;
        TextView money_tv;
        TextView type_name_tv;
        TextView order_time_tv;
        TextView btn_tv;
        TextView pay_time_tv;
        TextView order_num_tv;
        LinearLayout already_layout;
        LinearLayout up_house;
        RoundCornerImageView imgview;
        TextView title_tv;
        TextView rent_time;
        LinearLayout call_ly;
        ImageView img_type;
        TextView pay_name_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            pay_status = itemView.findViewById(R.id.pay_status);
            money_tv = itemView.findViewById(R.id.money_tv);
            type_name_tv = itemView.findViewById(R.id.type_name_tv);
            order_time_tv = itemView.findViewById(R.id.order_time_tv);
            btn_tv = itemView.findViewById(R.id.btn_tv);
            pay_time_tv = itemView.findViewById(R.id.pay_time_tv);
            order_num_tv = itemView.findViewById(R.id.order_num_tv);
            already_layout = itemView.findViewById(R.id.already_layout);
            up_house = itemView.findViewById(R.id.up_house);
            imgview = itemView.findViewById(R.id.iv_image);
            title_tv = itemView.findViewById(R.id.title_tv);
            rent_time = itemView.findViewById(R.id.rent_time);
            call_ly = itemView.findViewById(R.id.call_ly);
            img_type = itemView.findViewById(R.id.img_type);
            pay_name_tv = itemView.findViewById(R.id.pay_name_tv);
            // Set once per holder, not on each bind; getPosition() gives the row's index at the
            // moment of the tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this type code opens the detail screen; taps on any other row do
                    // nothing.
                    if("449701050036".equals(listData.get(getPosition()).getType()))
                    {
                        Intent intent = new Intent(mContext, ZhitongcheOrderDetailsActivity.class);
                        // The detail screen receives the order code and the item's type as
                        // businessType.
                        intent.putExtra("orderCode", listData.get(getPosition()).getOrderCode());
                        intent.putExtra("businessType", listData.get(getPosition()).getType());
                        mContext.startActivity(intent);
                    }

                }
            });
        }
    }
}
