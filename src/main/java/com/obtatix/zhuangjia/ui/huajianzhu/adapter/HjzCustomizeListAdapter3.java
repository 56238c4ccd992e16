/*
 * Lists drawing-change orders in a RecyclerView, with each row showing a fixed title, the model's
 * main picture, a "私人定制" designer line, the price and a status area. The orderType string from
 * setData or addData picks the mode: 449700180004 gives the comment style to paid rows with
 * isEvaluate 449700010002, and any other value styles rows by orderStatus (pending, paid or
 * cancelled). Tapping a row opens HjzCustomizeDetilsActivity3 with its order code. Tapping the
 * status label opens HjzStylistActivity, and a goEmail tap goes to the OnItemClickListener set
 * from outside.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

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
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzCustomizeListBean;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzCustomizeDetilsActivity3;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzStylistActivity;

import java.util.ArrayList;
import java.util.List;

public class HjzCustomizeListAdapter3 extends RecyclerView.Adapter<HjzCustomizeListAdapter3.viewHolder> {
    /**
     * The constructor replaces this empty list with its argument, which must not be null when
     * getItemCount runs. addData appends into whichever list is held here.
     */
    private List<HjzCustomizeListBean.ListDTO> listData = new ArrayList<>();
    /**
     * "449700180004" selects the comment layout for all rows; any other value, including the
     * initial empty one, selects the status layout.
     */
    private String orderType = "";
    private Context mContext;

    public HjzCustomizeListAdapter3(Context context, List<HjzCustomizeListBean.ListDTO> listdata) {
        this.listData = listdata;
        mContext = context;
    }

    /**
     * Called directly from goEmail's listener, so it must be set before a goEmail tap is handled.
     */
    private HjzCustomizeListAdapter3.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(HjzCustomizeListAdapter3.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HjzCustomizeListAdapter3.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // 实例化展示的view
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjz_item_customize_layout3, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HjzCustomizeListAdapter3.viewHolder holder, int position) {

        // The title is the fixed text "改图纸" whenever an order model exists, and is blank without
        // one.
        if (listData.get(position).getOrderModelVO() == null) {
            holder.houserNametv.setText("");
        } else {
            holder.houserNametv.setText("改图纸");
        }
        // With no order model the load gets a null model, and Glide's into() still replaces any
        // earlier request on this recycled ImageView.
        Glide.with(mContext).load(listData.get(position).getOrderModelVO() == null ? null : listData.get(position).getOrderModelVO().getMainPic()).into(holder.imgIv);
        String orderStatus = listData.get(position).orderStatus;
        // The designer level is appended straight after "私人定制"; without an order model only the
        // prefix shows.
        String name = "私人定制" + (listData.get(position).getOrderModelVO() == null ? "" : listData.get(position).getOrderModelVO().getDesignerLevel());
        holder.order_jichu_tv.setText(name);
        holder.orderMoneyTv.setText(listData.get(position).getPrice() + "元");
        // Set before the status branches: setOnClickListener makes orderType1 clickable, and the
        // pending and paid branches then make it unclickable.
        holder.orderType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent stylistIntent = new Intent(mContext, HjzStylistActivity.class);
                // position is the value captured at bind time; the uid is read from that row's
                // order model.
                stylistIntent.putExtra("uid", listData.get(position).getOrderModelVO().getDesignerUid());
                mContext.startActivity(stylistIntent);
            }
        });
        // Only rows with status 449700180002 and isEvaluate 449700010002 get the comment style in
        // this mode; other rows get the default state set first.
        if ("449700180004".equals(orderType)) {
            holder.arrow_img.setVisibility(View.GONE);
            holder.orderType1.setText("");
            holder.orderMoneyTv.setVisibility(View.VISIBLE);
            holder.order_time_tv.setVisibility(View.VISIBLE);
            holder.number_ly.setVisibility(View.GONE);
            holder.goEmail.setVisibility(View.GONE);
            if ("449700180002".equals(orderStatus)) {
                if ("449700010002".equals(listData.get(position).getIsEvaluate())) {
                    // This branch shows level and name joined by " · " and swaps the price for the
                    // points count.
                    holder.arrow_img.setVisibility(View.VISIBLE);
                    holder.orderType1.setText(listData.get(position).getOrderModelVO().getDesignerLevel() + " · " + listData.get(position).getOrderModelVO().getDesignerName());
                    holder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                    holder.orderMoneyTv.setVisibility(View.GONE);
                    // The time line is hidden here and shown again by the default state above or
                    // the pay states below.
                    holder.order_time_tv.setVisibility(View.GONE);
                    holder.number_ly.setVisibility(View.VISIBLE);
                    holder.number.setText(listData.get(position).getAvailablePoints() + "");
                    holder.goEmail.setVisibility(View.VISIBLE);
                    // goEmail serves as "去评论" here and as "立即支付" for pending orders; both go to
                    // the same OnItemClickListener with the row position.
                    holder.goEmail.setText("去评论");
                }
            }
        } else {
            //449700180001	待支付
            if ("449700180001".equals(orderStatus)) {
                holder.orderType1.setText("待支付");
                holder.orderMoneyTv.setVisibility(View.VISIBLE);
                holder.arrow_img.setVisibility(View.GONE);
                holder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                holder.orderType1.setClickable(false);//不可点击
                holder.number_ly.setVisibility(View.GONE);
                holder.goEmail.setVisibility(View.VISIBLE);
                holder.order_time_tv.setVisibility(View.VISIBLE);
                holder.goEmail.setText("立即支付");
            } else if ("449700180002".equals(orderStatus)) {
                holder.orderType1.setText("已支付");
                holder.orderMoneyTv.setVisibility(View.VISIBLE);
                holder.arrow_img.setVisibility(View.GONE);
                holder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                holder.orderType1.setClickable(false);//不可点击
                holder.order_time_tv.setVisibility(View.VISIBLE);
                holder.number_ly.setVisibility(View.GONE);
                holder.goEmail.setVisibility(View.GONE);
            } else if ("449700180003".equals(orderStatus)) {
                // The cancelled state hides number_ly and shows order_time_tv like the other states.
                holder.orderType1.setText("已取消");
                holder.number_ly.setVisibility(View.GONE);
                holder.order_time_tv.setVisibility(View.VISIBLE);
                holder.orderMoneyTv.setVisibility(View.VISIBLE);
                holder.arrow_img.setVisibility(View.GONE);
                holder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                holder.goEmail.setVisibility(View.GONE);
            }
        }
        // Hands over the position captured at bind time, not the holder's live position.
        holder.goEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up every child view once per inflated layout so that binds can set them directly.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        ImageView imgIv, arrow_img;
        TextView orderType1, houserNametv, order_jichu_tv, order_time_tv, orderMoneyTv, goEmail, number;
        LinearLayout number_ly;

        //声明itemView中控件
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            imgIv = itemView.findViewById(R.id.iv_image);
            orderType1 = itemView.findViewById(R.id.order_type1);
            arrow_img = itemView.findViewById(R.id.arrow_img);
            houserNametv = itemView.findViewById(R.id.houser_name_tv);
            order_jichu_tv = itemView.findViewById(R.id.order_jichu_tv);
            order_time_tv = itemView.findViewById(R.id.order_time_tv);
            orderMoneyTv = itemView.findViewById(R.id.order_money);
            goEmail = itemView.findViewById(R.id.go_email);
            number_ly = itemView.findViewById(R.id.number_ly);
            number = itemView.findViewById(R.id.number);
            // getPosition() is read at tap time, so the row's current position picks the order
            // code.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HjzCustomizeDetilsActivity3.class);
                    intent.putExtra("orderCode", listData.get(getPosition()).getOrderCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Swaps in the new list reference and mode, then redraws all rows so they rebind under the new
     * orderType.
     */
    public void setData(List<HjzCustomizeListBean.ListDTO> data, String orderTyper) {
        orderType = orderTyper;
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends a page, for example 8 rows plus 4 gives 12, and positions 8 to 11 are announced as
     * inserted. When the list was empty before, the new size equals newData.size(), so the whole
     * list is refreshed too. Rows already shown take the new orderType only on their next bind.
     */
    public void addData(List<HjzCustomizeListBean.ListDTO> newData, String orderTyper) {
        orderType = orderTyper;
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int listSize = listData == null ? 0 : listData.size();
        if (listSize == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Callback for goEmail taps, receiving the tapped view and the bind-time position.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }
}
