/*
 * Lists customization orders. Each row shows the order's model picture and name, remarks, order
 * code and price, and switches between a pay button and a price line depending on the order
 * status. Tapping the pay button builds an order bean from the row and the locally stored user,
 * then opens the payment selection screen. Tapping elsewhere on the row opens a web detail page
 * for that order code. setData replaces the list, while addData appends to the current one and
 * notifies just the inserted range.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.CustomizeListBean;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzPaySelectActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzWebViewDetailActivity;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class QuotationAdapter extends RecyclerView.Adapter<QuotationAdapter.viewHolder> {

    /**
     * This is the same reference the caller passed, so addData appends into the caller's list as
     * well.
     */
    private List<CustomizeListBean.ListDTO> listData = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private String orderType;
    private String orderTyper;

    public QuotationAdapter(Context context, List<CustomizeListBean.ListDTO> data) {
        mContext = context;
        listData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<CustomizeListBean.ListDTO> data,String orderTyper) {
        this.listData = data;
        notifyDataSetChanged();
    }


    public void addData(List<CustomizeListBean.ListDTO> newData,String orderTyper) {
        listData.addAll(newData);
        // The start index is the old size: with 20 rows and 10 new ones, the range starts at 20
        // and spans 10.
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        // If the list held nothing before, the whole list is refreshed as well. For example, 0 old
        // rows plus 10 new makes 10, which equals the new count.
        int i = listData == null ? 0 : listData.size();
        if (i == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public QuotationAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quotation_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuotationAdapter.viewHolder holder, int position) {
        CustomizeListBean.ListDTO listDTO = listData.get(position);
        // Picture and name both come from the order's model object, which is dereferenced without
        // a check, so each row needs one.
        Glide.with(mContext).load(listDTO.getOrderModelVO().getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren)).into(holder.img);
        holder.houser_name_tv.setText(listDTO.getOrderModelVO().getModelName());
        holder.select_name_tv.setText(listDTO.getRemarks());
        holder.order_jichu_tv.setText(listDTO.getOrderCode());
        holder.price_tv.setText(listDTO.getPrice()+"元");
        // equals is called on the literal, so a null status falls to the else branch. A matching
        // row hides the price and shows the pay button with the request time. Any other row shows
        // the price and hides the button.
        if("449700180001".equals(listDTO.getOrderStatus())){
            holder.content_tv.setText("完成付款，免费定制设计施工图");
            holder.order_time_tv.setText("申请时间"+ StringUtils.timedate(listDTO.getCreateDate()));
            holder.price_tv.setVisibility(View.GONE);
            holder.go_pay_tv.setVisibility(View.VISIBLE);

        }else{
            holder.content_tv.setText("免费定制设计施工图");
            holder.order_time_tv.setText("免费定制设计施工图");
            holder.price_tv.setVisibility(View.VISIBLE);
            holder.go_pay_tv.setVisibility(View.GONE);
        }

        // The listener is set on every bind, even when the button is hidden. It reads listData at
        // tap time through the captured position.
        holder.go_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailEntity.OrderBean orderBean = new OrderDetailEntity.OrderBean();
                // The checker name and business phone both come from the locally stored user;
                // getLocalUser() and its user are dereferenced directly.
                orderBean.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                orderBean.setPayPrice(listData.get(position).getPrice());
                orderBean.setOrderCode(listData.get(position).getOrderCode());
                orderBean.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                orderBean.setBusinessType(listData.get(position).getBusinessType());
                Intent intent = new Intent(mContext, HjzPaySelectActivity.class);
                Bundle bundle = new Bundle();
                // The price is passed twice: as a string extra and inside the order bean under
                // model. The empty bundle is passed as start options.
                intent.putExtra("price", listData.get(position).getPrice()+"");
                intent.putExtra("model", orderBean);
                mContext.startActivity(intent, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    /**
     * Row clicks are set once per holder, not on each bind, so the handler finds the current row
     * through getPosition when tapped.
     */
    class viewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_image)
        RoundCornerImageView img;
        @Bind(R.id.houser_name_tv)
        TextView houser_name_tv;
        @Bind(R.id.name_tv)
        TextView select_name_tv;
        @Bind(R.id.order_jichu_tv)
        TextView order_jichu_tv;
        @Bind(R.id.content_tv)
        TextView content_tv;
        @Bind(R.id.order_time_tv)
        TextView order_time_tv;
        @Bind(R.id.price_tv)
        TextView price_tv;
        @Bind(R.id.go_pay_tv)
        TextView go_pay_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail page address ends with the row's order code as the orderCode
                    // query value.
                    String url = "http://activity.shop.example/h5/huajianzhu/" +
                            "quotation/index.html" +
                            "?orderCode=" +listData.get(getPosition()).getOrderCode() ;
                    Intent intent = new Intent(mContext, HjzWebViewDetailActivity.class);
                    intent.putExtra("baseUrl", url);
                    // The detail screen receives the row's status, code, price and model uid, plus
                    // a fixed business type code.
                    intent.putExtra("orderStatus", listData.get(getPosition()).getOrderStatus());
                    intent.putExtra("orderCode", listData.get(getPosition()).getOrderCode());
                    intent.putExtra("price", listData.get(getPosition()).getPrice());
                    intent.putExtra("businessType", "449700250017");
                    intent.putExtra("modelUid", listData.get(getPosition()).getModelUid());
                    mContext.startActivity(intent);
                }
            });

        }
    }
}
