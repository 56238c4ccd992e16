/*
 * Lists customized orders in a RecyclerView and lays out each row in one of two modes, chosen by
 * the orderType string that setData or addData supply. onBindViewHolder reads one ListDTO and
 * fills in the item name, designer, price, status label and action button. In mode 449700180004
 * only paid rows with isEvaluate 449700010002 get the comment style, and in any other mode the
 * label follows orderStatus (pending, paid or cancelled). Tapping a row opens
 * HjzCustomizeDetilsActivity2 with its order code. Tapping the status label opens
 * HjzStylistActivity for the designer, and a goEmail tap is handed to the OnItemClickListener set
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

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzCustomizeListBean;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzCustomizeDetilsActivity2;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzStylistActivity;

import java.util.ArrayList;
import java.util.List;

public class HjzCustomizeListAdapter2 extends RecyclerView.Adapter<HjzCustomizeListAdapter2.viewHolder> {
    /**
     * The constructor replaces the initial empty list with its argument, so that argument must not
     * be null when getItemCount runs. addData appends into whatever list this field holds at the
     * time.
     */
    private List<HjzCustomizeListBean.ListDTO> listData = new ArrayList<>();
    /**
     * Selects the mode: "449700180004" picks the comment layout for every row, and any other value
     * picks the per-status layout. It starts empty, so the status layout is used until setData or
     * addData sets it.
     */
    private String orderType = "";
    /**
     * Overwritten on every bind of a row that has an order model, so it holds the last bound row's
     * text and no per-row state.
     */
    private String detailName = "";
    private Context mContext;

    public HjzCustomizeListAdapter2(Context context, List<HjzCustomizeListBean.ListDTO> listdata) {
        this.listData = listdata;
        mContext = context;
    }

    /**
     * Receives goEmail taps; it must be set before such a tap is handled, because the bind-time
     * listener calls it directly.
     */
    private HjzCustomizeListAdapter2.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(HjzCustomizeListAdapter2.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HjzCustomizeListAdapter2.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // 实例化展示的view
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjz_item_customize_layout2, viewGroup, false));
    }

    /**
     * Each status branch sets the text, color and visibility it needs, because a recycled holder
     * may still carry another row's settings.
     */
    @Override
    public void onBindViewHolder(@NonNull HjzCustomizeListAdapter2.viewHolder holder, int position) {
        if (listData.get(position).getOrderModelVO() == null) {
            holder.houserNametv.setText("");
        } else {
            // Splits businessTypes at its first '-': typeName is the part before it and detailName
            // is everything after, so "A-B-C" gives "A" and "B-C". The string must contain '-',
            // because otherwise indexOf returns -1 and substring(0, -1) throws
            // StringIndexOutOfBoundsException.
            String typeName=listData.get(position).getBusinessTypes().substring(0,listData.get(position).getBusinessTypes().indexOf("-"));
            detailName = listData.get(position).getBusinessTypes().substring(typeName.length()+1,listData.get(position).getBusinessTypes().length());
            holder.houserNametv.setText(detailName);
        }
        String orderStatus = listData.get(position).orderStatus;
        // Level and name are joined with no separator; a row without an order model shows an empty
        // string.
        String name = listData.get(position).getOrderModelVO() == null ? "" : listData.get(position).getOrderModelVO().getDesignerLevel() + listData.get(position).getOrderModelVO().getDesignerName();
        holder.order_jichu_tv.setText(name);
        holder.orderMoneyTv.setText(listData.get(position).getPrice() + "元");
        // Set before the status branches: setOnClickListener makes orderType1 clickable, and the
        // pending and paid branches then make it unclickable.
        holder.orderType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time and the designer uid from that row's
                // order model.
                Intent stylistIntent = new Intent(mContext, HjzStylistActivity.class);
                stylistIntent.putExtra("uid", listData.get(position).getOrderModelVO().getDesignerUid());
                mContext.startActivity(stylistIntent);
            }
        });
        // This mode gives the comment style only to rows with status 449700180002 and isEvaluate
        // 449700010002; other rows get the default state set first.
        if ("449700180004".equals(orderType)) {
            holder.arrow_img.setVisibility(View.GONE);
            holder.orderType1.setText("");
            holder.orderMoneyTv.setVisibility(View.VISIBLE);
            holder.order_zhuyi_tv.setVisibility(View.VISIBLE);
            holder.number_ly.setVisibility(View.GONE);
            holder.goEmail.setVisibility(View.GONE);
            if ("449700180002".equals(orderStatus)) {
                if ("449700010002".equals(listData.get(position).getIsEvaluate())) {
                    holder.arrow_img.setVisibility(View.VISIBLE);
                    holder.orderType1.setText(listData.get(position).getOrderModelVO().getDesignerLevel() + " · " + listData.get(position).getOrderModelVO().getDesignerName());
                    holder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                    holder.orderMoneyTv.setVisibility(View.GONE);
                    holder.number_ly.setVisibility(View.VISIBLE);
                    holder.order_zhuyi_tv.setVisibility(View.GONE);
                    holder.number.setText(listData.get(position).getAvailablePoints() + "");
                    holder.goEmail.setVisibility(View.VISIBLE);
                    // goEmail shows "去评论" here and "立即支付" for pending orders below, and both reach
                    // the same OnItemClickListener with the row position.
                    holder.goEmail.setText("去评论");
                }
            }
        } else {
            //待支付 //449700180001
            if ("449700180001".equals(orderStatus)) {
                holder.orderType1.setText("待支付");
                holder.orderMoneyTv.setVisibility(View.VISIBLE);
                holder.arrow_img.setVisibility(View.GONE);
                holder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                holder.orderType1.setClickable(false);//不可点击
                holder.number_ly.setVisibility(View.GONE);
                holder.order_zhuyi_tv.setVisibility(View.VISIBLE);
                holder.goEmail.setVisibility(View.VISIBLE);
                holder.goEmail.setText("立即支付");
            } else if ("449700180002".equals(orderStatus)) {
                holder.orderType1.setText("已支付");
                holder.orderMoneyTv.setVisibility(View.VISIBLE);
                holder.arrow_img.setVisibility(View.GONE);
                holder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                holder.orderType1.setClickable(false);//不可点击
                holder.order_zhuyi_tv.setVisibility(View.VISIBLE);
                holder.number_ly.setVisibility(View.GONE);
                holder.goEmail.setVisibility(View.GONE);
            } else if ("449700180003".equals(orderStatus)) {
                holder.orderType1.setText("已取消");
                holder.order_zhuyi_tv.setVisibility(View.VISIBLE);
                holder.arrow_img.setVisibility(View.GONE);
                holder.number_ly.setVisibility(View.GONE);
                holder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.orderMoneyTv.setVisibility(View.VISIBLE);
                holder.goEmail.setVisibility(View.GONE);
            }
        }
        //449700240004	其他设计保留不变，只改开间和进深尺寸（不重新出效果图）
        //449700240005	包括建筑施工图，结构施工图和水电施工图的调整
        //449700240006	其他设计不变，只改外观效果设计
        //449700240007	其他设计不变，只改结构设计（砖混改框架或框架改砖混）
        if ("449700240004".equals(listData.get(position).getBusinessType())) {
            holder.order_zhuyi_tv.setText("其他设计保留不变，只改开间和进深尺寸（不重新出效果图）");
        } else if ("449700240005".equals(listData.get(position).getBusinessType())) {
            holder.order_zhuyi_tv.setText("包括建筑施工图，结构施工图和水电施工图的调整");
        } else if ("449700240006".equals(listData.get(position).getBusinessType())) {
            holder.order_zhuyi_tv.setText("其他设计不变，只改外观效果设计");
        } else if ("449700240007".equals(listData.get(position).getBusinessType())) {
            holder.order_zhuyi_tv.setText("其他设计不变，只改结构设计（砖混改框架或框架改砖混）");
        }

        // Passes the position captured at bind time, not the holder's current position.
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

    class viewHolder extends RecyclerView.ViewHolder {
        ImageView imgIv, arrow_img;
        TextView orderType1, houserNametv, order_jichu_tv, order_zhuyi_tv, orderMoneyTv, goEmail, number;
        LinearLayout number_ly;

        //声明itemView中控件
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            imgIv = itemView.findViewById(R.id.iv_image);
            arrow_img = itemView.findViewById(R.id.arrow_img);
            orderType1 = itemView.findViewById(R.id.order_type1);
            houserNametv = itemView.findViewById(R.id.houser_name_tv);
            order_jichu_tv = itemView.findViewById(R.id.order_jichu_tv);
            order_zhuyi_tv = itemView.findViewById(R.id.order_zhuyi_tv);
            orderMoneyTv = itemView.findViewById(R.id.order_money);
            goEmail = itemView.findViewById(R.id.go_email);
            number_ly = itemView.findViewById(R.id.number_ly);
            number = itemView.findViewById(R.id.number);
            // Reads getPosition() at tap time, so it uses the holder's current position rather
            // than the one from bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HjzCustomizeDetilsActivity2.class);
                    intent.putExtra("orderCode", listData.get(getPosition()).getOrderCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Replaces both the list reference and the mode, then redraws every row so all of them rebind
     * under the new orderType.
     */
    public void setData(List<HjzCustomizeListBean.ListDTO> data, String orderTyper) {
        orderType = orderTyper;
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends a page: with 10 rows and 5 new ones, the list grows to 15 and rows 10 to 14 are
     * announced as inserted. If the list was empty before, 0 plus 5 gives listSize 5, equal to
     * newData.size(), so the whole list is refreshed as well. Rows already on screen pick up the
     * new orderType only when they are next bound.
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
     * Callback for goEmail taps; its single method shares the interface's name and receives the
     * tapped view and the bind-time position.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }
}
