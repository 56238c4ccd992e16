/*
 * Shows the credits log as a two-level list: each outer row has a day heading and a nested
 * RecyclerView whose inner Adapter lists that day's AlistDTO entries. The outer list is the one
 * passed to the constructor, and setData and addData change it in place and redraw the outer rows.
 * Each outer bind gives the nested list a new LinearLayoutManager and a new inner Adapter over
 * that day's alist, so the inner rows are rebuilt whenever an outer row is bound or reused.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.UserIntegralListBean;

import java.util.List;

public class CreditsLogAdapter extends RecyclerView.Adapter<CreditsLogAdapter.viewHolder> {


    private Context mContext;
    private List<UserIntegralListBean.ListDTO> listData;
    private UserIntegralListBean.ListDTO listDTO;


    public CreditsLogAdapter(Context context, List<UserIntegralListBean.ListDTO> listdata) {
        mContext = context;
        listData = listdata;
    }

    public void setData(List<UserIntegralListBean.ListDTO> data) {
        // The constructor's list is cleared and refilled rather than replaced, so passing that
        // same list here would leave it empty.
        this.listData.clear();
        this.listData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<UserIntegralListBean.ListDTO> newData) {
        listData.addAll(newData);
        // 通知数据与界面重新绑定
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        // 列表原本为空时整体刷新
        int length = listData == null ? 0 : listData.size();
        if (length == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_credit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        listDTO = listData.get(position);
        //设置一级标题;
        holder.dayTv.setText(listDTO.getDate2());
        //设置二级列表
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Adapter adapter = new Adapter(mContext, listDTO.alist);
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * This is a non-static inner class, so it inflates its rows and reads its colors through the
     * outer adapter's mContext.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.viewHolder1> {


        private Context mContext1;
        private List<UserIntegralListBean.ListDTO.AlistDTO> listData1;


        public Adapter(Context context, List<UserIntegralListBean.ListDTO.AlistDTO> listdata1) {
            mContext1 = context;
            listData1 = listdata1;
        }


        @NonNull
        @Override
        public viewHolder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new viewHolder1(LayoutInflater.from(mContext).inflate(R.layout.item_list_credit1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder1 holder, int position) {
            // Only the exact tag "revenue" counts as income and gets a plus sign, pic_shou and
            // color_35C0A3. Any other tag, including null, gets a minus sign, pic_xiao and
            // color_FF7474.
            if ("revenue".equals(listData1.get(position).getTags())) {
                holder.img.setImageResource(R.drawable.pic_shou);
                holder.priceTv.setText("+" + listData1.get(position).getOperatingIntegral());
                holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
            } else {
                holder.img.setImageResource(R.drawable.pic_xiao);
                holder.priceTv.setText("-" + listData1.get(position).getOperatingIntegral());
                holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
            }
            holder.contentTv.setText(listData1.get(position).getRemarks());
            // The balance follows a fixed label, so an after-balance of 120 shows as "余额：120".
            holder.balanceTv.setText("余额：" + listData1.get(position).getAfterBalance());
            holder.typeTv.setText(listData1.get(position).getOperatingType());
        }

        @Override
        public int getItemCount() {
            return listData1.size();
        }

        class viewHolder1 extends RecyclerView.ViewHolder {
            ImageView img;
            TextView typeTv;
            TextView contentTv;
            TextView priceTv;
            TextView balanceTv;

            public viewHolder1(@NonNull View itemView) {
                super(itemView);
                // The views are looked up by id once per holder, so binding only sets their
                // contents.
                img = itemView.findViewById(R.id.type_img);
                typeTv = itemView.findViewById(R.id.type_name_tv);
                contentTv = itemView.findViewById(R.id.content_tv);
                priceTv = itemView.findViewById(R.id.price_tv);
                balanceTv = itemView.findViewById(R.id.balance_tv);

            }
        }
    }

    class viewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView dayTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            dayTv = itemView.findViewById(R.id.day_tv);
            recyclerView = itemView.findViewById(R.id.recycler);
        }
    }


}
